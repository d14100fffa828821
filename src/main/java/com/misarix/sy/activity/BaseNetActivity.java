/*
 * Base activity that puts a vertical LinearLayout as the only child of the window's content frame
 * and routes both setContentView overloads into it. Views therefore stack in the order they are
 * added. If the device has no network when the activity is created, it inflates an error layout
 * whose refresh view calls the subclass's refresh once the network is back.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.misarix.sy.R;
import com.misarix.sy.util.NetWorkUtils;
import com.misarix.sy.util.ToastUtils;

public abstract class BaseNetActivity extends BaseActivity {

    protected LinearLayout contentLayout;
    View rl_error;
    View tv_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
    }

    /**
     * Runs from onCreate before a subclass's own setContentView call. Because of that order, the
     * error layout sits above the subclass's layout.
     */
    protected void initContentView() {
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // Clearing the content frame first makes contentLayout its sole child.
        viewGroup.removeAllViews();
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(contentLayout);
        if (!NetWorkUtils.isNetworkConnected(this)) {
            showError();
        }
    }

    public void showError() {
        LayoutInflater.from(this).inflate(R.layout.common_net_error, contentLayout, true);

        tv_refresh = findViewById(R.id.tv_refresh);
        rl_error = findViewById(R.id.rl_error);

        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view is hidden only after refresh returns with the network available.
                // Without a network, it stays visible and a toast is shown.
                if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
                    refresh();
                    rl_error.setVisibility(View.GONE);
                } else {
                    ToastUtils.Tip("请检查网络");
                }
            }
        });
    }

    public abstract void refresh();

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater.from(this).inflate(layoutResID, contentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        contentLayout.addView(view);
    }
}
