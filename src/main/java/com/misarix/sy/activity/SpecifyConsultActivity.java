/*
 * Shows the user's consultation orders in a pull-to-refresh list and sends each row tap or row
 * button to the screen or server action that fits the order's status. getOrderData fetches the
 * list, and its success callback either replaces or extends dataList according to the base class's
 * DATA_TYPE before notifying the adapter. Each of the three order actions calls the server and, on
 * a true result, forces DATA_TYPE to refresh and runs getOrderData again, so the list reloads from
 * scratch. Routing splits on orderId: orders with a positive orderId use statuses 6 to 12, and the
 * others use statuses 1 to 5.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.misarix.sy.R;
import com.misarix.sy.adapter.SpecifyConsultAdapter;
import com.misarix.sy.base.GlhBaseListActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.AllInDiseaseOrder;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SpecifyConsultActivity extends GlhBaseListActivity implements SpecifyConsultAdapter.clickChild {
    /**
     * Handed to the adapter when it is built, and only ever cleared or appended in place, never
     * reassigned; every click handler reads its row from here by list position.
     */
    private List<AllInDiseaseOrder> dataList = new ArrayList<>();
    private SpecifyConsultAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("我的咨询");
    }

    @Override
    protected void setAdapter() {
        mAdapter = new SpecifyConsultAdapter(_mActivity, dataList);
    }

    @Override
    protected void getData() {
        initData();
    }

    /**
     * Needs setAdapter to have run first, since it attaches mAdapter to the list and registers
     * this activity as the row button listener.
     */
    private void initData() {
        lvInfo.setAdapter(mAdapter);
        getOrderData();
        mAdapter.setClickChild(this);
        // A row tap goes through the same jumpLogic routing that clickCancel and clickPayPlatform1
        // fall back to.
        lvInfo.setOnItemClickListener((parent, view, position, id) -> jumpLogic(dataList.get(position)));
    }

    private void getOrderData() {
        HttpHelper
                .getInstance()
                .getDiseaseOrderList()
                .enqueue(new HTCallback<List<AllInDiseaseOrder>>() {
                    @Override
                    public void setErrorMessage(String message) {
                        empty.setVisibility(View.VISIBLE);
                        lvInfo.setVisibility(View.GONE);
                        sw.setRefreshing(false);
                    }

                    @Override
                    public void setDate(Response<BaseResponse<List<AllInDiseaseOrder>>> response) {
                        // Refresh replaces the whole list, while load-more appends, so a first
                        // page of 10 followed by a second page of 10 leaves 20 rows. Any other
                        // DATA_TYPE leaves the rows untouched but still refreshes the views.
                        List<AllInDiseaseOrder> bottomDatas = response.body().getData();
                        if (DATA_TYPE == TYPE_REFRESH) {
                            dataList.clear();
                            dataList.addAll(bottomDatas);
                        } else if (DATA_TYPE == TYPE_MORE) {
                            dataList.addAll(bottomDatas);
                        }
                        mAdapter.notifyDataSetChanged();
                        sw.setRefreshing(false);
                        empty.setVisibility(View.GONE);
                        lvInfo.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * With a positive orderId, only statuses 6 to 12 navigate. Status 9 opens a type 4 chat unless
     * goodsName contains the literal checked below, and in that case it opens the consult detail,
     * as the other statuses in range do. For example, orderId 15 with status 5 does nothing.
     * Without a positive orderId, status 3 opens a type 2 chat and every other status opens the
     * consult detail.
     */
    private void jumpLogic(AllInDiseaseOrder listBean) {
        long id = listBean.id;
        String category = listBean.goodsName;
        if (listBean.orderId > 0) {
            if (listBean.status >= 6 && listBean.status <= 12) {
                if (listBean.status== 9) {
                    if (category != null && category.contains("电话")) {
                        JumpUtils.toActivity(_mActivity, MyAllInConsultActivity.class, id);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(_mActivity, ChatActivity.class);
                        intent.putExtra("chatType", 4);
                        // The ID extra is a String here, while the type 2 chat below puts the long
                        // id directly.
                        intent.putExtra("ID", String.valueOf(id));
                        intent.putExtra("doctorId", listBean.id);
                        startActivity(intent);
                    }
                } else {
                    JumpUtils.toActivity(_mActivity, MyAllInConsultActivity.class, id);
                }
            }
        } else {
            if (listBean.status == 3) {
                Intent intent = new Intent();
                intent.setClass(_mActivity, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("ID", id);
                startActivity(intent);
            } else {
                JumpUtils.toActivity(_mActivity, MyAllInConsultActivity.class, id);
            }
        }
    }

    @Override
    protected void setDivider() {
        // Draws a one-pixel divider in the base line colour between rows.
        lvInfo.setDivider(new ColorDrawable(getResources().getColor(R.color.line_base)));
        lvInfo.setDividerHeight(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listview;
    }

    @Override
    public void clickPay(View view, int position) {
        AllInDiseaseOrder listBean = dataList.get(position);
        int status = listBean.status;
        if (status == 6) {
            JumpUtils.toActivity(_mActivity, GlhSelectPayActivity.class, listBean);
        } else if (status == 7) {
            cancelOrder(listBean);
        } else if (status == 8) {
            deleteOrder(listBean);
        } else if (status == 9) {
            endConsulOrder(listBean);
        } else if (status == 10) {
            deleteOrder(listBean);
        } else if (status == 11) {
            JumpUtils.toActivity(_mActivity, PublishConsulCommentActivity.class, listBean);
        } else if (status == 12) {
            JumpUtils.toActivity(_mActivity, LookConsultCommentActivity.class, listBean.orderId);
        }
    }

    @Override
    public void clickCancel(View view, int position) {
        AllInDiseaseOrder listBean = dataList.get(position);
        // Status 6 deletes the order, and every other status opens it as a row tap would.
        if (listBean.status==6) {
            deleteOrder(listBean);
        } else {
            jumpLogic(listBean);
        }
    }

    @Override
    public void clickPayPlatform(View view, int position) {
        clickPayPlatform1(dataList.get(position));
    }

    private void clickPayPlatform1(AllInDiseaseOrder listBean) {
        // Counterpart of clickPay for statuses 1 to 5: 1 deletes, 2 cancels, 3 ends the
        // consultation, and 4 and 5 open the order. Other statuses are ignored.
        int status = listBean.status;
        if (status == 1) {
            deleteOrder(listBean);
        } else if (status == 2) {
            cancelOrder(listBean);
        } else if (status == 3) {
            endConsulOrder(listBean);
        } else if (status == 4 || status == 5) {
            jumpLogic(listBean);
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrder(AllInDiseaseOrder listBean) {
        // Only a true data flag triggers the reload and the toast. A false result or a failed
        // request leaves the list as it was, because the error callback does nothing.
        HttpHelper
                .getInstance()
                .deleteOrder(listBean.id)
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        if (response.body().getData()) {
                            // Forcing refresh mode makes the reload replace the rows instead of
                            // appending a second copy after whatever mode the list was last in.
                            DATA_TYPE = TYPE_REFRESH;
                            getOrderData();
                            ToastUtils.Tip("删除成功");
                        }
                    }

                    @Override
                    public void setErrorMessage(String errorString) {

                    }
                });
    }


    /**
     * 取消订单
     */
    private void cancelOrder(AllInDiseaseOrder listBean) {
        HttpHelper
                .getInstance()
                .cancelOrder(listBean.id)
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        if (response.body().getData()) {
                            DATA_TYPE = TYPE_REFRESH;
                            getOrderData();
                            ToastUtils.Tip("取消成功");
                        }
                    }

                    @Override
                    public void setErrorMessage(String errorString) {

                    }
                });
    }


    /**
     * 结束问诊
     */
    private void endConsulOrder(AllInDiseaseOrder listBean) {
        // Sends the order's current status together with its id, and the same reload on a true
        // result applies.
        HttpHelper
                .getInstance()
                .endConsulOrder(listBean.id, listBean.status)
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        if (response.body().getData()) {
                            DATA_TYPE = TYPE_REFRESH;
                            getOrderData();
                            ToastUtils.Tip("问诊已结束");
                        }
                    }

                    @Override
                    public void setErrorMessage(String errorString) {

                    }
                });
    }

}
