/*
 * Builds, in code, a table of one person's measurement history. onViewCreated reads the arguments
 * and chooses whose records to show: a family member supplied by HistoryInfoActivity, else the
 * signed-in account. It then sets up the header and the adapter for that kind and calls getData.
 * getData maps fromWhere to the server's type code and requests the first page. On reply it
 * refills the shared rows list through transform and tells the adapter to redraw.
 */
package com.misarix.sy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarix.sy.activity.HistoryInfoActivity;
import com.misarix.sy.adapter.BloodPressureAdapter;
import com.misarix.sy.adapter.BloodSugerAdapter;
import com.misarix.sy.adapter.BloodSugerOtherAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.requestbody.HistoryCheckRequest;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.CommonHistoryTransform;
import com.misarix.sy.pojo.responsebody.CommonHistroyReponse;
import com.misarix.sy.pojo.responsebody.FamilyListResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 测量历史的表格（CurveShowFragment 是同一数据的曲线）。参数与 CurveShowFragment 相同：
 * "fromWhere"（0 血压 1 身高 2 血糖 3 腰围 4 体重 5 体温 6 心率 7 血氧）和 "MACHINE"。
 * 自测数据取 selfrecord/getHistory，健康小屋检测数据（MACHINE）取 record/evaluate/history。
 * 血糖自测按 7 个时段分列（BloodSugerAdapter），检测的血糖按类型放进餐前、餐后、睡前三列
 * （BloodSugerOtherAdapter），其他项目一行三列：日期和一到两个数值（BloodPressureAdapter）。
 * 视图在代码中创建：表头一行和列表。
 */
public class ListShowFragment extends BaseFragment {

    /**
     * Only page 1 is ever requested, so at most 100 records are shown.
     */
    private static final int PAGE_SIZE = 100;

