/*
 * Shows an arteriosclerosis check report as a zoomable image. init reads a HealthHouseCheckItem
 * from the "data" extra, and initData asks the server for the report's file path using the item's
 * id. On success Glide loads the base file URL joined with that path into the PhotoView.
 */
package com.misarix.sy.activity;


import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.HealthHouseCheckItem;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Response;

import uk.co.senab.photoview.PhotoView;

/**
 * 动脉硬化检测报告
 * 传过来一个记录实体，含有一个id字符串，用来获取报告图片地址
 */
public class HealthArteryActivity extends GlhBaseTitleActivity {

    private HealthHouseCheckItem healthHouseCheckItem;

    @BindView(R.id.zoomImageView)
    PhotoView mZoomImageView;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("动脉硬化检测报告");

        // The extra must be present and non-null, because initData reads its id right away.
        healthHouseCheckItem = (HealthHouseCheckItem) getIntent().getSerializableExtra("data");

        initData();
    }

    private void initData() {

        String id = healthHouseCheckItem.id;
        HttpHelper.getInstance().getRecordKt(id)
                .enqueue(new HTCallback<String>() {
                    @Override
                    public void setErrorMessage(String errormessage) {
                        // On failure only a toast is shown, and the image view stays empty.
                        ToastUtils.Tip(errormessage);
                    }

                    @Override
                    public void setDate(Response<BaseResponse<String>> response) {

                        String url = response.body().getData();
                        // The returned path is joined to baseFileUrl as is, with no separator
                        // added between them.
                        Glide.with(context)
                                .load(HttpHelper.baseFileUrl + url)
                                .into(mZoomImageView);
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_artery;
    }


}
