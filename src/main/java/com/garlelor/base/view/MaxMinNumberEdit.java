package com.garlelor.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.garlelor.colour.R;

import app.callback.NumberChangeCallback;

/**
 * A number field held between min_num and max_num (attributes, 0 and 100 by default). A typed
 * number above the maximum is replaced by the maximum; every number typed goes to callback.
 * setNumberText / setNumber set the text from code, passing it to callback only when silent is
 * false.
 */
public final class MaxMinNumberEdit extends AppCompatEditText {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_STATE = 0;
    public final int maxNum;
    public final int minNum;
    public NumberChangeCallback callback;
    /**
     * True only during a setNumberText call. The watcher runs inside setText, so it sees the flag.
     */
    private boolean silent;

    public MaxMinNumberEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxMinNumberEdit);
        maxNum = array.getInt(R.styleable.MaxMinNumberEdit_max_num, 100);
        minNum = array.getInt(R.styleable.MaxMinNumberEdit_min_num, 0);
        array.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onNumberTyped(s.toString());
            }
        });
    }

    private void onNumberTyped(String text) {
        float value;
        try {
            // Text that is not a number, such as "", "-" or ".", is ignored and not reported.
            value = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return;
        }
        // With max_num 100, typing 150 turns the text into "100". The current silent flag carries
        // into that replacement.
        if (value > maxNum) {
            // Replacing the text comes back here with the maximum.
            setNumberText(String.valueOf(maxNum), silent);
            return;
        }
        // A number below min_num is left as typed and not reported: with min 10, "5" stays "5".
        if (value < minNum || silent || callback == null) {
            return;
        }
        callback.onNumberChanged(value);
    }

    public void setCallback(NumberChangeCallback callback) {
        this.callback = callback;
    }

    public void setNumberText(String text, boolean silent) {
        // Set before setText, because the watcher runs inside it.
        this.silent = silent;
        setText(text);
        Editable editable = getText();
        if (editable != null) {
            // The caret goes to the end of the new text.
            setSelection(editable.length());
        }
        // Cleared again, so later typing is reported.
        this.silent = false;
    }

    public void setNumber(String text, boolean silent) {
        setNumberText(text, silent);
    }
}
