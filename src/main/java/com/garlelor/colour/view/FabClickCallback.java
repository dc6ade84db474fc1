package com.garlelor.colour.view;

/**
 * Told which colour family FloatButtonView's buttons chose: 0 red, 1 yellow, 2 blue, 3 green,
 * 4 cang, 5 water, 6 gray, 7 jinyin, 8 black.
 */
public interface FabClickCallback {
    /**
     * index is the value given to that button's ColorButtonClickListener.
     */
    void onFabClick(int index);
}
