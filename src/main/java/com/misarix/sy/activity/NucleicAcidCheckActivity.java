/*
 * Lets the user pick a hospital from a server-supplied list and then fetches nucleic acid check
 * records for it, with each record's detail entries shown in a nested RecyclerView. Refresh is
 * turned off, and getData, as overridden here, only loads hospital names into mHospotalList;
 * records are fetched only when the confirm view is tapped. showHospital presents the names in a
 * drop-down PopupWindow and writes the chosen one into mTvChooseHospital, and query reads that
 * text back as the hospitalName parameter. Both outcomes of query clear or refill mHeSuanCheckList
 * and then call notifyDataSetChanged.
 */
package com.misarix.sy.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.adapter.DoctorFilterAdapter;
import com.misarix.sy.adapter.NucleicAcidAdapter;
import com.misarix.sy.adapter.NucleicAcidResultAdapter;
import com.misarix.sy.base.GlhBaseListActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.HeSuanCheck;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class NucleicAcidCheckActivity extends GlhBaseListActivity implements View.OnClickListener {

    private TextView mTvChooseHospital;
    private TextView mTvConfirm;

    /**
     * Passed to the adapter at construction; query clears and refills this same instance rather
     * than assigning a new list.
     */
    private List<HeSuanCheck> mHeSuanCheckList = new ArrayList<>();

    @Override
    protected boolean haveRefresh() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("核酸检测");
        initView();
    }

    @Override
    protected void setAdapter() {
        adapter = new NucleicAcidAdapter(_mActivity, mHeSuanCheckList);
    }

    @Override
    protected void getData() {
        getHospitalData();
    }

    private void initView() {
        // Uses the adapter built in setAdapter, so that override must already have run when init
        // reaches here.
        lvInfo.setAdapter(adapter);
        mTvChooseHospital = (TextView) findViewById(R.id.tv_choose_hospital);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvChooseHospital.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

        ((NucleicAcidAdapter) adapter).setOnItemResultListener(new NucleicAcidAdapter.OnItemResultListener() {
            // Called by the adapter with a row's nested RecyclerView and that record's detail
            // list; the nested list is given a new layout manager and adapter on each call and
            // then filled with the detail entries.
            @Override
            public void onResult(RecyclerView recyclerView, List<HeSuanCheck.HeSuanDetailListBean> heSuanDetailList) {
                // Each row's list gets its own layout manager and adapter.
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(_mActivity);
                // Created with null data; setNewData supplies the detail entries right after the
                // adapter is attached.
                NucleicAcidResultAdapter mNucleicAcidResultAdapter = new NucleicAcidResultAdapter(null);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.setAdapter(mNucleicAcidResultAdapter);
                mNucleicAcidResultAdapter.setNewData(heSuanDetailList);
            }
        });
    }

    private void getHospitalData() {
        HttpHelper.getInstance().getHsHospital().enqueue(new HTCallback<List<String>>() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }

            @Override
            public void setDate(Response<BaseResponse<List<String>>> response) {
                // Replaces the list reference wholesale; showHospital reads whatever list is
                // current, and its null-or-empty check covers a null result.
                mHospotalList = response.body().getData();
            }
        });
    }

    @Override
    protected void setEmptyText() {
        super.setEmptyText();
        tvEmpty.setText("还没有核酸检测哦");
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_nucleicacid_check;
    }

    /**
     * Although declared down here, the field initialiser runs at construction, so the list exists
     * before any callback can replace it.
     */
    private List<String> mHospotalList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_hospital:
                showHospital();
                break;
            case R.id.tv_confirm:
                query();
                break;
        }
    }

    private PopupWindow popupWindow;

    private DoctorFilterAdapter doctorFilterAdapter;
    private ListView     lv_filter;

    private View recommendView;

    private void showHospital() {
        // With no names loaded, for example before getHsHospital has answered or after it failed,
        // only a toast is shown and no popup opens.
        if (mHospotalList == null || mHospotalList.size() == 0) {
            ToastUtils.Tip("暂无数据");
            return;
        }
        // A new view, popup and adapter are built on every tap; the earlier instances are simply
        // overwritten in these fields.
        recommendView = View.inflate(_mActivity, R.layout.pop_list, null);

        popupWindow = new PopupWindow(_mActivity);
        popupWindow.setContentView(recommendView);

        lv_filter = (ListView) recommendView.findViewById(R.id.lv);

        doctorFilterAdapter = new DoctorFilterAdapter(_mActivity);
        lv_filter.setAdapter(doctorFilterAdapter);

        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable together with outside-touchable lets touches outside the
        // popup dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        doctorFilterAdapter.setData(mHospotalList);
        popupWindow.showAsDropDown(mTvChooseHospital);

        lv_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mHospotalList directly, which lines up with the rows because
                // that same list was given to the adapter.
                String name = mHospotalList.get(position);
                mTvChooseHospital.setText(name);
                popupWindow.dismiss();
            }
        });
    }

    private void query() {
        // The chosen name is read back from the label, so the label text is the only record of the
        // selection; an empty or blank label means nothing was picked.
        String hosName = mTvChooseHospital.getText().toString().trim();
        if (TextUtils.isEmpty(hosName)) {
            ToastUtils.Tip("请先选择医院");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("hospitalName", hosName);

        HttpHelper.getInstance().hsCheck(map).enqueue(new HTCallback<List<HeSuanCheck>>() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
                // On failure the old results are cleared and the empty view is shown, so records
                // from a previously queried hospital do not stay visible.
                mHeSuanCheckList.clear();
                empty.setVisibility(View.VISIBLE);
                lvInfo.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void setDate(Response<BaseResponse<List<HeSuanCheck>>> response) {
                List<HeSuanCheck> data = response.body().getData();
                mHeSuanCheckList.clear();
                mHeSuanCheckList.addAll(data);
                empty.setVisibility(View.GONE);
                lvInfo.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
