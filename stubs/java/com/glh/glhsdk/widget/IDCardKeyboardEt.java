package com.glh.glhsdk.widget;

/*
 * Stand-in for IDCardKeyboardEt of the private glhsdk (not served by the registry).
 * An EditText for ID-card numbers: it accepts digits and X (a typed x becomes X), at most 18.
 * The app only reads getText().
 */

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

public class IDCardKeyboardEt extends AppCompatEditText {
    private static final int MAX_LENGTH = 18;

    public IDCardKeyboardEt(Context context) {
        super(context);
        init();
    }

    public IDCardKeyboardEt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IDCardKeyboardEt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(MAX_LENGTH)});
    }
}
