/*
 * Shows a fixed title and a fixed placeholder message in the list layout's empty-text view, both
 * set after the base init has run.
 */
package com.misarix.sy.activity;

import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;

public class EmptyActivity extends GlhBaseTitleActivity {
    @Override
    protected void init() {
        super.init();

        titleTv.setText("健康盛京");

        TextView tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_empty.setText("暂无数据...");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listview;

    }
}
