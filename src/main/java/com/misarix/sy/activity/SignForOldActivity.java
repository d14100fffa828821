/*
 * Collects a family member's details for a doctor-team signing request and submits them once they
 * pass validation. onCreate reads the team, doctor, price and name extras, restores saved relative
 * data from SpUtils, starts the asynchronous province/city/district download and finally attaches
 * text watchers that track six required inputs in a bitmask to recolour the submit button. A
 * single ButterKnife click handler drives the relation grid, the region and insurance pickers, the
 * verification-code request and the sign-status and disease toggle views, and each toggle keeps
 * its selection in its own view tag as "choose" or "not_choose". Submitting runs check() and then
 * nameAuthent(), which posts the form and, on success, broadcasts a SignBean on EventBus and
 * closes the screen.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.sy.R;
import com.misarix.sy.adapter.PopulationDivisionAdapter;
import com.misarix.sy.helper.RegularHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.PhoneNumManager;
import com.misarix.sy.pojo.bean.Address;
import com.misarix.sy.pojo.bean.Area;
import com.misarix.sy.pojo.bean.FamilyData;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.TimerDown;
import com.misarix.sy.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 描述： 为家人代签约页面
 */
public class SignForOldActivity extends BaseUiActivity {
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.btn_authentication)
    Button btnAuthentication;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * 标识 是否签署协议
     */
    private boolean checked = false;

    /**
     * Region picker, rebuilt on every showPickerView call.
     */
    private OptionsPickerView pvOptions;
    /**
     * Team id from the "ID" intent extra, 0 when the extra is absent; it is sent as "teamId" on
     * submit.
     */
    int teamId;
    /**
     * The three region ids are written only by the region picker callback, from the same indices
     * used to build the region text.
     */
    private int provinceId;
    private int cityId;
    private int regionId;
    double price;
    /**
     * Three parallel picker levels: options2Items.get(p) holds the cities of province p and
     * options3Items.get(p).get(c) holds the districts of city c, so all three lists must stay
     * index-aligned.
     */
    private List<Address> options1Items = new ArrayList<>();
    private List<ArrayList<Area>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<Area>>> options3Items = new ArrayList<>();
    private boolean addressFailed = false; //省市区加载失败
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;

    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.tv_not_sign)
    TextView tvNotSign;

    /**
     * The two labels offered by the insurance picker; the selected index is read back from this
     * same list.
     */
    private List<String> insuranceOptions = new ArrayList<>();
    /**
     * Bitmask of filled required inputs: bit 0 name, 1 ID card, 2 phone, 3 code, 4 region, 5
     * detailed address; 63 means all six hold text.
     */
    private int symbol = 0;
    /**
     * The six inputs whose emptiness feeds the symbol bitmask; their order here does not matter
     * because the watcher switches on view id.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.tv_high_blood)
    TextView tvHighBlood;
    @BindView(R.id.tv_diabetes)
    TextView tvDiabetes;
    @BindView(R.id.tv_mental_disease)
    TextView tvMentalDisease;
    @BindView(R.id.tv_tuberculosis)
    TextView tvTuberculosis;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    /**
     * Label of the chosen relation view, set by the relation click cases and sent as "tag".
     */
    String relationText;

    @BindView(R.id.et_selected)
    TextView EtSelected;

    private int doctorId;
    String doctorname;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PopulationDivisionAdapter adapter;
    /**
     * Maps a relation label to its grid view so a stored relation string can be turned back into a
     * click on the matching view.
     */
    private Map<String, TextView> relateMap;

    @Override
    public void setTitle(TextView tv) {
        tv.setText("添加家人");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: relateMap must exist before initKnowData looks up the stored
        // relation, and the watchers are attached last, so text restored by initKnowData does not
        // update symbol or reach the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_signold);
        ButterKnife.bind(this);
        // Missing numeric extras fall back to 0, and a missing NAME leaves doctorname null.
        teamId = getIntent().getIntExtra("ID", 0);
        doctorId = getIntent().getIntExtra("DOCTOR_ID", 0);
        price = getIntent().getDoubleExtra("PRICE", 0);
        doctorname = getIntent().getStringExtra("NAME");

        //绑定使用协议
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the checkbox state each time it changes.
                checked = isChecked;
            }
        });

        // The six inputs registered here are the ones tracked by textChangerListener.
        textViews.add(etName);
        textViews.add(etIdCard);
        textViews.add(etPhone);
        textViews.add(etCode);
        textViews.add(tvRegion);
        textViews.add(etDetailedAddress);

        insuranceOptions.add("是");
        insuranceOptions.add("否");

        initRelate();
        initKnowData();
        initRecyclerView();

        getAddress();

        textChangerListener(textViews);
    }

    /**
     * Keys must equal the text shown by tv1..tv9 for initKnowData's lookup to find a view.
     */
    private void initRelate() {
        relateMap = new HashMap<>();
        relateMap.put("爸爸", tv1);
        relateMap.put("妈妈", tv2);
        relateMap.put("爷爷", tv3);
        relateMap.put("奶奶", tv4);
        relateMap.put("外公", tv5);
        relateMap.put("外婆", tv6);
        relateMap.put("儿子", tv7);
        relateMap.put("女儿", tv8);
        relateMap.put("爱人", tv9);
    }

    private void initRecyclerView() {
        // Four columns; the adapter later receives the ID card text from the watcher.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new PopulationDivisionAdapter(this, R.layout.item_population_division);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取地址三级联动菜单
     */
    private void getAddress() {
        // Fetches the province tree and flattens it into the three parallel picker lists.
        HttpHelper.getInstance().getAddress()
                .enqueue(new HTCallback<List<Address>>() {
                    private List<Address> provies;

                    @Override
                    public void setDate(Response<BaseResponse<List<Address>>> response) {
                        // options1Items points to the response list itself, while the city and
                        // district lists are appended to the existing options2Items and
                        // options3Items.
                        provies = response.body().getData();
                        options1Items = provies;
                        for (int i = 0; i < provies.size(); i++) {//遍历省份
                            ArrayList<Area> cityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<Area>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                            //如果该省无城市
                            if (provies.get(i).getChild() == null || provies.get(i).getChild().size() == 0) {
                                // A province with a null or empty child list still gets one
                                // placeholder city with id 0 and an empty name, plus one
                                // placeholder district under it, so the picker can always index
                                // into levels two and three.
                                cityList.add(new Area(0, ""));
                                ArrayList<Area> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                                City_AreaList.add(new Area(0, ""));
                                province_AreaList.add(City_AreaList);//添加该省所有地区数据
                            } else {
                                for (int j = 0; j < provies.get(i).getChild().size(); j++) {
                                    cityList.add(new Area(provies.get(i).getChild().get(j).getId(),
                                            provies.get(i).getChild().get(j).getName()));

                                    ArrayList<Area> city_AreaList = new ArrayList<>();

                                    // Same placeholder rule one level down: a city without
                                    // districts gets a single Area(0, "").
                                    if (provies.get(i).getChild().get(j).getChild() == null || provies.get(i).getChild().get(j).getChild().size() == 0) {
                                        city_AreaList.add(new Area(0, ""));
                                    } else {
                                        for (int k = 0; k < provies.get(i).getChild().get(j).getChild().size(); k++) {
                                            city_AreaList.add(new Area(provies.get(i).getChild().get(j)
                                                    .getChild().get(k).getId(), provies.get(i).getChild()
                                                    .get(j).getChild().get(k).getName()));
                                        }
                                    }
                                    province_AreaList.add(city_AreaList);
                                }
                            }
                            // Appended once per province, so the index p here matches province p
                            // in options1Items.
                            options2Items.add(cityList);
                            options3Items.add(province_AreaList);
                        }
                    }

                    @Override
                    public void setErrorMessage(String msg) {
                        // Marks the load as failed so the next region tap retries the download.
                        addressFailed = true;
                        ToastUtils.Tip(msg);
                    }
                });
    }

    /**
     * Restores a relative saved through SpUtils; when nothing is stored it returns before touching
     * any view.
     */
    private void initKnowData() {
        FamilyData.RealInfo realInfo = SpUtils.getInstance().getObject(new TypeToken<FamilyData.RealInfo>() {
        }.getType());
        if (realInfo == null) {
            return;
        }
        // The relation string is trimmed before lookup; an unknown label selects nothing, and a
        // known one is clicked so the normal onClick path sets relationText and the highlight.
        if (relateMap.get(realInfo.getRelation().trim()) != null) {
            relateMap.get(realInfo.getRelation().trim()).performClick();
        }
        etName.setText(realInfo.getUserName());
        etIdCard.setText(realInfo.getIdCard());
        etPhone.setText(realInfo.getPhoneNumber());
        // Clicking the views, not setting fields directly, routes through chooseTextView so the
        // tags read by getIsSign are set; any value other than 1 selects "not signed".
        if (realInfo.getIsSignZHYB() == 1) {
            tvSigned.performClick();
        } else {
            tvNotSign.performClick();
        }
    }

    @OnClick({R.id.tv_get_code, R.id.btn_authentication, R.id.tv_register_protocol, R.id.rl_region,
            R.id.tv_signed, R.id.tv_not_sign, R.id.rl_insurance, R.id.tv_high_blood, R.id.tv_diabetes
            , R.id.tv_mental_disease, R.id.tv_tuberculosis,
            R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9,})
    public void onClick(View view) {
        // Several views listed in the annotation, such as tv_other and the agreement checkbox,
        // have no case here and are ignored.
        switch (view.getId()) {
            case R.id.btn_authentication://实名签约,数据校验
                // Validation runs first; nameAuthent is only reached when every check passes.
                if (check())
                    nameAuthent();
                break;
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
                // Clears the selected state of every grid child, then selects the clicked one, so
                // at most one relation is highlighted at a time.
                setTvSelectedFalse();
                gridLayout.findViewById(view.getId()).setSelected(true);
                relationText = ((TextView) gridLayout.findViewById(view.getId())).getText().toString();

                EtSelected.setText(relationText);
                break;
            case R.id.tv_get_code:
                // The code request carries the typed phone and a fixed "type" of "5".
                HashMap<String, String> params = new HashMap<>(16);
                params.put("phone", etPhone.getText().toString());
                params.put("type", "5");
                // The signed-in account's own phone number is refused before any request is sent.
                if (AccountManager.getInstance().getPhoneNumber().equals(etPhone.getText().toString())) {
                    ToastUtils.Tip("该号码已签约，请用其它号码");
                    return;
                }
                // The TimerDown is built with 60000 and 1000 and is given the get-code view.
                PhoneNumManager.getIdentifyCode2(params, new TimerDown(60000, 1000, tvGetCode), null);
                break;
            case R.id.tv_register_protocol:
                Intent intent3 = new Intent(SignForOldActivity.this, CommonWebViewActivity.class);
                intent3.putExtra("URL", HttpHelper.baseWebViewUrl + "lisence/signProtocol.html");
                intent3.putExtra("NAME", "签约协议");
                startActivity(intent3);
                break;
            case R.id.rl_region:
                // While the list is still empty, a failed earlier load triggers one new download
                // and the flag is reset; the tip is shown both while loading and while retrying.
                if (options1Items.isEmpty()) {
                    if (addressFailed) {
                        addressFailed = false;
                        getAddress();
                    }
                    ToastUtils.Tip("请等待省市区信息加载完毕");
                } else {
                    showPickerView();
                }
                break;
            case R.id.rl_insurance:
                // A fresh picker is built on each tap; the selected index options1 maps into
                // insuranceOptions, so 0 shows the first label and 1 the second.
                OptionsPickerView insurancePicker = new OptionsPickerView.Builder(SignForOldActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String insurance = insuranceOptions.get(options1);
                        tvInsurance.setText(insurance);
                    }
                }).build();
                insurancePicker.setPicker(insuranceOptions);
                insurancePicker.show();
                break;
            case R.id.tv_signed:
                // tv_signed passes 1 and tv_not_sign passes 0, which is what getIsSign later reads
                // through the tags.
                chooseTextView(1);
                break;
            case R.id.tv_not_sign:
                chooseTextView(0);
                break;
            case R.id.tv_high_blood:
                changeTextViewStyle(tvHighBlood);
                break;
            case R.id.tv_diabetes:
                changeTextViewStyle(tvDiabetes);
                break;
            case R.id.tv_mental_disease:
                changeTextViewStyle(tvMentalDisease);
                break;
            case R.id.tv_tuberculosis:
                changeTextViewStyle(tvTuberculosis);
                break;
        }
    }

    /**
     * Shows the three-level picker over the lists built by getAddress; it is only reached once
     * options1Items is non-empty.
     */
    private void showPickerView() {// 弹出选择器

        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceId = options1Items.get(options1).getId();
                // The three indices address the parallel lists, so province p, city c and district
                // d give options2Items.get(p).get(c) and options3Items.get(p).get(c).get(d); a
                // placeholder level contributes id 0 and an empty name.
                cityId = options2Items.get(options1).get(option2).getId();
                regionId = options3Items.get(options1).get(option2).get(options3).getId();
                String tx = options1Items.get(options1).getName()
                        + " " + options2Items.get(options1).get(option2).getName()
                        + " " + options3Items.get(options1).get(option2).get(options3).getName();
                tvRegion.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();


        // Levels two and three come from the aligned lists, so each province has at least one city
        // and each city at least one district to show.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //签约标识
    private void chooseTextView(int i) {
        // Both views are reset to the unselected style and tag first, so exactly one is
        // highlighted for 0 or 1, and any other value leaves both unselected.
        tvNotSign.setTextColor(ContextCompat.getColor(this, R.color.text_main));
        tvNotSign.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
        tvNotSign.setTag("not_choose");

        tvSigned.setTextColor(ContextCompat.getColor(this, R.color.text_main));
        tvSigned.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
        tvSigned.setTag("not_choose");

        if (i == 0) {
            tvNotSign.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
            tvNotSign.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
            tvNotSign.setTag("choose");
        } else if (i == 1) {
            tvSigned.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
            tvSigned.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
            tvSigned.setTag("choose");
        }
    }

    /**
     * Toggles a disease view between the two styles and tags; a view with no tag yet counts as
     * unselected, so its first tap selects it.
     */
    private void changeTextViewStyle(TextView tv) {
        Object tag = tv.getTag();
        if (tag != null && "choose".equals(tag.toString())) {
            tv.setTag("not_choose");
            tv.setTextColor(ContextCompat.getColor(this, R.color.text_main));
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
        } else {
            tv.setTag("choose");
            tv.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
        }
    }

    /**
     * 检查信息
     */
    private boolean check() {

        // Checks run in a fixed order and stop at the first failure with its own tip: phone
        // length, ID card, age range, name, then code length.
        if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.Tip("请检查手机号");
            return false;
        }
        // The ID check must pass before the birth date is cut out of it, because getYMDStr reads
        // fixed character positions.
        if (!RegularHelper.isIDCard(etIdCard.getText().toString().trim())) {
            ToastUtils.Tip("请检查身份证号");
            return false;
        }

        // 代签年龄限制：出生年份须早于60年前或晚于12年前
        String ymDStr = getYMDStr(etIdCard.getText().toString().trim());
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);// 当前年
        // The first four characters of the yyyyMMdd string give the birth year.
        int birthYear = Integer.valueOf(ymDStr.substring(0, 4));
        // Both bounds are exclusive: for a current year Y, a birth year of Y-30 is rejected, while
        // Y-60 and Y-12 both pass.
        if (birthYear > nowYear - 60 && birthYear < nowYear - 12) {
            ToastUtils.Tip("代签年龄必须大于60或者小于12");
            return false;
        }

        if (etName.getText().toString().trim().length() == 0) {
            ToastUtils.Tip("请检查姓名");
            return false;
        }

        // Any code of four or more characters passes; only its length is checked here.
        if (etCode.getText().toString().trim().length() < 4) {
            ToastUtils.Tip("请检查验证码");
            return false;
        }
        return true;
    }

    /**
     * Builds an eight-character yyyyMMdd string from the ID number.
     */
    private String getYMDStr(String string) {
        String str;
        // A 15-character number gets "19" prefixed to characters 6 to 11, and any other length
        // takes characters 6 to 13 directly.
        if (string.length() == 15) {
            str = "19" + string.substring(6, 12);
        } else {
            str = string.substring(6, 14);
        }
        return str;
    }

    /**
     * Walks every grid child, so views in the grid that are not relation views also lose their
     * selected state.
     */
    private void setTvSelectedFalse() {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            gridLayout.getChildAt(i).setSelected(false);
        }
    }

    private void nameAuthent() {
        // The loading view is hidden in both callbacks, so every result path clears it.
        LoadingView.show(this);
        HashMap<String, String> params = new HashMap<>(16);
        params.put("teamId", teamId + "");
        params.put("doctorId", doctorId + "");
        params.put("phoneNumber", etPhone.getText().toString() + "");
        params.put("code", etCode.getText().toString() + "");
        params.put("idCard", etIdCard.getText().toString() + "");
        params.put("name", etName.getText().toString() + "");
        // Each value has "" appended, so a null relationText would be sent as the text "null".
        params.put("tag", relationText + "");

        // The same comma-joined disease codes are sent under both "diseaseTags" and "tags".
        params.put("diseaseTags", getIllnessTags());
        params.put("address", etDetailedAddress.getText().toString() + "");
        // "1" or "0" depending on the signed view's tag.
        params.put("isSignZHYB", getIsSign());
        params.put("tags", getIllnessTags());
        HttpHelper.getInstance().signForOld(params)
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        ToastUtils.Tip("申请签约成功");

                        LoadingView.hide();
                        SignBean signBean = new SignBean();
                        signBean.setSignForOld(true);
                        // Tells listeners that a family signing succeeded, and then the screen
                        // closes.
                        EventBus.getDefault().post(signBean);
                        finish();
                    }

                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                        // Clearing the code forces a new one to be entered, and the watcher then
                        // drops bit 3 and greys the button.
                        etCode.setText("");
                        LoadingView.hide();
                    }
                });
    }

    private String gerAddress() {
        return SpUtils.getInstance().getString("IS_FOR_OLD_ADDRESS");
    }

    /**
     * Only tvSigned's tag is read; the button shows "1" when it is tagged "choose" and "0" in
     * every other case, including no tag.
     */
    public String getIsSign() {
        Object tag = tvSigned.getTag();
        if (tag != null && "choose".equals(tag.toString())) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * Collects the codes of the selected disease views and joins them with commas. The order is
     * fixed by the checks below and not by tap order, so selecting tuberculosis and then high
     * blood pressure still gives "Ba,Bc".
     */
    private String getIllnessTags() {
        String illnessTags = "";
        List<String> illnessTagList = new ArrayList<>();
        Object tag = tvHighBlood.getTag();
        if (tag != null && "choose".equals(tag.toString())) {
            illnessTagList.add("Ba");
        }

        tag = tvDiabetes.getTag();
        if (tag != null && "choose".equals(tag.toString())) {
            illnessTagList.add("Bb");
        }

        tag = tvMentalDisease.getTag();
        if (tag != null && "choose".equals(tag.toString())) {
            illnessTagList.add("Bd");
        }

        tag = tvTuberculosis.getTag();
        if (tag != null && "choose".equals(tag.toString())) {
            illnessTagList.add("Bc");
        }

        // Each code gets a trailing comma, and the last comma is then cut off; with nothing
        // selected the result stays "".
        if (illnessTagList.size() > 0) {
            for (String illnessName : illnessTagList) {
                illnessName += ",";
                illnessTags += illnessName;
            }
            illnessTags = illnessTags.substring(0, illnessTags.lastIndexOf(","));
        }

        return illnessTags;
    }

    /***
     * 监听输入框和提交按钮的关系
     */
    private void textChangerListener(ArrayList<TextView> textViews) {
        // Attaches one watcher per view; each watcher captures its own view so afterTextChanged
        // can switch on that view's id.
        for (final TextView textView : textViews) {
            textView.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text clears the field's bit with an AND mask and non-empty text sets
                    // it with an OR, so repeated edits never count a field twice.
                    if (textView.getText().toString().isEmpty()) {
                        switch (textView.getId()) {
                            case R.id.et_name:
                                // 62 is 111110 in binary and clears bit 0; the masks below (61,
                                // 59, 55, 47, 31) each clear one bit from 1 to 5 in the same way.
                                symbol &= 62;
                                break;
                            case R.id.et_id_card:
                                symbol &= 61;
                                // The adapter receives the ID card text on every change, and an
                                // empty string when the field is cleared.
                                adapter.setIdCode("");
                                break;
                            case R.id.et_phone:
                                symbol &= 59;
                                break;
                            case R.id.et_code:
                                symbol &= 55;
                                break;
                            case R.id.tv_region:
                                symbol &= 47;
                                break;
                            case R.id.et_detailed_address:
                                symbol &= 31;
                                break;
                        }
                    } else {
                        switch (textView.getId()) {
                            case R.id.et_name:
                                symbol |= 1;
                                break;
                            case R.id.et_id_card:
                                // Bits are set with shifts matching the masks above: the ID card
                                // sets 2, the phone sets 4, and so on up to 32 for the detailed
                                // address.
                                symbol |= 1 << 1;
                                String idCode = textView.getText().toString();
                                adapter.setIdCode(idCode);
                                break;
                            case R.id.et_phone:
                                symbol |= 1 << 2;
                                break;
                            case R.id.et_code:
                                symbol |= 1 << 3;
                                break;
                            case R.id.tv_region:
                                symbol |= 1 << 4;
                                break;
                            case R.id.et_detailed_address:
                                symbol |= 1 << 5;
                                break;
                        }
                    }
                    // Only the button's colours change here. For example, if all fields are filled
                    // (63) and the name is then cleared, symbol becomes 62 and the button turns
                    // grey; a click still runs check() in either state.
                    if (symbol == 63) {
                        btnAuthentication.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.btn_rect_blue));
                        btnAuthentication.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color.text_white));
                    } else {
                        btnAuthentication.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.btn_rect_ebebeb));
                        btnAuthentication.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color._a3a3a3));
                    }
                }
            });
        }
    }
}
