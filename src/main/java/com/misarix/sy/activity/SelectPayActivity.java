/*
 * Lets the user pick a payment channel, asks the server to create an order, then hands the
 * returned pay string to the WeChat SDK or to the Alipay PayTask. The request goes to signDoctor
 * when recordId is 0 and to selectDoctortoPay otherwise. The Alipay result comes back on a worker
 * thread and is relayed through mHandler to the main thread. There a success status triggers a
 * server-side checkPay of the stored orderBean. The screen closes after a confirmed check or when
 * a SignBean event arrives over EventBus; registration in onCreate and unregistration in onDestroy
 * bracket that. The loading overlay and the disabled pay button mark one request in flight.
 */
package com.misarix.sy.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.misarix.sy.pojo.bean.PayResult;
import com.misarix.sy.pojo.bean.WxResult;
import com.misarix.sy.pojo.eventBean.OrderBean;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.eventBean.SignDoctorEvent;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.SmileyLoadingView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class SelectPayActivity extends BaseUiActivity {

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


  boolean aliCheck = true;
  /**
   * Read from the PRICE extra, defaulting to 0, and used only for the button text.
   */
  double price;
  HTCallback callback;
  long doctorId;
  boolean isSelect;
  /**
   * Tracks the current radio choice. It starts at 1 to match iv1 being selected in onCreate.
   */
  int type = 1;//1支付宝 2 微信
  private int orderType = 1;
  /**
   * 0, which is also the default when the RECORDID extra is absent, selects the signing request
   * and its toast text; any other value selects the record-payment path.
   */
  long recordId;
  /**
   * Filled from the order reply. It is later sent to checkPay and, before a WeChat payment, saved
   * as JSON.
   */
  OrderBean orderBean;

  public static final String RSA2_PRIVATE = "";
  public static final String RSA_PRIVATE = "";
  /**
   * Message codes for mHandler. Only SDK_PAY_FLAG carries work; SDK_AUTH_FLAG is accepted and
   * ignored.
   */
  private static final int SDK_PAY_FLAG = 1;
  private static final int SDK_AUTH_FLAG = 2;

  @Override
  public void setTitle(TextView title) {
    title.setText("支付订单");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_pay);
    ButterKnife.bind(this);
    price = getIntent().getDoubleExtra("PRICE", 0);
    doctorId = getIntent().getLongExtra("ID", 0);
    isSelect = getIntent().getBooleanExtra("IS_SELECT", false);
    recordId = getIntent().getLongExtra("RECORDID", 0);
    // Plain double concatenation: a price of 12.5 shows as ¥12.5, and the default 0 shows as ¥0.0.
    tvPay.setText("确认支付 ¥" + price);
    // EventBus throws if the same subscriber is registered twice, so registration is checked
    // first.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    iv1.setSelected(true);
    iv2.setSelected(false);
    // A single callback instance serves both request kinds. On success the pay button stays
    // unclickable; only an error here or a failed Alipay result makes it clickable again.
    callback = new HTCallback<PayResult>() {
      @Override
      public void setDate(Response<BaseResponse<PayResult>> response) {
        orderBean = response.body().getData().getOrderInfo();
        // orderType holds the channel the request was sent with, since type may change before the
        // reply arrives.
        if (orderType == 2) {
          wxPay(response.body().getData().getPayStr());
        } else {
          payV2(response.body().getData().getPayStr());
        }
        rlLoading.setVisibility(View.GONE);
        stop();
      }

      @Override
      public void setErrorMessage(String reason) {
        ToastUtils.Tip(reason);
        rlLoading.setVisibility(View.GONE);
        stop();
        tvPay.setClickable(true);
      }
    };
  }

  /**
   * Any SignBean closes the screen. The toast is chosen by the same recordId rule as the request.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void changeState(SignBean stateBean) {
      if (recordId==0) {
          ToastUtils.Tip("签约成功");
      } else {
          ToastUtils.Tip("发送报告成功");
      }
    finish();
  }

  @OnClick({R.id.rl_ali, R.id.rl_wx, R.id.tv_pay})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_ali:
        iv1.setSelected(true);
        iv2.setSelected(false);
        type = 1;
        break;
      case R.id.rl_wx:
        iv2.setSelected(true);
        iv1.setSelected(false);
        type = 2;
        break;
      case R.id.tv_pay:
        // The overlay is shown and the button disabled before enqueuing, so a repeat tap cannot
        // send a second order.
        rlLoading.setVisibility(View.VISIBLE);
        start();
        tvPay.setClickable(false);
        orderType = type;
        if (recordId == 0) {
          HttpHelper.getInstance().signDoctor(doctorId, type)
                  .enqueue(callback);
        } else {
          HttpHelper.getInstance().selectDoctortoPay(recordId, doctorId, type)
                  .enqueue(callback);
        }
        break;
    }
  }

  /**
   * Parses the server's JSON into WxResult, stores orderBean under the key orderBean, registers
   * the app id, then sends a PayReq built from the parsed fields plus a fixed package value.
   */
  public void wxPay(String wxObject) {
    IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    WxResult wxResult = new Gson().fromJson(wxObject, WxResult.class);
    SpUtils.getInstance().setString("orderBean", new Gson().toJson(orderBean));
    msgApi.registerApp(wxResult.getAppid());
    PayReq req = new PayReq();
    req.appId = wxResult.getAppid();
    req.partnerId = wxResult.getPartnerid();
    req.prepayId = wxResult.getPrepayid();
    req.packageValue = "Sign=WXPay";
    req.nonceStr = wxResult.getNoncestr();
    req.timeStamp = wxResult.getTimestamp();
    req.sign = wxResult.getSign();
    msgApi.sendReq(req);
  }

  public void start() {
    loadingView.start();
  }

  public void stop() {
    loadingView.stop(false);
  }

  /**
   * 支付宝支付
   */
  public void payV2(String orderInfo) {
    // PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread and reports
    // back through mHandler instead of touching views.
    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        PayTask alipay = new PayTask(SelectPayActivity.this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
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

  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            Toast.makeText(SelectPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            rlLoading.setVisibility(View.VISIBLE);
            start();

            // The overlay is shown again while the server confirms the order against the stored
            // orderBean.
            HttpHelper.getInstance().checkPay(orderBean)
                    .enqueue(new HTCallback<Boolean>() {
                      @Override
                      public void setDate(Response<BaseResponse<Boolean>> response) {
                        if (response.body().getData()) {
                          ToastUtils.Tip("签约成功");
                          AccountManager.getInstance().getSignInfo();
                          // doctorId is narrowed to int for the event.
                          EventBus.getDefault().post(new SignDoctorEvent(true, (int) doctorId, 1));
                          finish();
                        } else {
                          ToastUtils.Tip("签约失败 请以实际支付情况为准");
                        }
                        rlLoading.setVisibility(View.GONE);
                        stop();
                      }

                      @Override
                      public void setErrorMessage(String reason) {
                        ToastUtils.Tip(reason);
                        rlLoading.setVisibility(View.GONE);
                        stop();
                      }
                    });
          } else {
            // Every status other than the success code, cancellation included, lands here and
            // re-enables the pay button for a retry.
            ToastUtils.Tip("支付失败");
            tvPay.setClickable(true);
          }
          break;
        }
        case SDK_AUTH_FLAG: {
          break;
        }
        default:
          break;
      }
    }
  };

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
