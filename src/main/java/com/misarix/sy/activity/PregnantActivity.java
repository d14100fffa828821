/*
 * Entry screen with a pregnancy item and a baby item. The pregnancy item fetches the user's
 * pregnancy record and opens one of two screens depending on it. The baby item only shows a toast.
 * The activity registers with EventBus in onCreate and finishes when a PregnantInfo event is
 * posted.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.PregnantInfo;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PregnantActivity extends BaseUiActivity {
    @Override
    public void setTitle(TextView t) {
        t.setText("孕产妇");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant);
        // Wires the four clickable views to onViewClicked through PregnantActivity_ViewBinding.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The image and the text of each item share a case, so tapping either one does the same thing.
     */
    @OnClick({R.id.iv_pregnancy, R.id.tv_pregnancy, R.id.iv_baby, R.id.tv_baby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pregnancy:
            case R.id.tv_pregnancy:
                pegnantManager();
                break;
            case R.id.tv_baby:
            case R.id.iv_baby:
                ToastUtils.Tip("敬请期待");
                break;
        }
    }

    /**
     * Any posted PregnantInfo closes this screen, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Receive(PregnantInfo pregnantInfo){
        finish();
    }

    private void pegnantManager(){
        // Stays visible until onResponse or onFailure hides it.
        LoadingView.show(this);
        HttpHelper.getInstance().getPregnantInfo().enqueue(new Callback<BaseResponse<PregnantInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<PregnantInfo>> call, Response<BaseResponse<PregnantInfo>> response) {
                LoadingView.hide();
                // A null body, such as from an unsuccessful HTTP status, shows the status message
                // and opens nothing.
                if (response.body() == null){
                    ToastUtils.Tip(response.message());
                    return;
                }
                PregnantInfo pregnantInfo = response.body().getData();
                if (pregnantInfo != null && pregnantInfo.getPregnant() != null){
                    PregnantInfo.Pregnant p = pregnantInfo.getPregnant();
                    // Without a childBirth value, the record cannot be dated, so LyingInActivity
                    // opens with no extras.
                    if (TextUtils.isEmpty(p.getChildBirth())){
                        startActivity(new Intent(PregnantActivity.this, LyingInActivity.class));
                    }else if (!TextUtils.isEmpty(p.getChildBirth())){
                        // childBirth is parsed as yyyy-MM-dd. When checkHas10Month returns true,
                        // LyingInActivity opens with change_pregnant set; otherwise
                        // PregnantManagerActivity opens.
                        if (TimeUtils.checkHas10Month(TimeUtils.str2Date("yyyy-MM-dd",p.getChildBirth()))){
                            Intent intent_change = new Intent(PregnantActivity.this, LyingInActivity.class);
                            intent_change.putExtra("change_pregnant", true);
                            startActivity(intent_change);
                        }else {
                            Intent intent = new Intent(PregnantActivity.this, PregnantManagerActivity.class);
                            // Passes the parsed value rather than the raw string, along with the
                            // record id.
                            intent.putExtra("childBirth",TimeUtils.str2Date("yyyy-MM-dd",p.getChildBirth()));
                            intent.putExtra("pregnantId", p.getId());
                            startActivity(intent);
                        }
                    }
                }else {
                    // No record, or a record with no pregnant part, also opens LyingInActivity.
                    startActivity(new Intent(PregnantActivity.this, LyingInActivity.class));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PregnantInfo>> call, Throwable t) {
                // Hides the loading view first so a failed call does not leave it on screen.
                LoadingView.hide();
                ToastUtils.Tip(t.getMessage());
            }
        });
    }
}