    LinearLayout llHeader;
    RecyclerView recyclerView;
    TextView tvEmpty;
    private int fromWhere;
    private boolean isMachine;
    private long accountId;
    /**
     * This same list object is handed to the adapter; getData clears and refills it in place, so
     * reassigning it would leave the adapter showing a stale list.
     */
    private ArrayList<CommonHistoryTransform> rows = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Header and empty text take their own height; the list below gets the rest.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        llHeader = new LinearLayout(getActivity());
        llHeader.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(llHeader, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tvEmpty = new TextView(getActivity());
        tvEmpty.setText("暂无记录");
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setVisibility(View.GONE);
        root.addView(tvEmpty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(getActivity());
        // A height of 0 with weight 1 makes the list fill whatever height the header and empty
        // text leave.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with arguments; without them getArguments() is null and
        // this line throws.
        fromWhere = getArguments().getInt("fromWhere");
        isMachine = getArguments().getBoolean("MACHINE");
        // As in CurveShowFragment: the family member given to HistoryInfoActivity, else the
        // signed-in account.
        FamilyListResponse.ListBean member = null;
        if (getActivity() instanceof HistoryInfoActivity) {
            member = ((HistoryInfoActivity) getActivity()).getFamilyInfo();
        }
        accountId = member == null ? AccountManager.getInstance().getAccount().getAccountId() : member.getAccountId();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The check-record test comes first because the plain fromWhere == 2 branch would catch it
        // too.
        if (fromWhere == 2 && isMachine) {
            setHeader("日期", "餐前", "餐后", "睡前");
            recyclerView.setAdapter(new BloodSugerOtherAdapter(getActivity(), rows));
        } else if (fromWhere == 2) {
            setHeader("日期", "早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前");
            recyclerView.setAdapter(new BloodSugerAdapter(getActivity(), rows));
        } else {
            // Every kind other than blood sugar gets three columns: the date and up to two values,
            // with an empty title where the kind has only one value.
            setHeader(headers());
            recyclerView.setAdapter(new BloodPressureAdapter(getActivity(), rows));
        }
        getData();
    }

    /**
     * Kind 2 never reaches this method; it and any value outside 0–7 fall through to a header
     * whose two value columns are blank.
     */
    private String[] headers() {
        switch (fromWhere) {
            case 0:
                return new String[]{"日期", "收缩压(mmHg)", "舒张压(mmHg)"};
            case 1:
                return new String[]{"日期", "身高(cm)", ""};
            case 3:
                return new String[]{"日期", "腰围(cm)", "臀围(cm)"};
            case 4:
                return new String[]{"日期", "体重(kg)", ""};
            case 5:
                return new String[]{"日期", "体温(℃)", ""};
            case 6:
                return new String[]{"日期", "心率(次/分)", ""};
            case 7:
                return new String[]{"日期", "血氧(%)", ""};
        }
        return new String[]{"日期", "", ""};
    }

    /**
     * Adds one equal-width column per title (width 0, weight 1); it appends to llHeader rather
     * than replacing it, so it must run only once per view.
     */
    private void setHeader(String... titles) {
        for (String title : titles) {
            TextView tv = new TextView(getActivity());
            tv.setText(title);
            tv.setGravity(Gravity.CENTER);
            llHeader.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Self records use the save type of DataInputActivity (4 血压, 1 身高体重, 5 血糖, 7 腰臀围, 6 体温,
     * 2 心电, 3 血氧); check records use the POSITION of HealthRecordDetailActivity (1 血压, 2 血糖,
     * 4 血氧, 5 心率), from which HealthRecordDetailHistoryActivity made fromWhere.
     */
    private void getData() {
        HistoryCheckRequest request = new HistoryCheckRequest();
        request.setUserId(accountId);
        request.setPageNo(1);
        request.setPageSize(PAGE_SIZE);
        Call<BaseResponse<List<CommonHistroyReponse>>> call;
        if (isMachine) {
            // Indexed by fromWhere; 0 marks a kind with no check-record position (height, waist,
            // weight, temperature). Example: fromWhere 6 (heart rate) sends type 5.
            int[] positions = {1, 0, 2, 0, 0, 0, 5, 4};
            // A fromWhere outside the array sends type 0 instead of throwing.
            request.setType(fromWhere >= 0 && fromWhere < positions.length ? positions[fromWhere] : 0);
            call = HttpHelper.getInstance().getHistroyRecordInfo(request);
        } else {
            // Example: fromWhere 3 (waist) sends 7, while fromWhere 1 (height) and 4 (weight) both
            // send 1, which is why setDate filters them.
            int[] types = {4, 1, 5, 7, 1, 6, 2, 3};
            request.setType(fromWhere >= 0 && fromWhere < types.length ? types[fromWhere] : 0);
            call = HttpHelper.getInstance().getHistroyInfo(request);
        }
        call.enqueue(new HTCallback<List<CommonHistroyReponse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<CommonHistroyReponse>>> response) {
                // Cleared inside the callback, not before the request, so earlier rows stay on
                // screen until the reply arrives.
                rows.clear();
                // A null data list leaves rows empty, and the empty text then shows.
                if (response.body().getData() != null) {
                    for (CommonHistroyReponse r : response.body().getData()) {
                        // height and weight share save type 1, each record holding one of them
                        if (!isMachine && (fromWhere == 1 && r.getHeight() == null || fromWhere == 4 && r.getWeight() == null)) {
                            continue;
                        }
                        rows.add(transform(r));
                    }
                }
                // The adapter reads rows directly, so a data-changed notice is enough to redraw.
                recyclerView.getAdapter().notifyDataSetChanged();
                tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setErrorMessage(String message) {
                // On failure rows are left untouched, and the empty text shows only if rows hold
                // nothing.
                ToastUtils.Tip(message);
                tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * tv1 always gets the record time, and the kind's values go into tv2 onward; fields the kind
     * does not use stay unset. An unknown fromWhere yields a row that holds only the time.
     */
    private CommonHistoryTransform transform(CommonHistroyReponse r) {
        CommonHistoryTransform t = new CommonHistoryTransform();
        t.setTv1(r.getRecordTime());
        switch (fromWhere) {
            case 0:
                t.setTv2(r.getSystolicPressure());
                t.setTv3(r.getDiastolicPressure());
                break;
            case 1:
                t.setTv2(r.getHeight());
                break;
            case 2:
                if (isMachine) {
                    // BloodSugerOtherAdapter picks the column from tv3: 1 餐前, 2 餐后, 3 睡前.
                    t.setTv2(r.getBloodSugar());
                    // A missing type becomes "0", which is none of the three column values.
                    t.setTv3(r.getBloodSugarType() == null ? "0" : r.getBloodSugarType());
                } else {
                    t.setTv2(r.getBreakfastBefore());
                    t.setTv3(r.getBreakfastAfter());
                    t.setTv4(r.getLunchBefore());
                    t.setTv5(r.getLunchAfter());
                    t.setTv6(r.getDinnerBefore());
                    t.setTv7(r.getDinnerAfter());
                    t.setTv8(r.getSleepBefore());
                }
                break;
            case 3:
                t.setTv2(r.getWaistCircum());
                t.setTv3(r.getHipCircum());
                break;
            case 4:
                t.setTv2(r.getWeight());
                break;
            case 5:
                t.setTv2(r.getTemperature());
                break;
            case 6:
                // For both sources, heart rate (kind 6) is read from the ecg field.
                t.setTv2(r.getEcg());
                break;
            case 7:
                // Check records carry the oxygen as bo, self records as bloodOxygen.
                t.setTv2(isMachine ? r.getBo() : r.getBloodOxygen());
                break;
        }
        return t;
    }
}
