/*
 * Fetches a list of new-family entries from the server and shows them in a RecyclerView, or an
 * empty-state layout when the request fails. onCreate inflates the layout, binds views and
 * installs an adapter with no data, and every onResume requests the list again. The callback
 * either hands the list to the adapter and shows the RecyclerView, or hides it and shows the empty
 * layout.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.adapter.NewFamilyAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.NewFamiliesResponse;

import java.util.List;

import retrofit2.Response;

public class NewFamilyActivity extends BaseUiActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NewFamilyAdapter adapter;

    /**
     * Looked up by hand in initView rather than bound, because the generated binder only fills
     * recyclerView.
     */
    View empty;
    TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning to this screen reloads the list; initView has
        // already run in onCreate, so adapter and empty are set before the callback uses them.
        initData();
    }

    private void initData() {
        HttpHelper.getInstance().getNewFamilies().enqueue(new HTCallback<List<NewFamiliesResponse>>() {
            @Override
            public void setErrorMessage(String msg) {
                // Any failure, whatever its message, swaps the list for the empty layout; the
                // message itself is not shown.
                empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<NewFamiliesResponse>>> response) {
                adapter.setData(response.body().getData());
                empty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView() {
        setContentView(R.layout.activity_new_family);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; setData in the success callback supplies the rows.
        adapter = new NewFamilyAdapter(this, null);
        recyclerView.setAdapter(adapter);
        empty = findViewById(R.id.rl_empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_empty.setText("还没有家人申请哦");
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("新的家人");
    }
}
