/*
 * Adds the network check to the title-bar activity. If there is no connection once the title bar
 * is inflated, an error layout is placed below it, and its refresh view calls the subclass's
 * refresh when the network returns. setTitle(TextView) gets an empty body here, so subclasses need
 * not supply a title.
 */
package com.misarix.sy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.util.NetWorkUtils;
import com.misarix.sy.util.ToastUtils;

public abstract class BaseUiNetActivity extends BaseUiActivity {


    View rl_error;
    View tv_refresh;

    @Override
    protected void initContentView() {
        // super runs first so the error layout lands below the title bar and above the subclass's
        // layout.
        super.initContentView();
        if (!NetWorkUtils.isNetworkConnected(this)) {
            showError();
        }
    }


    public void showError() {


        // A null rl_error marks the first call. Later calls show the already inflated error view
        // again instead of inflating another copy.
        if (rl_error == null) {
            LayoutInflater.from(this).inflate(R.layout.common_net_error, contentLayout, true);

            tv_refresh = findViewById(R.id.tv_refresh);
            rl_error = findViewById(R.id.rl_error);

            tv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
                        refresh();
                        // The error view is hidden only after refresh returns while the network is
                        // up.
                        rl_error.setVisibility(View.GONE);
                    } else {
                        ToastUtils.Tip("请检查网络");
                    }
                }
            });
        } else {
            rl_error.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setTitle(TextView mTitle2) {

    }

    public abstract void refresh();
}
