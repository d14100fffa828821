/*
 * Base activity that places a vertical LinearLayout under the window's content frame, inflates a
 * shared title bar into it first, and appends any layout the subclass sets below that bar.
 * initTitleBar then finds the bar's views, lets the subclass fill the title through
 * setTitle(TextView) and the right-hand text through setTvRight(TextView), and makes the back view
 * finish the activity. onCreate runs initContentView before initTitleBar because the bar's views
 * exist only after inflation.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarix.sy.R;

/**
 * description：封装的带有标题栏的activity
 */

public abstract class BaseUiActivity extends BaseActivity {

    protected LinearLayout contentLayout;

    protected TextView mTitleTx;

    protected TextView mTitleRight;

    protected ImageView ivRight;

    public View mBack;

    protected View mViewLine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        initTitleBar();
    }

    /**
     * findViewById here searches the title bar inflated by initContentView. A subclass that
     * overrides initContentView without calling super leaves these fields null, and the first
     * setText on them throws.
     */
    public void initTitleBar() {

        mTitleRight = (TextView) findViewById(R.id.tv_right);
        mTitleTx = (TextView) findViewById(R.id.tv_title);
        mBack = findViewById(R.id.iv_back);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        mViewLine = findViewById(R.id.view_line);
        setTitle(mTitleTx);
        // Clears the right-hand text before the subclass hook runs, so that text stays empty
        // unless setTvRight(TextView) sets it.
        setTvRight("");
        setTvRight(mTitleRight);
        // Makes the right icon visible on every screen, whatever the subclass does.
        setImagViewRight(ivRight);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    protected void initContentView() {
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        viewGroup.removeAllViews();
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(contentLayout);
        LayoutInflater.from(this).inflate(R.layout.common_title_bar, contentLayout, true);
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater.from(this).inflate(layoutResID, contentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        contentLayout.addView(view);
    }

    /**
     * @param title 标题栏上的标题
     */

    @Override
    public void setTitle(CharSequence title) {
        // mTitleTx is assigned in initTitleBar, so this overload works only after onCreate has run
        // that method.
        mTitleTx.setText(title);
    }

    /**
     * @param str 标题栏右边的显示的str
     */
    public void setTvRight(CharSequence str) {
        mTitleRight.setText(str);
    }


    /**
     * Only the view's visibility is touched, and it is always set to VISIBLE.
     */
    public void setImagViewRight(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
    }


    /**
     * ！！！！！！
     * 可由子类实现，也可不实现
     */

    public void setTvRight(TextView mTv){

    }

    /**
     * ！！！！！！
     * 这个需要在子类中单独重写--实现
     *
     * @param mTitle2 标题栏的textview
     */

    public abstract void setTitle(TextView mTitle2);


}
