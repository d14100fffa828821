/*
 * Lets the user pick a province, city and district from a three-level picker and type a street
 * address, then returns both as text to the caller. onCreate starts the address request, and its
 * callback flattens the nested Address tree into three parallel lists that the picker reads by
 * index. Tapping the region row opens the picker only once those lists are filled, and the same
 * tap retries a load that failed. The title-bar 完成 button puts the shown region and the typed
 * address into the result intent and closes the screen.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.Address;
import com.misarix.sy.pojo.bean.Area;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 选择地址
 */
public class SelectAddressActivity extends BaseUiActivity {

    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.iv_region)
    ImageView ivRegion;
    @BindView(R.id.rl_region)
    RelativeLayout rlRegion;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;

    private OptionsPickerView pvOptions;

    /**
     * Picker data kept aligned by province index i: options2Items.get(i) holds that province's
     * cities, and options3Items.get(i).get(j) holds the districts of city j.
     */
    private List<Address> options1Items = new ArrayList<>();
    private List<ArrayList<Area>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<Area>>> options3Items = new ArrayList<>();

    private boolean addressFailed = false; //省市区加载失败
    /**
     * provinceId, cityId and regionId are written only by the picker callback; the result intent
     * sends names, not these ids.
     */
    private int provinceId, cityId, regionId, symbol = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        getAddress();
    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText("选择地址");
    }

    @Override
    public void setTvRight(final TextView textView) {
        super.setTvRight(textView);
        textView.setText("完成");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("region", tvRegion.getText().toString());
                intent.putExtra("address", etDetailedAddress.getText().toString());
                // "region" is whatever tvRegion shows, so it keeps its layout text if nothing was
                // picked.
                setResult(RESULT_OK, intent);
                // Hides the keyboard opened for the address field before the screen closes.
                hideKeyboard();
                finish();
            }
        });
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard() {
        // Does nothing when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN; otherwise the
        // focused view supplies the window token that hideSoftInputFromWindow needs, and with
        // nothing focused there is no token to pass.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Builds a new picker on every call and fills it from the three aligned lists, so it shows
     * whatever data has been loaded.
     */
    private void showPickerView() {// 弹出选择器

        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                provinceId = options1Items.get(options1).getId();
                cityId = options2Items.get(options1).get(options2).getId();
                regionId = options3Items.get(options1).get(options2).get(options3).getId();
                // Names are joined with single spaces, so province A, city B and district C give
                // "A B C"; a placeholder level adds an empty name, so a province with no cities
                // gives "A" followed by two spaces.
                String region = options1Items.get(options1).getName() + " "
                        + options2Items.get(options1).get(options2).getName() + " " +
                        options3Items.get(options1).get(options2).get(options3).getName();
                tvRegion.setText(region);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @OnClick(R.id.rl_region)
    public void onViewClicked() {
        // options1Items stays empty until the address response arrives, so taps before that only
        // show the wait tip. A tap after a failed load requests the lists again.
        if (!options1Items.isEmpty()) {
            showPickerView();
        } else {
            if (addressFailed) {
                // Cleared before retrying so that further taps while the retry is pending do not
                // send more requests.
                addressFailed = false;
                getAddress();
            }
            ToastUtils.Tip("请等待省市区信息加载完毕");
        }
    }

    private void getAddress() {
        // The response carries the full province list, with cities and then districts nested in
        // each entry and read through getChild below.
        HttpHelper.getInstance().getAddress().enqueue(new HTCallback<List<Address>>() {
            private List<Address> provies;

            @Override
            public void setDate(Response<BaseResponse<List<Address>>> response) {
                provies = response.body().getData();
                // options1Items is replaced by the response list itself, while the city and
                // district lists are appended to, one entry per province in the same order.
                options1Items = provies;
                for (int i = 0; i < provies.size(); i++) {
                    ArrayList<Area> list1 = new ArrayList<>();
                    ArrayList<ArrayList<Area>> list2 = new ArrayList<>();
                    // A province with no cities still gets one placeholder city and one
                    // placeholder district, so every province index has entries the picker can
                    // show.
                    if (provies.get(i).getChild() != null && provies.get(i).getChild().size() != 0) {
                        for (int j = 0; j < provies.get(i).getChild().size(); j++) {
                            // Each city becomes an Area holding only its id and name; its own
                            // districts are gathered into list3.
                            list1.add(new Area(provies.get(i).getChild().get(j).getId(), provies.get(i).getChild().get(j).getName()));
                            ArrayList<Area> list3 = new ArrayList<>();
                            if (provies.get(i).getChild().get(j).getChild() != null && provies.get(i).getChild().get(j).getChild().size() != 0) {
                                for (int k = 0; k < provies.get(i).getChild().get(j).getChild().size(); k++) {
                                    list3.add(new Area(provies.get(i).getChild().get(j).getChild().get(k).getId(), provies.get(i).getChild().get(j).getChild().get(k).getName()));
                                }
                            } else {
                                // A city without districts gets a single Area(0, "") so its
                                // district column is never empty; picking it sets regionId to 0.
                                list3.add(new Area(0, ""));
                            }
                            list2.add(list3);
                        }
                    } else {
                        list1.add(new Area(0, ""));
                        ArrayList<Area> list3 = new ArrayList<>();
                        list3.add(new Area(0, ""));
                        list2.add(list3);
                    }
                    // Example: a province with city X (three districts) and city Y (none) adds [X,
                    // Y] to options2Items and [[three districts], [placeholder]] to options3Items.
                    options2Items.add(list1);
                    options3Items.add(list2);
                }
            }

            // Failures are shown to the user. The lists stay empty until the next region tap
            // loads them again.
            @Override
            public void setErrorMessage(String string) {
                addressFailed = true;
                ToastUtils.Tip(string);
            }
        });
    }
}
