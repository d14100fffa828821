/*
 * Lets the user pick a district and a street from a two-level picker built from a bundled JSON
 * asset, type a detailed address, and save the combined address for the family relation id passed
 * in the launching intent. Tapping the street label loads and parses the asset on a background
 * thread. It then hands both lists to the UI thread, which shows the picker, and the picker's
 * callback records the chosen indices in mOptions1 and mOptions2. The title bar's save button
 * checks the typed text and both indices, joins the parts with dots and sends them. On success it
 * returns the address to the caller with the dots removed.
 */
package com.misarix.sy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.SyAdddress;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Response;

public class AddFamilyAddressActivity extends GlhBaseTitleActivity {

    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.ed_address)
    EditText mEdAddress;

    /**
     * Top-level entries; options2Items keeps one list of child region names per entry in the same
     * order, so options2Items.get(i) always belongs to options1Items.get(i).
     */
    private ArrayList<SyAdddress> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * -1 means nothing has been picked yet, and upDataAddress refuses to save while either index
     * is below zero.
     */
    private int mOptions1 = -1;
    private int mOptions2 = -1;

    private long familyRelationId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family_address;
    }

    @Override
    protected void init() {
        super.init();
        this.titleTv.setText("常住地址");
        // Falls back to 0 when the intent carries no "data" extra, and that value is sent as the
        // relation id.
        familyRelationId = getIntent().getLongExtra("data", 0);
        setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upDataAddress();
            }
        });
    }

    @OnClick(R.id.tv_street)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_street:
                chooseAddress();
                break;
        }
    }

    /**
     * The asset is read and parsed again on every tap; the old lists are kept until the new ones
     * replace them.
     */
    private void chooseAddress() {
        new Thread(() -> {
            // File reading and JSON parsing run off the UI thread; the lists are only assigned
            // inside runOnUiThread, so the picker and upDataAddress never see a half-built pair.
            ArrayList<SyAdddress> list1 = parseData(getJson(_mActivity, "sy_address.json"));
            ArrayList<ArrayList<String>> items2 = new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                ArrayList<String> list2 = new ArrayList<>();
                // Builds one name list per top-level entry, e.g. an entry with three children
                // yields a three-name list at the same index in items2.
                for (int k = 0; k < list1.get(i).children.size(); k++) {
                    list2.add(list1.get(i).children.get(k).region);
                }
                items2.add(list2);
            }
            runOnUiThread(() -> {
                options1Items = list1;
                options2Items = items2;
                ShowPickerView();
            });
        }).start();
    }

    private void ShowPickerView() {
        // The third index is ignored because only two levels are set; the label shows both names
        // joined with no separator.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            mOptions1 = options1;
            mOptions2 = options2;
            String tx = options1Items.get(options1).getPickerViewText()
                    + options2Items.get(options1).get(options2);
            mTvStreet.setText(tx);
        })
                .setTitleText("选择区域、街道")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();
        pickerView.setPicker(options1Items, options2Items);//二级选择器
        pickerView.show();
    }

    /**
     * Each array element is turned into a SyAdddress by Gson. Any exception is caught, so the
     * caller gets the entries parsed before the failure, or an empty list when the input is not a
     * JSON array.
     */
    public ArrayList<SyAdddress> parseData(String result) {
        ArrayList<SyAdddress> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                SyAdddress entity = gson.fromJson(data.optJSONObject(i).toString(), SyAdddress.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Lines are joined without newlines. On an IOException the text read so far is returned, which
     * may be empty and then parses to an empty list.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private void upDataAddress() {
        String address = mEdAddress.getText().toString().trim();
        // Checks run in a fixed order (typed detail, then district, then street), and the first
        // failure shows a toast and stops the save.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.Tip("请填写详细地址");
            return;
        }
        if (mOptions1 < 0) {
            ToastUtils.Tip("请选择区域");
            return;
        }
        if (mOptions2 < 0) {
            ToastUtils.Tip("请选择街道");
            return;
        }
        // Example: district "A", street "B", typed "C" gives "A.B.C" on the server side.
        String chooseAddress = options1Items.get(mOptions1).getPickerViewText() + "."
                + options2Items.get(mOptions1).get(mOptions2);
        String detailAddress = chooseAddress + "." + address;
        HttpHelper.getInstance()
                .getFamilyAddressUpdate(familyRelationId, detailAddress)
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                    }

                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> result) {
                        // Only a true data value counts as success. Result code 2 carries the
                        // address with every dot stripped, e.g. "A.B.C" becomes "ABC", including
                        // any dots the user typed.
                        if (result.body().getData()) {
                            ToastUtils.Tip("保存成功");
                            Intent intent = new Intent();
                            intent.putExtra("address",detailAddress.replaceAll("\\.",""));
                            setResult(2,intent);
                            finish();
                        } else {
                            ToastUtils.Tip("保存失败,请稍后重试");
                        }
                    }
                });

    }
}
