/*
 * Assigned in a static block, so these are not compile-time constants: callers read them at run
 * time and cannot use them as case labels.
 */
package app.ads;

public abstract class StyleIds {

    public static final int DownloadConfirmDialogAnimationRight;

    public static final int DownloadConfirmDialogAnimationUp;

    public static final int DownloadConfirmDialogFullScreen;

    static {
        DownloadConfirmDialogAnimationRight = 2131951909;
        DownloadConfirmDialogAnimationUp = 2131951910;
        DownloadConfirmDialogFullScreen = 2131951911;
    }
}
