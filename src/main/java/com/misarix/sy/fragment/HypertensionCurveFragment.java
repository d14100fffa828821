/*
 * Shows a web chart of the account's blood-pressure or sugar readings, and lets the user send that
 * chart's URL as an HTML chat message to the signed doctor's group. The "type" argument picks the
 * page path in initWebView, which builds url once. Each onResume reloads url, so onViewCreated
 * must run first. Sending goes straight to the group when the doctor's group matches the current
 * team's group. Otherwise changeEmAndSend fetches chat credentials and changeEmLogin logs out,
 * logs back in and then sends.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misarix.sy.R;
import com.misarix.sy.activity.ChatActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.EmInfo;
import com.misarix.sy.pojo.bean.SignTeam;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.EaseSendMessageUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import retrofit2.Response;

public class HypertensionCurveFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    private WebSettings settings;
    Unbinder unbinder;
    private String type;
    private String url = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.f_hypertension_curve, null);
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set and must hold "type" as a String. Only "hypertension" and "sugar"
        // lead to a page path and a chat label.
        type = (String) getArguments().get("type");
        initWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.loadUrl(url);
    }

    private void initWebView() {
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        // Any other type leaves the path segment empty.
        String typeStr = "";
        if (TextUtils.equals(type, "hypertension")) {
            typeStr = "bloodPressure";
        } else if (TextUtils.equals(type, "sugar")) {
            typeStr = "sugar";
        }

        // The page gets the session token and phone number as query parameters. The same string is
        // later sent as the chat message body.
        url = HttpHelper.baseWebViewUrl + typeStr + "/showLine.html?token=" + AccountManager.getInstance().getToken() + "&phoneNum=" + AccountManager.getInstance().getPhoneNumber();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // url stays null until initWebView has run.
        if (url == null) {
            return;
        }

        // The doctor state decides the outcome. State 1 only shows a tip, state 2 goes on to send,
        // and any other state shows a tip to sign up.
        if (AccountManager.getInstance().getDoctorInfo().getState() == 1) {
            //审核中
            ToastUtils.Tip("请等待签约通过");
        } else if (AccountManager.getInstance().getDoctorInfo().getState() == 2) {
            // In state 2 with no chat info, the click does nothing.
            if(AccountManager.getInstance().getDoctorInfo().getEmchats()!=null){
                // A matching group id means the current chat login already belongs to this
                // doctor's group, so the message is sent directly without signing in again.
                if(AccountManager.getInstance().getDoctorInfo().getEmchats().getGroupId().
                        equals(AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getGroupId()))
                {
                    String chatType = "";
                    if (TextUtils.equals(type, "hypertension")) {
                        chatType = getString(R.string.message_gxy);
                    } else if (TextUtils.equals(type, "sugar")) {
                        chatType = getString(R.string.message_sugar);
                    }
                    EaseSendMessageUtils.sendHtmlMessage(getContext() ,url,AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getGroupId(),chatType);
                    ToastUtils.Tip("发送成功");
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatType", 2);
                    // chatType 2 is passed to the chat screen, which is opened for a result with
                    // request code 1.
                    startActivityForResult(intent,1);

                }else{
                    //切换聊天
                    changeEmAndSend();
                }
            }
        } else {
            //请签约
            ToastUtils.Tip("请前往签约医生");
        }
    }

    /**
     * Fetches chat credentials and passes them to changeEmLogin. The loading view shown here is
     * hidden by changeEmLogin's callbacks, or here on a failed request.
     */
    void changeEmAndSend() {
        LoadingView.show(getContext());
        HttpHelper.getInstance().getEmInfo().enqueue(new HTCallback<EmInfo>() {
            @Override
            public void setDate(Response<BaseResponse<EmInfo>> response) {
                String emId = response.body().getData().getUsername();
                String emPw = response.body().getData().getPassword();
                changeEmLogin(emPw, emId, AccountManager.getInstance().getDoctorInfo());
            }

            @Override
            public void setErrorMessage(String message) {
                LoadingView.hide();
            }
        });
    }

    /**
     * The order is logout, then login, then loading groups and conversations, storing the new
     * credentials and team, and finally sending. The doctor passed in becomes the current team
     * sign info, and its group receives the message. UI steps are posted with runOnUiThread.
     */
    void changeEmLogin(String emPw, String emId, SignTeam doctor) {

        //退出登录换医生
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // 退出成功后重新登录
                EMClient.getInstance().login(emId, emPw, new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        try {
                            // This server call can throw. The failure is only printed, and the
                            // login flow goes on.
                            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AccountManager.getInstance().setEmPw(emPw);
                        AccountManager.getInstance().setEmId(emId);
                        AccountManager.getInstance().setCurrentTeamSignInfo(doctor);
                        // A screen left while signing in sends nothing.
                        if (!isAdded()) return;
                        String chatType = "";
                        if (TextUtils.equals(type, "hypertension")) {
                            //高血压
                            chatType = getString(R.string.message_gxy);
                        } else if (TextUtils.equals(type, "sugar")) {
                            //血糖
                            chatType = getString(R.string.message_sugar);
                        }
                        // Sends to the group of the doctor passed in, not to the team that was
                        // current before the switch.
                        EaseSendMessageUtils.sendHtmlMessage(getContext() ,url, doctor.getEmchats().getGroupId(), chatType);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingView.hide();
                                ToastUtils.Tip("发送成功");
                                Intent intent = new Intent(getActivity(),
                                        ChatActivity.class);
                                intent.putExtra("chatType", 2);
                                startActivity(intent);
                            }
                        });
                        Log.i("DegEM", "LoginActivity+emLogin登陆成功");
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.i("code", i + "     " + s);
                        // Code 204 only adds an extra log line. Every error ends in the same tip.
                        if (204 == i) {
                            Log.i("DegEM", "LoginActivity+emLogin+onError" + i);
                        }
                        Log.i("EM", "EM---MineDoctorActivity------>登录聊天服务器失败");
                        // isAdded is checked before getActivity, so no tip is posted once the
                        // fragment has left its activity.
                        if (isAdded()) getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingView.hide();
                                ToastUtils.Tip("登录聊天服务器失败");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                // A failed logout stops the switch. Nothing is sent, and a failure tip is shown
                // while the fragment is still attached.
                if (isAdded()) getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingView.hide();
                        ToastUtils.Tip("切换失败");
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }
}
