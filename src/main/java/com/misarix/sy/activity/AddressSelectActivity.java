/*
 * Lets the user pick a province, city and area from a three-level picker built from the bundled
 * province.json asset, type a detailed address with a live character count, and save the result. A
 * worker thread reads and parses the asset into three parallel lists, then posts ShowPickerView to
 * the UI thread, which builds the picker and opens it. Until that finishes pvOptions is null and
 * tapping the region row does nothing. Saving either returns the combined address to the caller or
 * sends it to the server and updates the cached Account.
 */
package com.misarix.sy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.Provices;
import com.misarix.sy.util.ToastUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import retrofit2.Response;

public class AddressSelectActivity extends BaseUiActivity {

    @BindView(R.id.tv_provincial_city)
    TextView tvProvincialCity;
    @BindView(R.id.iv_provincial_city)
    ImageView ivProvincialCity;
    @BindView(R.id.ll_provincial_city)
    LinearLayout llProvincialCity;
    @BindView(R.id.tv_number_of_words)
    TextView tvNumberOfWords;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    //省市区三级联动
    private OptionsPickerView pvOptions;
    /**
     * These three lists are kept index-aligned. options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(j) holds the area names of city j in that province.
     * The picker and its select listener depend on this alignment.
     */
    private ArrayList<Provices> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        ButterKnife.bind(this);
        // The right title text acts as the save button, and its clicks arrive in onClick as
        // R.id.tv_right.
        setTvRight("保存");

        initGsonAddress();
        initEtDetailedAddress();


    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("我的地址");
    }

    private void initEtDetailedAddress() {
        // The caret is moved to the end, and the counter starts from any text already in the
        // field.
        etDetailedAddress.setSelection(etDetailedAddress.getText().length());
        tvNumberOfWords.setText(etDetailedAddress.getText().length() + "");
        etDetailedAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the field's full length after each change, including spaces.
                tvNumberOfWords.setText(etDetailedAddress.getText().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }


    /**
     * 初始化获取data数据
     */
    private void initGsonAddress() {
        // The asset is read and parsed on a worker thread, keeping that work off the UI thread.
        // The picker is built only after the lists are filled, through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //                获取json数据并将数据转为Bean集合返回给options1Items
                String JSON = getJson(AddressSelectActivity.this, "province.json");  //获取assets目录下的json文件数据
                ArrayList<Provices> datas = parseData(JSON);  //解析数据
                options1Items = datas; //添加省份数据
                for (int i = 0; i < datas.size(); i++) {  //遍历省份
                    ArrayList<String> provinceAndCity = new ArrayList<>();  //该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> cityAndArea = new ArrayList<>();  //该省的所有地区列表（第三级）
                    for (int j = 0; j < datas.get(i).getCity().size(); j++) {  //遍历该省份的所有城市
                        provinceAndCity.add(datas.get(i).getCity().get(j).getName());  //添加城市
                        ArrayList<String> area = new ArrayList<>();  //该城市的所有地区列表
                        // A city with a null or empty area list gets one empty entry, so every
                        // city has at least one third-level item. Picking such a city then yields
                        // text ending with the city name; for example, province "A" and city "B"
                        // give "AB".
                        if (datas.get(i).getCity().get(j).getArea() == null || datas.get(i).getCity().get(j).getArea().size() == 0) {
                            area.add("");
                        } else {
                            for (int k = 0; k < datas.get(i).getCity().get(j).getArea().size(); k++) {//该城市对应地区所有数据
                                area.add(datas.get(i).getCity().get(j).getArea().get(k));//城市对应地区
                            }
                        }
                        cityAndArea.add(area);//该省的所有地区数据
                    }
                    /**
                     * 添加城市数据
                     */
                    options2Items.add(provinceAndCity);
                    /**
                     * 添加地区数据
                     */
                    options3Items.add(cityAndArea);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowPickerView();
                    }
                });
            }
        }).start();
    }



    /**
     * 自定义选择器
     */
    private void ShowPickerView() {
        // 弹出选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //3个选项的值
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                tvProvincialCity.setText(tx);
            }
        })

                .setTitleText("城市选择")//选择器标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    //read json file from assets
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Parses each element of the top-level JSON array into a Provices. Any exception, including
     * from an element that is not an object, ends the loop, and the entries parsed so far are
     * returned. Invalid input therefore yields an empty list rather than an error.
     */
    public ArrayList<Provices> parseData(String result) {//Gson 解析
        ArrayList<Provices> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                Provices entity = gson.fromJson(data.optJSONObject(i).toString(), Provices.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    @OnClick({R.id.ll_provincial_city, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_provincial_city:
                // The null check covers taps made before the background load has created the
                // picker.
                if (pvOptions != null) {
                    if (pvOptions.isShowing()) {
                        pvOptions.dismiss();
                    } else {
                        pvOptions.show();
                    }
                }
                break;
            case R.id.tv_right: {
                // The region text is set only by the picker, so this check fails until a selection
                // has been made.
                if (TextUtils.isEmpty(tvProvincialCity.getText())) {
                    ToastUtils.Tip("省市不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etDetailedAddress.getText())) {
                    ToastUtils.Tip("请填写详细地址");
                    return;
                }
                // The caller's fromWhere extra defaults to -1. Any value other than 100 saves to
                // the server; 100 returns the address to the caller instead.
                int i = getIntent().getIntExtra("fromWhere", -1);
                if (i != 100) {
                    saveAddress();
                } else {
                    Intent intent = getIntent();
                    // The combined address is returned under the extra key "200" with result code
                    // 200. It is the region text and the detail text with nothing between them.
                    intent.putExtra("200", tvProvincialCity.getText() + "" + etDetailedAddress.getText());
                    setResult(200, intent);
                    finish();
                }
            }
            break;
        }
    }
    /**
     * 保存地址到服务器
     */
    private void saveAddress() {
        Map<String, String> parameter = new HashMap<>();
        // The user id comes from the locally cached account.
        parameter.put("userId", String.valueOf(AccountManager.getInstance().getAccount().getUserId()));
        parameter.put("address", tvProvincialCity.getText() + "" + etDetailedAddress.getText());

        // On success the cached Account is updated with the same combined string that was sent,
        // then saved and the activity finishes. On error nothing is shown and the screen stays
        // open.
        HttpHelper.getInstance().modifyUserInfo(parameter).enqueue(new HTCallback() {
            @Override
            public void setDate(Response responseBody) {
                ToastUtils.Tip("保存成功");
                //本地修改缓存
                Account account = AccountManager.getInstance().getAccount();
                account.setAddress(tvProvincialCity.getText() + "" + etDetailedAddress.getText());
                AccountManager.getInstance().saveAccount(account);
                finish();
            }


            @Override
            public void setErrorMessage(String msgCode) {

            }
        });
    }
}
