/*
 * Payment screen for a disease order. init reads the amount and order id from the intent's "data"
 * extra, which may be an InitOrderRequest or an AllInDiseaseOrder. It shows the amount on the pay
 * button and builds the server callback. Tapping pay shows a loading overlay, disables the button
 * and asks the server for payment parameters for the order and the chosen type. On success with
 * type 2, those parameters are passed to the WeChat SDK. mHandler turns an Alipay result map,
 * posted from the thread that payV2 starts, into a toast.
 */
package com.misarix.sy.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.AliPayResult;
import com.misarix.sy.pojo.requestbody.InitOrderRequest;
import com.misarix.sy.pojo.responsebody.AllInDiseaseOrder;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.GlhPayResult;
import com.misarix.sy.util.PriceUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.SmileyLoadingView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.Map;

import retrofit2.Response;

public class GlhSelectPayActivity extends GlhBaseTitleActivity {

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.loading_view)
    SmileyLoadingView loadingView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Payment channel sent with the request; 2 means WeChat, which is both the default and the
     * value the rl_wx row sets.
     */
    private int type = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pay;
    }

    /**
     * Amount read from the extra and shown through PriceUtils.showPriceStr.
     */
    private int price;
    private long diseaseOrderId;
    private HTCallback mCallback;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("支付订单");

        // A missing extra or one of any other type fails both instanceof checks, so init returns
        // early. price and diseaseOrderId then stay 0, mCallback stays null and the button text is
        // not set.
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof InitOrderRequest) {
            InitOrderRequest requestDate = (InitOrderRequest) data;
            price = requestDate.money;
            diseaseOrderId = requestDate.diseaseOrderId;
        } else if (data instanceof AllInDiseaseOrder) {
            AllInDiseaseOrder allinOrder = (AllInDiseaseOrder) data;
            price = allinOrder.payment;
            diseaseOrderId = allinOrder.id;
        } else {
            return;
        }

        tvPay.setText("确认支付 ¥" + PriceUtils.showPriceStr(price));

        // The WeChat row starts selected to match the initial type of 2.
        iv1.setSelected(true);
        iv2.setSelected(false);

        // One callback object is built here and reused for every pay request.
        mCallback = new HTCallback<GlhPayResult>() {
            @Override
            public void setDate(Response<BaseResponse<GlhPayResult>> response) {
                GlhPayResult result = response.body().getData();
                // 2 = WeChat Pay
                if (type == 2) {
                    wxPay2(result);
                }
                // On success the overlay is hidden, but the pay button stays unclickable; only the
                // error path below re-enables it.
                rlLoading.setVisibility(View.GONE);
                stop();
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                rlLoading.setVisibility(View.GONE);
                tvPay.setClickable(true);
                stop();
            }
        };
    }


    @OnClick({R.id.tv_pay, R.id.rl_wx, R.id.rl_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                iv1.setSelected(true);
                iv2.setSelected(false);
                type = 2;
                break;
            case R.id.tv_pay:
                // The overlay is shown and the button disabled before the request is queued, so
                // further taps cannot send another request while one is pending.
                rlLoading.setVisibility(View.VISIBLE);
                start();
                tvPay.setClickable(false);
                // enqueue runs asynchronously, and mCallback receives either setDate or
                // setErrorMessage.
                HttpHelper.getInstance().diseaseOrderPay(diseaseOrderId, type).enqueue(mCallback);
                break;
        }
    }


    private void wxPay2(GlhPayResult payResult) {
        // Created without an app id, which is then registered from the server's appid before the
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(GlhSelectPayActivity.this, null);
        api.registerApp(payResult.appid);
        PayReq request = new PayReq();
        // Each PayReq field is copied unchanged from the server result, including its sign.
        request.appId = payResult.appid;
        request.partnerId = payResult.partnerid;
        request.prepayId = payResult.prepayid;
        request.packageValue = payResult.packageX;
        request.nonceStr = payResult.noncestr;
        request.timeStamp = payResult.timestamp;
        request.sign = payResult.sign;
        api.sendReq(request);
    }

    private void start() {
        loadingView.start();
    }

    private void stop() {
        loadingView.stop(false);
    }


    /**
     * what-code that marks the Alipay result messages sent by payV2's thread.
     */
    private static final int SDK_PAY_FLAG = 1;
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
                        ToastUtils.Tip("支付成功");
                    } else {
                        ToastUtils.Tip("支付失败");
                        tvPay.setClickable(true);
                    }
                    break;
                }
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the payment ends, so it runs on a new thread and its result map
     * is passed back through mHandler.
     */
    private void payV2(final String orderinfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(GlhSelectPayActivity.this);
                Map<String, String> result = alipay.payV2(orderinfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }


}
