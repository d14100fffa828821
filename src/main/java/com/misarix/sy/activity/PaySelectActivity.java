/*
 * Lets the user pick a payment method for a product passed in through the intent, creates the
 * order on the server and hands it to the Alipay or WeChat SDK. Pressing the buy button chains two
 * requests: postOrderBefor for the goods id and type, then postOrderInfo with a form built from
 * that reply and the personal info. The OrderResponse from the second request is stored in a field
 * and passed to the chosen pay path. The Alipay result comes back through mHandler on the main
 * thread, which asks the server to confirm with checkPay before opening PayCompletedActivity. A
 * ShopMallPayBean received on the EventBus also opens that screen and closes this one.
 */
package com.misarix.sy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.AliPayResult;
import com.misarix.sy.pojo.bean.OrderBeforResponse;
import com.misarix.sy.pojo.bean.OrderPersonalInfo;
import com.misarix.sy.pojo.bean.WxResult;
import com.misarix.sy.pojo.eventBean.OrderBean;
import com.misarix.sy.pojo.eventBean.ShopMallPayBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.OrderResponse;
import com.misarix.sy.pojo.responsebody.ShoppingMallGoodsDetailResponse;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.SmileyLoadingView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class PaySelectActivity extends BaseUiActivity {
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_wxpayment)
    RelativeLayout rlWxpayment;
    @BindView(R.id.rl_offline_payment)
    RelativeLayout rlOfflinePayment;
    @BindView(R.id.loading_view)
    SmileyLoadingView loadingView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Payment method code: 0 none chosen, 1 Alipay, 2 WeChat, 3 offline. It is written only by
     * setSelected and read by submitOrderInfo.
     */
    private int selected = 0;
    /**
     * Read from intent extras in onCreate. onCreate and the order form dereference these, so the
     * starting intent must supply both.
     */
    private ShoppingMallGoodsDetailResponse goodsDetail;
    private OrderPersonalInfo personalInfo;
    /**
     * Set when postOrderInfo succeeds. The Alipay handler reads it again later to build the
     * checkPay request.
     */
    private OrderResponse orderResponse;
    /**
     * Intent extra "ID", which defaults to 0. A value of 0 leaves "goodsId" out of the order form.
     */
    int goodId;


    @Override
    public void setTitle(TextView titleTextView) {
        titleTextView.setText("支付订单");
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PaySelectActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The overlay stays up while the server confirms the payment. It is hidden
                        // in both the data and error callbacks below.
                        rlLoading.setVisibility(View.VISIBLE);
                        start();
                        // The OrderBean is built from the stored order info with an empty third
                        // argument, the same way wxPay builds the one it saves.
                        HttpHelper.getInstance().checkPay(new OrderBean(orderResponse.getOrderInfo().getId(), orderResponse.getOrderInfo().getAccountId(), "", orderResponse.getOrderInfo().getOrderCode(), orderResponse.getOrderInfo().getTotal())).enqueue(new HTCallback<Boolean>() {
                            @Override
                            public void setDate(Response<BaseResponse<Boolean>> response) {
                                // Only a true result from the server counts as a purchase. The
                                // account info is then refreshed through AccountManager, the
                                // completed screen opens and this one closes.
                                if (response.body().getData()) {
                                    ToastUtils.Tip("购买成功");
                                    AccountManager.getInstance().getSignInfo();
                                    AccountManager.getInstance().getWearService();
                                    startActivity(new Intent(PaySelectActivity.this, PayCompletedActivity.class));
                                    PaySelectActivity.this.finish();
                                } else {
                                    ToastUtils.Tip("购买失败 请以实际支付情况为准");
                                }
                                rlLoading.setVisibility(View.GONE);
                                stop();
                            }

                            @Override
                            public void setErrorMessage(String msg) {
                                ToastUtils.Tip(msg);
                                rlLoading.setVisibility(View.GONE);
                                stop();
                            }
                        });
                    } else {
                        // Any status other than the success code only shows a toast. No server
                        // check is made and the screen stays open.
                        ToastUtils.Tip("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Tags messages posted by the Alipay thread. The handler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_select);
        ButterKnife.bind(this);
        goodsDetail = (ShoppingMallGoodsDetailResponse) getIntent().getSerializableExtra("shoppingMallOrderPrice");
        personalInfo = (OrderPersonalInfo) getIntent().getSerializableExtra("shopping_mall_order_personal");
        goodId = getIntent().getIntExtra("ID", 0);

        // The button shows the total price from goodsDetail, so a missing extra fails here.
        btnBuy.setText("确认支付 ¥ " + goodsDetail.getTotalPrice() + "元");
    }

    @OnClick({R.id.btn_buy, R.id.rl_alipay, R.id.rl_offline_payment, R.id.rl_wxpayment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                // Only the buy button starts a request. The three rows only change the selection.
                submitOrderInfo();
                break;
            case R.id.rl_alipay:
                setSelected(1);
                break;
            case R.id.rl_wxpayment:
                setSelected(2);
                break;
            case R.id.rl_offline_payment:
                setSelected(3);
                break;
        }
    }

    private void submitOrderInfo() {
        // No request is sent until a method is chosen. Offline (3) is stopped here too, so only 1
        // and 2 reach the server.
        if (selected == 0) {
            ToastUtils.Tip("请选择支付方式");
            return;
        }
        if (selected == 3) {
            ToastUtils.Tip("暂未开放");
            return;
        }

        // The overlay is shown before the first request. It is hidden on either request's error,
        // or once the second request replies.
        rlLoading.setVisibility(View.VISIBLE);
        start();
        // The form is filled inside the first callback and sent from the second. Both anonymous
        // classes capture this same map.
        Map<String, String> map = new HashMap<>();
        final int type = selected;
        HttpHelper.getInstance().postOrderBefor(
                goodsDetail.getId(),
                goodsDetail.getType()
        ).enqueue(new HTCallback<OrderBeforResponse>() {
            @Override
            public void setDate(Response<BaseResponse<OrderBeforResponse>> response) {
                OrderBeforResponse orderBefor = response.body().getData();
                // productId comes from the postOrderBefor reply's id, while orderType comes from
                // the goods detail.
                map.put("productId", "" + orderBefor.getId());
                map.put("orderType", "" + goodsDetail.getType());
                // "selected" is read when the button was pressed, not when the reply arrives.
                // Changing the method while the request runs does not change the type that is sent.
                map.put("type", "" + type);
                // The "" prefix turns each value into a string, so a null name, phone or address
                // is sent as the text "null".
                map.put("name", "" + personalInfo.getName());
                map.put("phone", "" + personalInfo.getPhone());
                map.put("address", "" + personalInfo.getAddresss());
                if (goodId != 0) {
                    map.put("goodsId", "" + goodId);
                }
                if ("package".equals(goodsDetail.getCode())) {

                }
                // The second request starts only after the first succeeds. If the first fails, the
                // overlay is hidden and no message is shown.
                submit();
            }

            @Override
            public void setErrorMessage(String msg) {
                rlLoading.setVisibility(View.GONE);
                stop();
            }

            // This is a member of the anonymous callback, so it can only be reached from its
            // setDate.
            private void submit() {
                HttpHelper.getInstance().postOrderInfo(
                        map
                ).enqueue(new HTCallback<OrderResponse>() {
                    @Override
                    public void setDate(Response<BaseResponse<OrderResponse>> response) {
                        // The overlay is hidden before paying starts, so the SDK screen runs
                        // without it. The Alipay handler shows it again for checkPay.
                        rlLoading.setVisibility(View.GONE);
                        stop();
                        orderResponse = response.body().getData();
                        pay(type, orderResponse);
                    }

                    @Override
                    public void setErrorMessage(String msg) {
                        rlLoading.setVisibility(View.GONE);
                        stop();
                    }
                });
            }
        });
    }

    /**
     * The parameter shadows the field. Callers pass the field's value as read when the button was
     * pressed.
     */
    private void pay(int selected, OrderResponse orderResponse) {
        switch (selected) {
            case 1:
                aliPay(orderResponse);
                break;
            case 2:
                wxPay(orderResponse);
                break;
            case 3:
                offLinePay(orderResponse);
                break;
        }
    }

    /**
     * Opens the completed screen without using the order and leaves this screen open.
     */
    private void offLinePay(OrderResponse orderResponse) {
        startActivity(new Intent(PaySelectActivity.this, PayCompletedActivity.class));
    }

    private void wxPay(OrderResponse orderResponse) {
        IWXAPI api;
        PayReq req;
        // The API object is created without an app id. The app id is registered below from the
        // server's pay string.
        api = WXAPIFactory.createWXAPI(PaySelectActivity.this, null);

        // getPayStr holds JSON from the server. Its fields fill the PayReq below, apart from the
        // fixed package value.
        WxResult wxResult = new Gson().fromJson(orderResponse.getPayStr(), WxResult.class);

        // The order details are saved as JSON under "orderBean" before the request is sent, so
        // they outlast this call.
        SpUtils.getInstance().setString("orderBean", new Gson().toJson(new OrderBean(orderResponse.getOrderInfo().getId(), orderResponse.getOrderInfo().getAccountId(), "", orderResponse.getOrderInfo().getOrderCode(), orderResponse.getOrderInfo().getTotal())));
        api.registerApp(wxResult.getAppid());
        req = new PayReq();
        req.appId = wxResult.getAppid();
        req.partnerId = wxResult.getPartnerid();
        req.prepayId = wxResult.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxResult.getNoncestr();
        req.timeStamp = wxResult.getTimestamp();
        req.sign = wxResult.getSign();
        // This only hands the request to WeChat. No result is handled in this method.
        api.sendReq(req);
    }

    private void aliPay(final OrderResponse orderResponse) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PaySelectActivity.this);
                // payV2 blocks until the user finishes, which is why it runs on its own thread.
                // Its second argument asks the SDK to show its own loading indicator.
                Map<String, String> result = alipay.payV2(orderResponse.getPayStr(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Clears the selected state on every child of all three rows, then sets it on the chosen row's
     * children. For example, setSelected(2) leaves the Alipay and offline children unselected and
     * the WeChat children selected. Any value other than 1 to 3 is still stored but leaves all
     * rows cleared.
     */
    public void setSelected(int i) {
        selected = i;
        for (int i1 = 0; i1 < rlAlipay.getChildCount(); i1++) {
            rlAlipay.getChildAt(i1).setSelected(false);
        }
        for (int i1 = 0; i1 < rlWxpayment.getChildCount(); i1++) {
            rlWxpayment.getChildAt(i1).setSelected(false);
        }
        for (int i1 = 0; i1 < rlOfflinePayment.getChildCount(); i1++) {
            rlOfflinePayment.getChildAt(i1).setSelected(false);
        }
        switch (selected) {
            case 1:
                for (int i1 = 0; i1 < rlAlipay.getChildCount(); i1++) {
                    rlAlipay.getChildAt(i1).setSelected(true);
                }
                break;
            case 2:
                for (int i1 = 0; i1 < rlWxpayment.getChildCount(); i1++) {
                    rlWxpayment.getChildAt(i1).setSelected(true);
                }
                break;
            case 3:
                for (int i1 = 0; i1 < rlOfflinePayment.getChildCount(); i1++) {
                    rlOfflinePayment.getChildAt(i1).setSelected(true);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground. EventBus throws if the same
        // subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finsh(ShopMallPayBean fromWhere) {
        startActivity(new Intent(this, PayCompletedActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events still arrive while the screen is stopped but not
        // yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * start and stop animate the loading view. Callers pair them with rlLoading's visibility.
     */
    public void start() {
        loadingView.start();
    }

    public void stop() {
        loadingView.stop(false);
    }
}
