/*
 * Gives subclasses a fixed order. On create it registers the page with AppManager, sets the
 * layout, binds the views, then calls init. On destroy it unbinds and unregisters. _mActivity lets
 * subclasses and their inner classes reach the activity.
 */
package com.misarix.sy.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.misarix.sy.global.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @Description: 基类：setContentView(getLayoutId()) 并绑定 ButterKnife 后调用 init()，页面记入 AppManager 的栈
 */

public abstract class GlhBaseActivity extends AppCompatActivity {

    protected Activity _mActivity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _mActivity = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView so the ids exist, and init runs after it so bound
        // fields are ready to use.
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views before the page leaves the AppManager stack.
        unbinder.unbind();
        AppManager.getAppManager().removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected abstract void init();
}
