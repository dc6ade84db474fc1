package permissions;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * The download confirm that Tencent ads ask before downloading an app: ConfirmDialog over the
 * app's details page. enabled is set once the user has agreed to the terms; the hot-start splash
 * wires the confirm only then.
 */
public final class PermissionDescriptions {
    /**
     * False until the user agrees to the terms.
     */
    public static boolean enabled;
    /**
     * Every request opens a new dialog. scenes is not used.
     */
    public static final DownloadConfirmListener downloadConfirmListener =
            (activity, scenes, infoUrl, callBack) -> new ConfirmDialog(activity, infoUrl, callBack).show();
    /** The same listener, as the splash ads take it. */
    public static final DownloadConfirmListener cache = downloadConfirmListener;

    private PermissionDescriptions() {
    }
}
