package com.garlelor.colour.view;

import android.view.View;
import android.widget.Button;

/**
 * One colour-family button of FloatButtonView: the choice button takes the family's label, the
 * group closes, and the view's callback hears the family index.
 */
public final class ColorButtonClickListener implements View.OnClickListener {
    public final Button choiceBtn;
    public final FloatButtonView floatButtonView;
    public final int index;

    public ColorButtonClickListener(Button choiceBtn, FloatButtonView floatButtonView, int index) {
        this.choiceBtn = choiceBtn;
        this.floatButtonView = floatButtonView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only a Button's text is copied. A click coming from any other view leaves the choice
        // button's label as it was.
        if (view instanceof Button) {
            choiceBtn.setText(((Button) view).getText());
        }
        // The group closes before the callback runs. With no callback set, the label still changes
        // and the group still closes.
        floatButtonView.hide();
        FabClickCallback callback = floatButtonView.fabClickCallback;
        if (callback != null) {
            callback.onFabClick(index);
        }
    }
}
