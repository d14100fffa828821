/*
 * Adds a shared title bar to GlhBaseActivity: subclasses get a back arrow, a title, optional
 * right-hand text or icons and a divider line as public view fields. init stores the activity as
 * context and makes the left image call onBackPressed, so the fields must already be bound when it
 * runs, or leftImg is null. The two setters show a right-hand control and attach the caller's
 * listener.
 */
package com.misarix.sy.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * @Description: 带标题栏的基类，标题栏的控件由 GlhBaseTitleActivity_ViewBinding 绑定
 */

public abstract class GlhBaseTitleActivity extends GlhBaseActivity {

    public ImageView leftImg;
    public ImageView rightImg;
    public ImageView rightImg2;
    public TextView rightTv;
    public TextView titleTv;
    public View mViewLine;
    protected Context context;

    @Override
    protected void init() {
        context = this;
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setRightText(String text, View.OnClickListener listener) {
        rightTv.setText(text);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(listener);
    }

    protected void setRightDrawableResource(int resId, View.OnClickListener listener) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(listener);
    }
}
