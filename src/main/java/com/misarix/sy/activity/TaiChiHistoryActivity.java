/*
 * Shows the user's tai chi history as a list loaded from the server and opens a detail screen for
 * a tapped row. onCreate binds the views and sets the row click handler, then setData attaches an
 * empty TaichiHistoryAdapter and starts an asynchronous request. When the request succeeds, the
 * callback stores the records in mTaiChiData and gives the same list to the adapter, so row
 * positions and list indexes match. A tap sends the record at that position to
 * TaiChiHistoryDetailActivity under the extra key "tai_chi_para".
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.TaichiHistoryAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.TaiChiHistory;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

/**
 * 太极拳历史记录
 */

public class TaiChiHistoryActivity extends BaseActivity {

    @BindView(R.id.lv)
    ListView lv;
    /**
     * Set only by the request callback, so it stays null until a response has arrived.
     */
    private List<TaiChiHistory> mTaiChiData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taichi_history);
        ButterKnife.bind(this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TaiChiHistoryActivity.this, TaiChiHistoryDetailActivity.class);
                // The key must match the one TaiChiHistoryDetailActivity reads; the record is
                // passed as a Serializable extra.
                intent.putExtra("tai_chi_para", mTaiChiData.get(position));
                startActivity(intent);
            }
        });

        // Runs after ButterKnife.bind, because setData uses lv.
        setData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    TaichiHistoryAdapter adapter;

    void setData() {
        // The adapter is attached before the request, so the list is empty until the callback
        // fills it.
        adapter = new TaichiHistoryAdapter(this);
        lv.setAdapter(adapter);

        HttpHelper.getInstance()
                .getTaiChiHistory()
                .enqueue(new HTCallback<List<TaiChiHistory>>() {
                    @Override
                    public void setDate(Response<BaseResponse<List<TaiChiHistory>>> response) {
                        // The field and the adapter receive the same list, so a click position
                        // indexes the record shown in that row.
                        mTaiChiData = response.body().getData();
                        adapter.setData(mTaiChiData);
                    }

                    @Override
                    public void setErrorMessage(String s) {

                    }
                });


    }
}
