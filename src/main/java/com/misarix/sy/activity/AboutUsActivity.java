/*
 * Shows the app's version on a titled screen: the layout comes from getLayoutId, and init sets the
 * title text and fills the version line from VersionManager.
 */
package com.misarix.sy.activity;

import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.manager.VersionManager;

/**
 * 关于我们：显示当前版本
 */
public class AboutUsActivity extends GlhBaseTitleActivity {

    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("关于我们");
        tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setText("当前版本：V" + VersionManager.getInstance().getVersionName(this));
    }
}
