/*
 * Marker interface that extends BaseContract and declares no members of its own.
 */
package app.coroutine.function;

import base.BaseContract;

public interface DataContract extends BaseContract {
}
