/*
 * Shows a family invitation passed in as the "fromWhere" extra and sends the user's answer to the
 * server. Refuse and accept each set a reply status and call invitatReply, which also sends the
 * switch state. A success closes the screen. The select row opens CallSelectActivity for a result
 * and shows the text it returns.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.NewFamiliesResponse;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import retrofit2.Response;

public class PeopleAcceptActivity extends BaseUiActivity {
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_call_selected)
    TextView tvCallSelected;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    private NewFamiliesResponse familiesInfo;
    /**
     * Reply code: -1 until a button is pressed, 2 for accept, 3 for refuse.
     */
    int replyStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set. initView dereferences it, so the intent must carry it.
        familiesInfo = (NewFamiliesResponse) getIntent().getSerializableExtra("fromWhere");
        setContentView(R.layout.activity_people_accept);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvName.setText(familiesInfo.getFamilyName());
        // The description is the family name followed by fixed invitation text.
        tvDes.setText(familiesInfo.getFamilyName() + "邀请你走进家庭圈,实现家人健康档案一体化收录,实时关注彼此健康状况。");
        ImageUtils.getInstance().loadPortrait(this, familiesInfo.getFamilyImg(), ivPortrait);
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("详细信息");
    }

    @OnClick({R.id.btn_refuse, R.id.btn_accept, R.id.rl_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refuse:
                replyStatus = 3;
                invitatReply(replyStatus);
                break;
            case R.id.btn_accept:
                replyStatus = 2;
                invitatReply(replyStatus);
                break;
            case R.id.rl_select:
                // Request code 10 is the one onActivityResult checks.
                startActivityForResult(new Intent(PeopleAcceptActivity.this, CallSelectActivity.class), 10);
                break;
        }
    }

    /**
     * The switch is sent as 2 when checked and 1 otherwise. On success the screen closes. On
     * error the message is shown and the screen stays open.
     */
    private void invitatReply(int replyStatus) {
        // Returns without a request when no answer has been chosen.
        if (replyStatus == -1) {
            return;
        }
        HttpHelper.getInstance().invitatReply(
                familiesInfo.getId(),
                replyStatus,
                "",
                sb.isChecked() ? 2 : 1
        ).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("操作成功");
                PeopleAcceptActivity.this.finish();
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 11 for request 10 updates the label. The "" prefix shows a missing
        // extra as "null".
        if (requestCode == 10 && resultCode == 11) {
            tvCallSelected.setText("" + data.getCharSequenceExtra("call_select_activity_text"));
        }
    }
}
