/*
 * Collects a user's identity, contact, address and health details and submits them for
 * verification. On creation it binds the views, sets up a four-column grid adapter and requests
 * the province/city/district tree; getAddress flattens that tree into three parallel lists, which
 * the region picker reads by index. Text watchers on six input fields keep a six-bit mask in
 * symbol, and that mask only changes how the submit button looks. Tapping submit runs check() and
 * then nameAuthent, which reads the picked region ids, the selection tags and the insurance text.
 * Each sign and illness option stores whether it is selected in its view tag, as "choose" or
 * "not_choose".
 */
package com.misarix.sy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.Address;
import com.misarix.sy.pojo.bean.Area;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimerDown;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/*认证*/

public class AuthenticationActivity extends BaseUiActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.tv_not_sign)
    TextView tvNotSign;
    @BindView(R.id.tv_high_blood)
    TextView tvHighBlood; //高血压
    @BindView(R.id.tv_diabetes)
    TextView tvDiabetes; //糖尿病
    @BindView(R.id.tv_mental_disease)
    TextView tvMentalDisease; //精神疾病
    @BindView(R.id.tv_tuberculosis)
    TextView tvTuberculosis; //肺结核
    @BindView(R.id.tv_other)
    TextView tvOther; //其他
    @BindView(R.id.btn_authentication)
    Button btnAuthentication;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Grid adapter for extra population-division options; getIllnessTags appends its getTagList()
     * after the fixed illness codes, and the watcher on the ID-card field passes it the current ID
     * number.
     */
    private PopulationDivisionAdapter adapter;

    /**
     * The six inputs whose emptiness is tracked bit by bit in symbol; textChangerListener attaches
     * one watcher to each.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    private OptionsPickerView pvOptions;

    /**
     * Province level of the region picker; getAddress replaces it with the server list, so an
     * empty list means the tree has not loaded yet.
     */
    private List<Address> options1Items = new ArrayList<>();
    /**
     * City level, kept index-parallel to options1Items: entry i holds the cities of province i.
     */
    private List<ArrayList<Area>> options2Items = new ArrayList<>();
    /**
     * District level, parallel to both lists above: entry [i][c] holds the districts of city c in
     * province i.
     */
    private List<ArrayList<ArrayList<Area>>> options3Items = new ArrayList<>();

    /**
     * The three ids below stay 0 until a region is picked, and nameAuthent sends them as they are.
     */
    private int provinceId; //省Id

    private int cityId; //地区Id

    private int regionId; //区Id

    private List<String> insuranceOptions=new ArrayList<>();

    /**
     * Set only by a failed address request; the region-row tap uses it to tell a failed load,
     * which it retries, from one still in flight.
     */
    private boolean addressFailed = false; //省市区加载失败

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(getResources().getText(R.string.name_authentication));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        initRecyclerView();
        // Starts the asynchronous address load before the watchers are attached; the picker cannot
        // open until its callback has filled options1Items.
        getAddress();

        textViews.add(etName);
        textViews.add(etIdCard);
        textViews.add(etPhone);
        textViews.add(etCode);
        textViews.add(tvRegion);
        textViews.add(etDetailedAddress);

        insuranceOptions.add("是");
        insuranceOptions.add("否");

        // Attached after the lists are filled; onResume then fills the ID-card and phone fields,
        // so their watchers fire and set those bits.
        textChangerListener(textViews);
    }

    private void initRecyclerView() {
        // Four columns per row for the population-division options.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new PopulationDivisionAdapter(this, R.layout.item_population_division);
        recyclerView.setAdapter(adapter);
    }

    private void getAddress() {
        HttpHelper.getInstance().getAddress().enqueue(new HTCallback<List<Address>>() {
            private List<Address> provies;

            @Override
            public void setDate(Response<BaseResponse<List<Address>>> response) {
                // Province i, its city list at options2Items index i and its district lists at
                // options3Items index i are built in the same loop pass, which keeps the three
                // lists aligned for the picker.
                provies = response.body().getData();
                options1Items = provies;

                // Example: a province with two cities, the second with no districts, adds [c1, c2]
                // to options2Items and [[d1, d2], [Area(0,"")]] to options3Items.
                for (int i = 0; i < provies.size(); i++) {//省级
                    ArrayList<Area> cities2Items = new ArrayList<>();//该省的城市列表（城）
                    ArrayList<ArrayList<Area>> cities3Items = new ArrayList<>();//该省的城市列表（地区）

                    //遍历该省份的所有城市开始
                    if (provies.get(i).getChild() != null && provies.get(i).getChild().size() != 0) {
                        for (int c = 0; c < provies.get(i).getChild().size(); c++) {//城市
                            cities2Items.add(new Area(provies.get(i).getChild().get(c).getId(), provies.get(i).getChild().get(c).getName()));
                            ArrayList<Area> districts3Items = new ArrayList<>();//该城市的所有地区列表
                            //如果当前城市,没有对应的地区,则添加一个空的地区
                            if (provies.get(i).getChild().get(c).getChild() == null || provies.get(i).getChild().get(c).getChild().size() == 0) {
                                // The placeholder gives every city at least one district, so the
                                // third picker column always has an index 0 to select; picking it
                                // yields regionId 0 and a blank name.
                                districts3Items.add(new Area(0, ""));
                            } else {
                                for (int d = 0; d < provies.get(i).getChild().get(c).getChild().size(); d++) {//地区
                                    districts3Items.add(new Area(provies.get(i).getChild().get(c).getChild().get(d).getId(), provies.get(i).getChild().get(c).getChild().get(d).getName()));
                                }
                            }
                            //添加城市的地区列表
                            cities3Items.add(districts3Items);
                        }
                    } else {//如果没有城市及地区对象，设置城市名及地区名为空字符串

                        // A province with no cities gets one blank city holding one blank
                        // district, so picking it sends cityId 0 and regionId 0 and the region
                        // text ends with two spaces.
                        cities2Items.add(new Area(0, ""));

                        ArrayList<Area> districts3Items = new ArrayList<>();//该城市的所有地区列表
                        districts3Items.add(new Area(0, ""));
                        cities3Items.add(districts3Items);
                    }

                    options2Items.add(cities2Items);
                    options3Items.add(cities3Items);

                }

            }

            // If loading fails the lists stay empty and the error is shown. The next tap on the
            // region row requests the lists again.
            @Override
            public void setErrorMessage(String s) {
                addressFailed = true;
                ToastUtils.Tip(s);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the account's ID card and phone overwrite
        // whatever the user typed in those fields before leaving.
        Account account = AccountManager.getInstance().getAccount();
        if (account != null) {
            etIdCard.setText(account.getIdCard());
            etPhone.setText(account.getPhoneNumber());
        }
    }

    /**
     * Bit mask of non-empty fields: name 1, ID card 2, phone 4, code 8, region 16, detailed
     * address 32; the value 63 means all six have text.
     */
    private int symbol = 0;

    @OnClick({R.id.btn_authentication, R.id.rl_region, R.id.tv_signed, R.id.tv_not_sign, R.id.tv_high_blood, R.id.tv_diabetes, R.id.tv_mental_disease, R.id.tv_tuberculosis, R.id.tv_other, R.id.tv_get_code,R.id.rl_insurance})
    public void onViewClicked(View view) {
        // Closes the keyboard before any handled tap, so pickers and toasts are not hidden behind
        // it.
        hideSoftInput();
        switch (view.getId()) {
            //身份认证
            case R.id.btn_authentication: {
                // The submit tap does not consult symbol; only check() decides whether nameAuthent
                // runs.
                if (check()) {
                    nameAuthent();
                }
                break;
            }
            case R.id.rl_insurance:
                // A new picker is built on each tap, offering the two insuranceOptions entries;
                // the chosen text is what getIsSign reads later.
                OptionsPickerView insurance= new OptionsPickerView.Builder(this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                // options1 is the picked index into insuranceOptions: 0 gives "是" and 1
                                // gives "否".
                                String tx = insuranceOptions.get(options1);

                                tvInsurance.setText(tx);

                            }
                        }).build();
                insurance.setPicker(insuranceOptions);

                insurance.show();
                break;

            //获取验证码
            case R.id.tv_get_code: {
                // The 16 is only the initial capacity; the request sends the phone as typed,
                // without the eleven-digit check that submit applies.
                HashMap<String, String> map = new HashMap<>(16);
                map.put("phone", etPhone.getText().toString());
                map.put("type", "1");
                // The TimerDown drives tvGetCode through a 60 000 ms countdown that ticks every 1
                // 000 ms.
                PhoneNumManager.getIdentifyCode2(map, new TimerDown(60 * 1000, 1000, tvGetCode), null);
                break;
            }
            //所属地区
            case R.id.rl_region: {

                // With no provinces loaded, a previously failed load is retried once per tap, and
                // the flag is cleared so that repeated taps during that retry do not start more
                // requests.
                if (options1Items.isEmpty()) {
                    if (addressFailed) {
                        addressFailed = false;
                        getAddress();
                    }
                    ToastUtils.Tip("请等待省市区信息加载完毕");
                    return;
                }

                showPickerView();
                break;
            }
            //是否签约
            case R.id.tv_signed: {
                // Signed and not-signed act as a radio pair: each tap clears both and highlights
                // one.
                chooseTextView(1);
                break;
            }
            case R.id.tv_not_sign: {
                chooseTextView(0);
                break;
            }
            //高血压
            case R.id.tv_high_blood: {
                // Each illness option toggles on its own, so any number can be selected together.
                changeTextViewStyle(tvHighBlood);
                break;
            }
            //糖尿病
            case R.id.tv_diabetes: {
                changeTextViewStyle(tvDiabetes);
                break;
            }
            //精神疾病
            case R.id.tv_mental_disease: {
                changeTextViewStyle(tvMentalDisease);
                break;
            }
            //肺结核
            case R.id.tv_tuberculosis: {
                changeTextViewStyle(tvTuberculosis);
                break;
            }
            //其他
            case R.id.tv_other: {
                changeTextViewStyle(tvOther);
                break;
            }
        }
    }

    private void chooseTextView(int status) {
        // Both options are reset first, so exactly one ends up highlighted for status 0 or 1 and
        // none for any other value.
        tvNotSign.setTextColor(ContextCompat.getColor(this, R.color.text_main));
        tvNotSign.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
        tvNotSign.setTag("not_choose");
        tvSigned.setTextColor(ContextCompat.getColor(this, R.color.text_main));
        tvSigned.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
        tvSigned.setTag("not_choose");
        if (status == 0) {
            tvNotSign.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
            tvNotSign.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
            tvNotSign.setTag("choose");
        } else if (status == 1) {
            tvSigned.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
            tvSigned.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
            tvSigned.setTag("choose");
        }
    }

    private void changeTextViewStyle(TextView textView) {
        // A null tag counts as unselected, so the first tap on an untouched option selects it.
        Object tag = textView.getTag();
        if (tag != null && "choose".equals(tag.toString())) {
             /*不选中*/
            textView.setTag("not_choose");
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_main));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
        } else {
         /*选中*/
            textView.setTag("choose");
            textView.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
        }
    }

    private void nameAuthent() {
        // The loading view is hidden in both callbacks below, so every outcome of the request
        // clears it.
        LoadingView.show(this);
        HashMap<String, String> map = new HashMap<>(16);
        // Appending "" turns each Editable or int into a String; an empty field is sent as an
        // empty string.
        map.put("userName", etName.getText() + "");
        map.put("phoneNumber", etPhone.getText() + "");
        map.put("code", etCode.getText() + "");
        map.put("idCard", etIdCard.getText() + "");
        map.put("provinceId", provinceId + "");
        map.put("cityId", cityId + "");
        map.put("regionId", regionId + "");
        map.put("address", etDetailedAddress.getText() + "");
        // "1" only when the insurance text is exactly the yes option, otherwise "0".
        map.put("isSignZHYB", getIsSign());//是否签约智慧医保
        map.put("tags", getIllnessTags());//疾病标签
        HttpHelper.getInstance().nameAuthentic(map).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                ToastUtils.Tip("认证成功");
                LoadingView.hide();
                // Refreshes the stored verification state before the success screen opens;
                // finish() then removes this form from the back stack.
                AccountManager.getInstance().getAuthentInfo();
                startActivity(new Intent(AuthenticationActivity.this, AuthentSucceedActivity.class));
                finish();
            }

            @Override
            public void setErrorMessage(String s) {
                ToastUtils.Tip(s);
                LoadingView.hide();
            }
        });
    }

    private String getIllnessTags() {
        // Fixed illness codes are added in view order (high blood pressure, diabetes, mental
        // illness, tuberculosis, other), then the adapter's tags.
        ArrayList<String> tags = new ArrayList<String>();
        Object tag = tvHighBlood.getTag();
        if (tag != null && "choose".equals(tag.toString())) {
            tags.add("Ba");
        }
        Object tag1 = tvDiabetes.getTag();
        if (tag1 != null && "choose".equals(tag1.toString())) {
            tags.add("Bb");
        }
        Object tag2 = tvMentalDisease.getTag();
        if (tag2 != null && "choose".equals(tag2.toString())) {
            tags.add("Bd");
        }
        Object tag3 = tvTuberculosis.getTag();
        if (tag3 != null && "choose".equals(tag3.toString())) {
            tags.add("Bc");
        }
        Object tag4 = tvOther.getTag();
        if (tag4 != null && "choose".equals(tag4.toString())) {
            tags.add("Bz");
        }
        tags.addAll(adapter.getTagList());
        String str = "";
        // Each tag gets a trailing comma and the last comma is cut off; for example, high blood
        // pressure and other selected with no adapter tags gives "Ba,Bz", and nothing selected
        // gives "".
        if (tags.size() > 0) {
            for (String s : tags) {
                s += ",";
                str += s;
            }
            str = str.substring(0, str.lastIndexOf(","));
        }
        return str;
    }

    private boolean check() {
        //手机号码
        if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.Tip("请检查手机号");
            return false;
        }
        //身份证号
        if (!RegularHelper.isIDCard(etIdCard.getText().toString().trim())) {
            ToastUtils.Tip("请检查身份证号");
            return false;
        }
        return true;
    }

    private void showPickerView() {// 弹出选择器

        // The picker reports one index per column, and each index is looked up in the matching
        // parallel list; this only works because getAddress gave every province and city at least
        // one child.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                provinceId = options1Items.get(options1).getId();
                // option2 indexes the city list of the chosen province, and options3 indexes the
                // districts of that city.
                cityId = options2Items.get(options1).get(option2).getId();
                regionId = options3Items.get(options1).get(option2).get(options3).getId();

                String tx = options1Items.get(options1).getName()
                        + " " + options2Items.get(options1).get(option2).getName()
                        + " " + options3Items.get(options1).get(option2).get(options3).getName();
                // Setting the region text fires the tvRegion watcher, which sets the region bit of
                // symbol.
                tvRegion.setText(tx);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20) // 文字大小
                .setOutSideCancelable(true)
                .build();

        // Passing all three lists makes the picker's second and third columns follow the index
        // chosen in the column before.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void textChangerListener(ArrayList<TextView> textViews) {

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
                    // Reads the view's own text rather than s; the empty or non-empty result
                    // decides whether that field's bit is cleared or set.
                    if (textView.getText().toString().isEmpty()) {
                        switch (textView.getId()) {
                            //姓名
                            case R.id.et_name: {
                                // Each clear mask is 0b111111 with one bit zeroed; for example,
                                // 0b111110 drops the name bit, so 63 becomes 62.
                                symbol = symbol & 0b111110;
                                break;
                            }
                            //身份证号
                            case R.id.et_id_card: {
                                symbol = symbol & 0b111101;
                                // Clearing the ID card also clears the adapter's copy of it.
                                adapter.setIdCode("");
                                break;
                            }
                            //手机号
                            case R.id.et_phone: {
                                symbol = symbol & 0b111011;
                                break;
                            }
                            //验证码
                            case R.id.et_code: {
                                symbol = symbol & 0b110111;
                                break;
                            }
                            //所属地区
                            case R.id.tv_region: {
                                symbol = symbol & 0b101111;
                                break;
                            }
                            //详细地址
                            case R.id.et_detailed_address: {
                                symbol = symbol & 0b011111;
                                break;
                            }
                        }
                    } else {
                        switch (textView.getId()) {
                            //姓名
                            case R.id.et_name: {
                                symbol = symbol | 0b000001;
                                break;
                            }
                            //身份证号
                            case R.id.et_id_card: {
                                symbol = symbol | 0b000010;
                                //监听身份证号输入情况
                                adapter.setIdCode(textView.getText().toString());
                                break;
                            }
                            //手机号
                            case R.id.et_phone: {
                                symbol = symbol | 0b000100;
                                break;
                            }
                            //验证码
                            case R.id.et_code: {
                                symbol = symbol | 0b001000;
                                break;
                            }
                            //所属地区
                            case R.id.tv_region: {
                                symbol = symbol | 0b010000;
                                break;
                            }
                            //详细地址
                            case R.id.et_detailed_address: {
                                symbol = symbol | 0b100000;
                                break;
                            }
                        }

                    }
                    // Only affects how the button looks: blue with white text when all six bits
                    // are set, grey otherwise.
                    if (symbol == 63) {
                        btnAuthentication.setBackground(ContextCompat.getDrawable(AuthenticationActivity.this, R.drawable.btn_rect_blue));
                        btnAuthentication.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.text_white));

                    } else {
                        btnAuthentication.setBackground(ContextCompat.getDrawable(AuthenticationActivity.this, R.drawable.btn_rect_ebebeb));
                        btnAuthentication.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color._a3a3a3));
                    }
                }
            });
        }
    }

    /**
     * 隐藏键盘
     */
    void hideSoftInput() {
        // Uses the decor view's window token, so the keyboard closes no matter which field has
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Anything other than the yes text, including the empty text shown before the insurance picker
     * is used, maps to "0".
     */
    public String getIsSign() {
        String insurance=tvInsurance.getText().toString().trim();
        if(TextUtils.equals(insurance,"是")){

            return "1";
        }
        return "0";

    }
}
