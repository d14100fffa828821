/*
 * Loads one body-composition record from the server and lists it in views built in code.
 * onCreateView lays out a scroll view with a time line, an empty row container and a suggestion
 * line. onViewCreated then reads the record id and starts getData, whose callback fills those
 * views. Each load clears the rows and builds them again.
 */
package com.misarix.sy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.BodyComposition;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import retrofit2.Response;

/**
 * 体检报告中的人体成分评估。参数 "RECORDID" 是这次检测的记录；每个指标一行（名称、数值、参考范围、评估），
 * 最后是建议。视图在代码中创建。
 */
public class BodyCompositionFragment extends BaseFragment {

    LinearLayout llContent;
    TextView tvTime;
    TextView tvSuggest;
    private long recordId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getActivity());
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        // 15 dp converted to pixels, e.g. density 3.0 gives 45 px on every side.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        scrollView.addView(root);
        tvTime = new TextView(getActivity());
        root.addView(tvTime);
        llContent = new LinearLayout(getActivity());
        llContent.setOrientation(LinearLayout.VERTICAL);
        root.addView(llContent);
        tvSuggest = new TextView(getActivity());
        root.addView(tvSuggest);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getLong returns 0 when "RECORDID" is absent, and getArguments must not be null
        // here.
        recordId = getArguments().getLong("RECORDID");
        getData();
    }

    private void getData() {
        // The request is keyed by both the signed-in user's id and the record id.
        HttpHelper.getInstance().getHealthBodyRecode(AccountManager.getInstance().getUserId(), recordId)
                .enqueue(new HTCallback<BodyComposition>() {
                    @Override
                    public void setDate(Response<BaseResponse<BodyComposition>> response) {
                        // The reply can arrive after the fragment has left its activity, and with
                        // a null activity the new TextViews below could not be created.
                        if (getActivity() == null) {
                            return;
                        }
                        BodyComposition data = response.body().getData();
                        // Cleared before the empty check, so an empty reply also removes rows left
                        // from an earlier load.
                        llContent.removeAllViews();
                        // Null data, a null item list and an empty list all end here, and the
                        // suggestion line keeps whatever it showed.
                        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
                            tvTime.setText("暂无数据");
                            return;
                        }
                        tvTime.setText("检测时间：" + text(data.getMeasureTime()));
                        for (BodyComposition.Item item : data.getItems()) {
                            TextView tv = new TextView(getActivity());
                            // Raw pixels, not dp, unlike the outer padding.
                            tv.setPadding(0, 10, 0, 10);
                            // e.g. "体脂率  28.5%  参考 10-20  偏高"
                            tv.setText(text(item.getName()) + "  " + text(item.getValue()) + text(item.getUnit())
                                    + "  参考 " + text(item.getReference()) + "  " + text(item.getResult()));
                            llContent.addView(tv);
                        }
                        tvSuggest.setText("建议：" + text(data.getSuggest()));
                    }

                    @Override
                    public void setErrorMessage(String message) {
                        // An error replaces the time line; rows already shown stay.
                        tvTime.setText(message);
                    }
                });
    }

    /**
     * Turns null fields into empty text so the concatenations never print "null".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }
}
