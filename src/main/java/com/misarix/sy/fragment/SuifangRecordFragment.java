/*
 * Lists follow-up records using the list, empty view, refresh layout, adapter and paging fields it
 * inherits from BaseListFragment. getData requests the list, and the callback either shows the
 * empty view or fills the adapter and stores whether another page exists. A tapped row opens
 * SuifangWebViewActivity with type 0 and that row's id.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.misarix.sy.activity.SuifangWebViewActivity;
import com.misarix.sy.adapter.SuifangAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.SuifangRecord;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

public class SuifangRecordFragment extends BaseListFragment {


    @Override
    void getData() {
        HttpHelper.getInstance().getSuifangList().enqueue(new HTCallback<List<SuifangRecord>>() {

            @Override
            public void setErrorMessage(String msg) {
                // Any failure hides the list, shows the empty view whatever the page, and stops
                // the refresh indicator.
                empty.setVisibility(View.VISIBLE);
                lv_info.setVisibility(View.GONE);
                sw.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<SuifangRecord>>> response) {

                if (response.body().getData() != null&&response.body().getData().size()>0){
                    adapter.setData(response.body().getData());
                }
                List<SuifangRecord> suifangRecord=response.body().getData();
                // On page 1 the adapter is cleared before the final setData, so after a refresh
                // its content comes from this response.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                adapter.setData(suifangRecord);
                // Stores the server's has-next flag in the inherited hasMore.
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);


            }
        });
    }

    @Override
    public void setAdapter() {
        adapter = new SuifangAdapter(context);
    }

    @Override
    void setItemClick() {
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),
                        SuifangWebViewActivity.class);
                intent.putExtra("TYPE", 0);
                // The id is the adapter's row id for the tapped item, narrowed from long to int
                // for the extra.
                intent.putExtra("ID", (int) id);
                startActivity(intent);
            }
        });
    }

    @Override
    void setEmptyText() {
        super.setEmptyText();
        // Replaces the base class's empty text after it has been set up.
        tv_empty.setText("还没有随访记录哦");
    }
}
