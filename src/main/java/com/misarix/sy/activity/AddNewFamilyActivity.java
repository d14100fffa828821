/*
 * Collects a relative's relationship, name and ID card number, checks them locally, and submits
 * them to the server to add a family member. The relationship picker stores the chosen index in
 * relationShipTemp, and realName refuses to submit until that index is set. The server's data is
 * either a plain boolean result or an object carrying realToken. For the token case a confirmation
 * dialog shows the returned name and ID, and confirming sends the token through fieldRealName.
 * Both success paths post "AddFamilySuccess" on the default EventBus and then finish the activity.
 */
package com.misarix.sy.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.helper.RegularHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.RealNameRes;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.KeyBoardUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.ToastUtils;
import com.glh.glhsdk.widget.IDCardKeyboardEt;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.TextParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddNewFamilyActivity extends GlhBaseTitleActivity {


    @BindView(R.id.tv_relationship)
    TextView mTvRelationship;
    @BindView(R.id.ed_name)
    EditText mEdName;
    @BindView(R.id.ed_num)
    IDCardKeyboardEt mEdNum;
    private OptionsPickerView opRelationShip;
    private List<String> relationShipList;
    /**
     * Index of the chosen relationship, or -1 while none has been picked. Only this index gates
     * submission; the text sent to the server is read back from mTvRelationship.
     */
    private int relationShipTemp = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_family;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("添加家人");
        // The right title icon opens the web page for WvType.ADD_FAMILY.
        setRightDrawableResource(R.drawable.common_question, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.ADD_FAMILY);
            }
        });
    }


    @OnClick({R.id.tv_relationship, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_relationship:
                chooseRelationShip();
                break;
            case R.id.tv_confirm:
                realName();
                break;
        }
    }


    private void chooseRelationShip() {
        // Hides the soft keyboard opened by the name field so it does not cover the picker.
        KeyBoardUtils.hideSoftInput(mEdName, _mActivity);
        // The list and picker are rebuilt on every tap. The listener stores the picked index and
        // shows that entry, so picking options1 = 2 stores 2 and displays the third item.
        relationShipList = new ArrayList<>();
        relationShipList.add("夫妻");
        relationShipList.add("父母");
        relationShipList.add("子女");
        relationShipList.add("兄弟姐妹");
        relationShipList.add("其他");
        opRelationShip = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                relationShipTemp = options1;
                mTvRelationship.setText(relationShipList.get(options1));
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        opRelationShip.setPicker(relationShipList);//一级选择器
        opRelationShip.show();
    }

    private void realName() {
        // All three inputs are trimmed. The checks below run in order, and the first failure shows
        // its tip and returns, so only one message appears per tap.
        String personType = mTvRelationship.getText().toString().trim();
        String name = mEdName.getText().toString().trim();
        String idCard = mEdNum.getText().toString().trim();

        if (relationShipTemp == -1) {
            ToastUtils.Tip("请选择家人关系");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.Tip("姓名不能为空");
            return;
        }
        if (!RegularHelper.isChineseWord(name)) {
            ToastUtils.Tip("请输入正确姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.Tip("身份证号不能为空");
            return;
        }
        if (!RegularHelper.isIDCard(idCard)) {
            ToastUtils.Tip("身份证输入不正确,请重新核查");
            return;
        }

        Map<String, String> maps = new HashMap<>();
        // The relationship is sent as its visible text, not as the picker index.
        maps.put("tag", personType);
        maps.put("name", name);
        maps.put("idCard", idCard);

        HttpHelper.getInstance().getFamilyAdd(maps).enqueue(new HTCallback<Object>() {
            @Override
            public void setDate(Response<BaseResponse<Object>> responseBody) {
                LoadingView.hide();

                // The response data is serialized back to JSON so its shape can be tested. An
                // object containing realToken becomes a RealNameRes; anything else is parsed as a
                // Boolean, so data true gives "true", then flag true, then success.
                String data = new Gson().toJson(responseBody.body().getData());

                if (data.contains("realToken")) {
                    RealNameRes realNameRes = new Gson().fromJson(data, RealNameRes.class);
                    notSyPersoon(realNameRes);

                } else {
                    Boolean flag = new Gson().fromJson(data, Boolean.class);
                    if (flag) {
                        ToastUtils.Tip("添加成功");
                        EventBus.getDefault().post("AddFamilySuccess");
                        finish();
                    } else {
                        ToastUtils.Tip("添加失败,请核查相关信息");
                    }
                }
            }


            @Override
            public void setErrorMessage(String msgCode) {
                ToastUtils.Tip(msgCode);
                LoadingView.hide();
            }
        });
    }

    /**
     * Shows a dialog that neither the back key nor an outside tap can dismiss, with the
     * server-returned name and ID separated by three spaces. The negative button has no listener,
     * so it only closes the dialog and the user can edit the fields and submit again. The positive
     * button continues with fieldRealName.
     */
    private void notSyPersoon(RealNameRes realNameRes) {
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("确认提交后认证信息将无法更改,是否确认提交?")
                .setSubTitle(realNameRes.name + "   " + realNameRes.idCard)
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.gravity = Gravity.LEFT | Gravity.TOP;
                        params.padding = new int[]{10, 40, 10, 40};
                    }
                })
                .setNegative("去修改", null)
                .setPositive("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fieldRealName(realNameRes);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Submits the realToken from the earlier response. A true result repeats the same success
     * steps as the direct path. A false result shows nothing and leaves the activity open.
     */
    private void fieldRealName(RealNameRes realNameRes) {

        HttpHelper.getInstance().fieldRealName(realNameRes.realToken).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> responseBody) {
                Boolean confirmed = responseBody.body().getData();
                if (confirmed) {
                    ToastUtils.Tip("添加成功");
                    EventBus.getDefault().post("AddFamilySuccess");
                    finish();
                }
            }


            @Override
            public void setErrorMessage(String msgCode) {
                ToastUtils.Tip(msgCode);
                LoadingView.hide();
            }
        });

    }
}
