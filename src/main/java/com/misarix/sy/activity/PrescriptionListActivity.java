/*
 * Lists prescriptions and passes a newly applied one back to the caller. onCreate binds the views
 * and sets up the adapter and a row click that opens the detail screen. It also adds a scroll
 * listener that shows vTop once the list has scrolled past 40dp, then calls refresh. refresh
 * fetches the list and switches between the list and the empty view. The bar's right button starts
 * the apply screen for a result, and a RESULT_OK from it is relayed straight to this screen's own
 * caller.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.adapter.PrescriptionAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.PrescriptionInfo;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;

import java.util.List;

import retrofit2.Response;

/**
 * 处方-list
 *
 */

public class PrescriptionListActivity extends BaseUiNetActivity {


    @BindView(R.id.list)
    ListView list;
    /**
     * Created in onCreate; refresh fills it from each successful, non-empty response.
     */
    PrescriptionAdapter adapter;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.rl_empty)
    View rlEmpty;
    /**
     * Request code shared by setTvRight and onActivityResult, which uses it to recognise the apply
     * screen's result.
     */
    final int APPLY_CODE = 1;//申请处方请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_list);
        ButterKnife.bind(this);

        setTitle("慢病长处方");
        adapter = new PrescriptionAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PrescriptionListActivity.this, ApplyPrescriptionDetailActivity.class);
                // The id argument comes from the adapter's getItemId and is narrowed to int for
                // the "ID" extra.
                intent.putExtra("ID",  (int) id);
                startActivity(intent);
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Position of the first visible row from the latest onScroll call; getScrollY reads
            // it.
            private int mCurrentfirstVisibleItem = 0;
            // Records each row's height and top, keyed by position, whenever that row is the first
            // visible one; a position never seen first has no entry.
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                // When the list has no children nothing is recorded, and vTop keeps its current
                // visibility.
                View firstView = view.getChildAt(0);

                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // append on a key that already exists replaces its record, so each position
                    // keeps its latest measurements.
                    recordSp.append(firstVisibleItem, itemRecord);

                    int height = getScrollY();//滚动距离
                    // The 40dp threshold is converted to pixels to match getScrollY, which sums
                    // heights in pixels.
                    if (height > DensityUtils.dip2px(PrescriptionListActivity.this, 40)) {
                        vTop.setVisibility(View.VISIBLE);
                    } else {
                        vTop.setVisibility(View.GONE);
                    }
                }
            }

            private int getScrollY() {
                int height = 0;
                // Sums recorded heights above the first visible one; positions without a record add nothing.
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                // Subtracting the first row's top adds the part of it scrolled off screen. If rows
                // 0 and 1 were recorded at 120px each and row 2 is first with a top of -30, the
                // result is 240 + 30 = 270.
                return height - itemRecod.top;
            }

            class ItemRecod {
                int height = 0;
                int top = 0;
            }

        });

        refresh();
    }

    @Override
    public void setTvRight(TextView tvBarRight) {
        super.setTvRight(tvBarRight);
        tvBarRight.setTextColor(getResources().getColor(R.color.indicator_blue));
        tvBarRight.setText("申请处方");
        tvBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrescriptionListActivity.this, ApplyPrescriptionActivity.class);
                // Started for a result so that a chosen prescription can come back through
                // onActivityResult.
                startActivityForResult(intent, APPLY_CODE);
            }
        });
    }

    @Override
    public void refresh() {
        //:获取处方列表
        HttpHelper.getInstance().getPrescriptionList().enqueue(new HTCallback<List<PrescriptionInfo>>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                // A request error shows the empty view in place of the list, the same as an empty
                // result.
                showError();
                rlEmpty.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<PrescriptionInfo>>> response) {
                // A null or empty list shows the empty view and calls showError; otherwise the
                // adapter receives the new data and the list is shown.
                if (response.body().getData() == null || response.body().getData().size() <= 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    showError();
                } else {
                    adapter.setData(response.body().getData());
                    rlEmpty.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APPLY_CODE) {
            if (resultCode == RESULT_OK) {//选择好处方单后回调页面
                Intent intent = new Intent();
                // Relays the "PS" extra from the apply screen to this screen's caller and then
                // closes, so this list is skipped on the way back.
                intent.putExtra("PS", data.getSerializableExtra("PS"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

}
