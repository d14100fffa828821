/*
 * Shows one facility's details, passed in the launching Intent under the "data" extra, and lets
 * the user open its coordinates in an external map app. init reads the extra and fills the text
 * views through setDataView only when the extra is present. The map tap builds a geo: URI from the
 * same object, so both steps depend on the one field set in init.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.pojo.responsebody.HospitalLocationResponse;
import com.misarix.sy.util.ToastUtils;

//医院详情
public class HospitalLocationDetailActivity extends GlhBaseTitleActivity {

    @BindView(R.id.tv_hospital_name)
    TextView mHospitalName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_hospital_time)
    TextView mTvHospitalTime;
    @BindView(R.id.tv_hospital_address)
    TextView mTvHospitalAddress;
    @BindView(R.id.tv_hospital_phone)
    TextView mTvHospitalPhone;

    /**
     * Stays null if the Intent carried no "data" extra; in that case the views keep the text the
     * layout gives them.
     */
    private HospitalLocationResponse hospitalLocationResponse;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("详情");
        // The cast needs the sender to put a HospitalLocationResponse under "data"; a different
        // Serializable type would throw ClassCastException here.
        hospitalLocationResponse = (HospitalLocationResponse) getIntent().getSerializableExtra("data");
        if (hospitalLocationResponse == null)
            return;
        setDataView();
    }

    private void setDataView() {
        mHospitalName.setText(hospitalLocationResponse.getName());

        int houseType = hospitalLocationResponse.getHouseType();

        // Only codes 1, 2 and 3 set a label (health house, physical exam center, partner
        // pharmacy); any other code leaves mTvType with its layout text.
        if (houseType == 1) {
            mTvType.setText("健康屋");
        } else if (houseType == 2) {
            mTvType.setText("体检中心");
        } else if (houseType == 3) {
            mTvType.setText("合作药房");
        }

        mTvHospitalAddress.setText(hospitalLocationResponse.getAddress());

        String phone = hospitalLocationResponse.getPhone();
        // TextUtils.isEmpty treats both null and "" as missing, so either one shows the
        // placeholder text instead of a blank line.
        if (TextUtils.isEmpty(phone)) {
            mTvHospitalPhone.setText("暂未提供电话信息");
        } else {
            mTvHospitalPhone.setText(phone);
        }

        String businessHours = hospitalLocationResponse.getBusinessHours();
        if (TextUtils.isEmpty(businessHours)) {
            mTvHospitalTime.setText("暂未提供服务时间信息");
        } else {
            mTvHospitalTime.setText(businessHours);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_location_detail;
    }

    @OnClick(R.id.tv_map)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_map:
                try {
                    // Latitude comes before longitude, and the facility name becomes the query
                    // part of the URI.
                    Uri uri = Uri.parse("geo:" + hospitalLocationResponse.getHouseLat() + "," + hospitalLocationResponse.getHouseLong() + "?q=" + hospitalLocationResponse.getName());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    // startActivity throws ActivityNotFoundException when no app handles geo:
                    // URIs; the catch turns that into a toast asking the user to get a map app.
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.Tip("请前往应用市场下载地图导航");
                }
                break;
        }
    }
}
