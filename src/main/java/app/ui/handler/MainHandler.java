/*
 * Handler subclass adding no behavior to android.os.Handler.
 */
package app.ui.handler;

import android.os.Handler;

public final class MainHandler extends Handler {
}
