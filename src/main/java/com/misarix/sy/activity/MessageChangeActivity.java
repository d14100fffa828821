/*
 * Shows the signed-doctor screen, which has two message rows and a list of people. The rows
 * summarise the current chat account's one-to-one and group conversations, and the list holds the
 * user and their family members, whose signing states decide what a tap does. loadConversationList
 * fills the two rows from the chat SDK's local conversations, and loadFamily fills the adapter
 * from the family-sign request. Tapping a signed family row logs the chat client out and back in
 * with that member's credentials, stores the new account and team in AccountManager, and then
 * reruns both loaders. EventBus events for sign changes and new messages rerun the matching
 * loader.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.misarix.sy.R;
import com.misarix.sy.adapter.FamilyListAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.MessageNumManager;
import com.misarix.sy.pojo.bean.EmInfo;
import com.misarix.sy.pojo.bean.FamilyData;
import com.misarix.sy.pojo.bean.ReceiveMessage;
import com.misarix.sy.pojo.bean.SignTeam;
import com.misarix.sy.pojo.bean.ZeroSignTeam;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.BadgeView;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 签约医生
 *
 */

public class MessageChangeActivity extends BaseUiActivity {

    @BindView(R.id.iv_icon_1)
    ImageView ivIcon1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_message_1)
    TextView tvMessage1;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.bv_notify_1)
    BadgeView bvNotify1;
    @BindView(R.id.iv_icon_2)
    ImageView ivIcon2;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.tv_message_2)
    TextView tvMessage2;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.bv_notify_2)
    BadgeView bvNotify2;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    /**
     * Holds the rows shown in lv; after each loadFamily callback, index 0 is the "我" entry built
     * from the user's own doctor info.
     */
    FamilyListAdapter adapter;
    /**
     * GroupMessageIsHave and SingleMessageIsHave are reset and then set during
     * loadConversationList when a non-empty group or one-to-one conversation is found; if one is
     * still false after the scan, its row gets placeholder content.
     */
    boolean GroupMessageIsHave = false;
    boolean SingleMessageIsHave = false;

    @Override
    public void setTitle(TextView title) {
        title.setText("签约医生");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_message_change);
        ButterKnife.bind(this);
        // The guard matters because EventBus throws on a second registration of the same
        // subscriber; the three @Subscribe methods below only fire once this has run.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a login, the user is sent to the login screen and this screen is closed.
        if (!AccountManager.getInstance().isLogin()) {
            ToastUtils.Tip("登录失效，请重新登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        adapter = new FamilyListAdapter(this);
        lv.setAdapter(adapter);
        // The conversation rows are filled synchronously from local SDK data, while the family
        // list arrives later through the request callback.
        loadConversationList();
        loadFamily();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the row whose chat account is already the current one does nothing. When
                // there is no current team chat info, emid is null, equals fails for every row,
                // and the tap proceeds.
                SignTeam.Emchats current = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats();
                String emid = null != current ? current.getAccountId() : null;
                if (null != adapter.getData().get(position).getSignState().getEmchats() && adapter.getData().get(position).getSignState().getEmchats().getAccountId().equals(emid)) {
                    return;
                }
                // State 0 opens location choice and saves that member's RealInfo, with its
                // relation set from the row tag, through SpUtils. State 2 switches the chat
                // account to that member, and every other state is ignored.
                switch (adapter.getData().get(position).getSignState().getState()) {
                    case 0:
                        startActivity(new Intent(MessageChangeActivity.this, LocationChooseActivity.class));
                        FamilyData.RealInfo realInfo = adapter.getData().get(position).getRealInfo();
                        realInfo.setRelation(adapter.getData().get(position).getTag());
                        SpUtils.getInstance().setObject(realInfo, new TypeToken<FamilyData.RealInfo>() {
                        }.getType());
                        break;
                    case 2:
                        // loadFamily builds row 0 from a tag and a sign state only, so the user's
                        // own chat credentials are fetched from the server first; other rows carry
                        // their own EMChart credentials.
                        if (position != 0) {
                            LoadingView.show(MessageChangeActivity.this);
                            FamilyData.EMChart emChart = adapter.getData().get(position).getEmChart();
                            changeEmLogin(emChart.getPassword(), emChart.getUsername(), adapter.getData().get(position).getSignState());
                        } else {
                            LoadingView.show(MessageChangeActivity.this);
                            HttpHelper.getInstance().getEmInfo().enqueue(new HTCallback<EmInfo>() {
                                @Override
                                public void setDate(Response<BaseResponse<EmInfo>> orginResponse) {
                                    String emid = orginResponse.body().getData().getUsername();
                                    String emPw = orginResponse.body().getData().getPassword();
                                    // After the switch, the user's own doctor info becomes the
                                    // current team.
                                    changeEmLogin(emPw, emid, AccountManager.getInstance().getDoctorInfo());
                                }

                                @Override
                                public void setErrorMessage(String errorMsg) {
                                    // The loading view shown above must be hidden here as well,
                                    // because changeEmLogin is never reached on failure.
                                    LoadingView.hide();
                                    ToastUtils.Tip(errorMsg);
                                }
                            });

                        }
                        break;
                }

            }
        });
    }

    /**
     * A sign-state change rebuilds the family list and its "当前使用" label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean signBean) {
        loadFamily();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(ReceiveMessage receiveMessage) {
        loadConversationList();
    }

    /**
     * Any ZeroSignTeam event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zerofinish(ZeroSignTeam zeroSignTeam) {
        finish();
    }

    /**
     * Switches the chat SDK session by logging out first and then logging in with the given
     * account. Credentials and doInfo are saved to AccountManager only after login succeeds, so a
     * failure at either step leaves the previous account recorded. Every success or error path
     * ends by hiding the loading view that callers show before calling.
     */
    void changeEmLogin(final String emPw, final String emid, final SignTeam doInfo) {
        //登录环信服务器
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                EMClient.getInstance().login(emid, emPw, new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        // Local groups and conversations are reloaded for the new account before
                        // loadConversationList reads them on the UI thread.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        try {
                            // A failure fetching joined groups from the server is only logged, and
                            // the switch still completes with the locally loaded groups.
                            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AccountManager.getInstance().setEmPw(emPw);
                        AccountManager.getInstance().setEmId(emid);
                        AccountManager.getInstance().setCurrentTeamSignInfo(doInfo);
                        // View updates are posted to the UI thread because this SDK callback is
                        // not assumed to run there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadConversationList();
                                loadFamily();
                                LoadingView.hide();
                            }
                        });
                        Log.i("DegEM", "LoginActivity+emLogin登陆成功");
                    }

                    @Override
                    public void onError(int code, String error) {
                        Log.i("code", code + "     " + error);
                        if (204 == code) {
                            Log.i("DegEM", "LoginActivity+emLogin+onError" + code);
                        }
                        Log.i("EM", "EM---MineDoctorActivity------>登录聊天服务器失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingView.hide();
                                ToastUtils.Tip("登录聊天服务器失败");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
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


    /**
     * Rows 1 and 2 open the chat screen as chatType 1 (one-to-one) or chatType 2 (group). Request
     * code 1 makes onActivityResult recompute the badges and last-message text on return; rl_add
     * starts a new signing through location choice.
     */
    @OnClick({R.id.rl_message_item_1, R.id.rl_message_item_2, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message_item_1:
                Intent single = new Intent(MessageChangeActivity.this, ChatActivity.class);
                single.putExtra("chatType", 1);
                startActivityForResult(single, 1);
                break;
            case R.id.rl_message_item_2:
                Intent group = new Intent(MessageChangeActivity.this, ChatActivity.class);
                group.putExtra("chatType", 2);
                startActivityForResult(group, 1);
                break;
            case R.id.rl_add:
                startActivity(new Intent(this, LocationChooseActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, which both chat rows use, triggers a refresh, and the result code
        // is ignored.
        if (requestCode == 1) {
            loadConversationList();
        }
    }

    /**
     * Fills the two message rows from all locally loaded conversations and reports the summed
     * unread count to MessageNumManager under type 3.
     */
    protected void loadConversationList() {
        GroupMessageIsHave = false;
        SingleMessageIsHave = false;
        Map<String, EMConversation> convers = EMClient.getInstance().chatManager().getAllConversations();
        // A team id of 0 is replaced by the user's own doctor info before the rows are built.
        if (AccountManager.getInstance().getCurrentTeamSignInfo().getTeamId() == 0) {
            AccountManager.getInstance().setCurrentTeamSignInfo(AccountManager.getInstance().getDoctorInfo());
        }
        SignTeam doInfo = AccountManager.getInstance().getCurrentTeamSignInfo();
        SignTeam.DoInfo singleInfo = null;
        // When the team has no chat info or no member list, nothing below runs, not even hiding
        // the loading view.
        if (null != doInfo.getEmchats() && null != doInfo.getEmchats().getList()) {
            // Picks the member whose doctor id equals the team's doctor id. The loop has no break,
            // so the last match wins, and a null singleInfo makes the one-to-one row show "无医生".
            for (SignTeam.DoInfo doinfos : doInfo.getEmchats().getList()) {
                if (doinfos.getDoctorId() == doInfo.getDoctorId()) {
                    singleInfo = doinfos;
                }
            }

            int unreadMsgCount = 0;
            // The SDK's conversation map is locked while its values are iterated.
            synchronized (convers) {
                for (EMConversation conversation : convers.values()) {
                    // Empty conversations are skipped. Each non-empty one overwrites its row, so
                    // when there are several of one kind the last one iterated is shown, but all
                    // their unread counts are summed. For example, a group with 3 unread and a
                    // one-to-one chat with 2 give badges of 3 and 2 and a reported total of 5.
                    if (conversation.getAllMessages().size() != 0) {
                        if (conversation.isGroup()) {
                            GroupMessageIsHave = true;
                            tvMessage2.setText(EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), this));
                            tvTime2.setText(DateUtils.getTimestampString(new Date(conversation.getLastMessage().getMsgTime())));
                            if (conversation.getUnreadMsgCount() > 0) {
                                bvNotify2.setVisibility(View.VISIBLE);
                                bvNotify2.setBadgeCount(conversation.getUnreadMsgCount());
                                unreadMsgCount = unreadMsgCount + conversation.getUnreadMsgCount();
                            } else {
                                bvNotify2.setVisibility(View.GONE);
                            }
                            ImageUtils.getInstance().loadPortrait(this, doInfo.getEmchats().getHeadImg(), ivIcon2);
                            tvName2.setText(doInfo.getTeamName() + "医生团队");


                        } else {
                            SingleMessageIsHave = true;
                            tvMessage1.setText(EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), this));
                            tvTime1.setText(DateUtils.getTimestampString(new Date(conversation.getLastMessage().getMsgTime())));
                            if (conversation.getUnreadMsgCount() > 0) {
                                bvNotify1.setVisibility(View.VISIBLE);
                                bvNotify1.setBadgeCount(conversation.getUnreadMsgCount());
                                unreadMsgCount = unreadMsgCount + conversation.getUnreadMsgCount();
                            } else {
                                bvNotify1.setVisibility(View.GONE);
                            }
                            if (null != singleInfo) {
                                ImageUtils.getInstance().loadPortrait(this, singleInfo.getDoctorImg(), ivIcon1);
                                tvName1.setText(singleInfo.getDoctorName() + "医生");
                            } else {
                                Glide.with(this).load(R.mipmap.default_icon).into(ivIcon1);
                                tvName1.setText("无医生");
                            }
                        }

                    }
                }
            }


            // No non-empty conversation of this kind was found, so the text and badge are cleared
            // while the team or doctor identity is still shown.
            if (!GroupMessageIsHave) {
                tvMessage2.setText("");
                tvTime2.setText("");
                bvNotify2.setVisibility(View.GONE);
                ImageUtils.getInstance().loadPortrait(this, doInfo.getEmchats().getHeadImg(), ivIcon2);
                tvName2.setText(doInfo.getTeamName() + "医生团队");
            }
            if (!SingleMessageIsHave) {
                if (null != singleInfo) {
                    tvMessage1.setText("");
                    tvTime1.setText("");
                    bvNotify1.setVisibility(View.GONE);
                    ImageUtils.getInstance().loadPortrait(this, singleInfo.getDoctorImg(), ivIcon1);
                    tvName1.setText(singleInfo.getDoctorName() + "医生");
                } else {
                    tvMessage1.setText("");
                    tvTime1.setText("");
                    bvNotify1.setVisibility(View.GONE);
                    Glide.with(this).load(R.mipmap.default_icon).into(ivIcon1);
                    tvName1.setText("无医生");
                }

            }
            LoadingView.hide();
            MessageNumManager.getInstance().messageUpdate(3, unreadMsgCount);
        }
    }

    /**
     * Requests the family sign list and rebuilds the adapter, putting the user's own "我" row first
     * (built from getDoctorInfo) and then any members returned.
     */
    void loadFamily() {
        HttpHelper.getInstance().getFamilySignList().enqueue(new HTCallback<List<FamilyData>>() {
            @Override
            public void setErrorMessage(String errorMsg) {
                // On failure, the list shows only the user's own row, labelled as the one in use,
                // and the family count becomes 1.
                adapter.clearData();
                List<FamilyData> datas = new ArrayList<>();
                FamilyData start = new FamilyData();
                start.setTag("我");
                start.setSignState(AccountManager.getInstance().getDoctorInfo());
                datas.add(start);
                adapter.setData(datas);
                tvUsed.setText("当前使用：我");
                AccountManager.getInstance().setFamilyNum(datas.size());
            }

            @Override
            @SuppressWarnings("ConstantConditions")
            public void setDate(Response<BaseResponse<List<FamilyData>>> orginResponse) {
                adapter.clearData();
                List<FamilyData> datas = new ArrayList<>();
                FamilyData start = new FamilyData();
                start.setTag("我");
                start.setSignState(AccountManager.getInstance().getDoctorInfo());
                datas.add(start);
                // A null or empty data list leaves just the "我" row, which gives a family count of
                // 1.
                if (null != orginResponse.body().getData() && orginResponse.body().getData().size() > 0) {
                    datas.addAll(orginResponse.body().getData());
                }
                adapter.setData(datas);
                AccountManager.getInstance().setFamilyNum(datas.size());
                // Labels the row that owns the current chat account, skipping rows in state 0 or
                // without chat info; the last matching row wins. With no current chat info or no
                // match, tvUsed keeps its previous text.
                if (null != AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats()) {
                    String emid = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getAccountId();
                    for (FamilyData familyData : datas) {
                        if (familyData.getSignState().getState() != 0 && null != familyData.getSignState().getEmchats()) {
                            if (familyData.getSignState().getEmchats().getAccountId().equals(emid)) {
                                tvUsed.setText("当前使用：" + familyData.getTag());
                            }
                        }
                    }
                }
            }
        });
    }

}
