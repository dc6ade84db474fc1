/*
 * Constant ids of dialog, loading, image-shape and full-screen theme styles, kept as compile-time
 * ints for code that expects a style resource.
 */
package app.res;

/**
 * Style resource ids.
 */
public abstract class StyleResources {

    public static final int

    customDialog = 2131952755,
    customDialog2 = 2131952756,
    loadingDialogTheme = 2131952760,
    roundImageStyle = 2131952763,
    roundImageStyle2 = 2131952764,
    circleImageStyle = 2131952754,
    bottomDialog = 2131952751,
    bottomDialogNoMargin = 2131952752,
    FullScreenDialogTheme = 2131951912;
}
