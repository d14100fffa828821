/*
 * Collects a real name and hands it back to the calling screen as this activity's result. The
 * layout and title come from the GlhBaseTitleActivity hooks overridden here.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.util.ToastUtils;

public class HealthRecordActivityName extends GlhBaseTitleActivity {

    @BindView(R.id.et_real_name)
    EditText mEtRealName;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("基本信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthrecord_name;
    }

    /**
     * Only an empty field is rejected with a toast. Any other text, including spaces, is returned
     * under the real_name extra with RESULT_OK, and the result is set before the screen closes.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        if (TextUtils.isEmpty(mEtRealName.getText().toString())) {
            ToastUtils.Tip("请输入名字");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("real_name", mEtRealName.getText().toString());
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
