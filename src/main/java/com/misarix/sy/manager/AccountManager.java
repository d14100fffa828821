/*
 * Keeps the logged-in user's state in SpUtils key-value storage, mostly as Gson JSON strings, and
 * refreshes it from HttpHelper requests. Getters parse the stored JSON on every call and return a
 * fresh default object when the key is empty, so callers never receive null for the account,
 * doctor or team info. loginSucess and refreshAccount start asynchronous requests whose callbacks
 * write results back through the setters and post EventBus events. logout clears the stored keys
 * and posts AccountChange. The chat login through EMClient uses credentials cached here or fetched
 * from the server.
 */
package com.misarix.sy.manager;

import android.text.TextUtils;
import android.util.Log;

import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.AccountChange;
import com.misarix.sy.pojo.bean.BabyInfo;
import com.misarix.sy.pojo.bean.ChildRecord;
import com.misarix.sy.pojo.bean.EmInfo;
import com.misarix.sy.pojo.bean.SignTeam;
import com.misarix.sy.pojo.bean.VaccineInfo;
import com.misarix.sy.pojo.bean.WearServiceResponse;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Describe:账号管理
 */
public class AccountManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    static volatile AccountManager instance;

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    //保存
    public void saveAccount(Account account) {
        SpUtils sp = SpUtils.getInstance();
        // A null account is stored as an empty string, which getAccount treats as absent and
        // answers with a blank Account.
        if(account!=null){
            sp.setString("account",new Gson().toJson(account) );
        }else{
            sp.setString("account","");
        }
    }

    /**
     * HTCallback calls this with false when a response carries error code "1005", so in that case
     * only local state is cleared.
     */
    public void exitAccount(boolean notifyServer) {
        logout(notifyServer);
    }

    /**
     * Posts AccountChange right after enqueueing the requests, before their results arrive.
     * SignBean and VaccineInfo are posted later, once the sign and baby data are stored.
     */
    public void loginSucess() {
        getEm();
        getSignInfo();
        getAuthentInfo();
        getBabyInfo();
        EventBus.getDefault().post(new AccountChange());
    }

    /**
     * Same as loginSucess but without the chat login.
     */
    public void refreshAccount() {
        getSignInfo();
        getAuthentInfo();
        getBabyInfo();
        EventBus.getDefault().post(new AccountChange());
    }

    public int getTeamId() {
        // With no stored doctor info, this reads the field of a default SignTeam rather than
        // failing.
        return getDoctorInfo().getTeamId();
    }


    public boolean isSign() {
        // True only when the stored sign state equals 2.
        return getDoctorInfo().getState() == 2;
    }


    public void setDoctorInfo(SignTeam info) {
        SpUtils sp = SpUtils.getInstance();
        if(info!=null){
            sp.setString("doctorInfo",new Gson().toJson(info) );
        }else{
            sp.setString("doctorInfo","");
        }
    }

    public SignTeam getDoctorInfo() {
        // Each call reads and parses the stored JSON again, so changes to the returned object are
        // not saved unless it is passed back to setDoctorInfo.
        SpUtils sp = SpUtils.getInstance();
        if(!TextUtils.isEmpty(sp.getString("doctorInfo"))){
            return new Gson().fromJson(sp.getString("doctorInfo"), SignTeam.class);
        }else{
            return new SignTeam();
        }
    }

    public void setCurrentTeamSignInfo(SignTeam info) {
        SpUtils sp = SpUtils.getInstance();
        if(info!=null){
            sp.setString("current_teamInfo",new Gson().toJson(info) );
        }else{
            sp.setString("current_teamInfo","");
        }
    }

    /**
     * Stored under its own key, separate from doctorInfo; getSignInfo seeds it and logout clears
     * it.
     */
    public SignTeam getCurrentTeamSignInfo() {
        SpUtils sp = SpUtils.getInstance();
        if(!TextUtils.isEmpty(sp.getString("current_teamInfo"))){
            return new Gson().fromJson(sp.getString("current_teamInfo"), SignTeam.class);
        }else{
            return new SignTeam();
        }
    }


    public long getUserId(){
        // Delegates to getAccount, so with no stored account the id comes from a blank Account.
        return AccountManager.getInstance().getAccount().getAccountId();
    }

    public boolean isLogin() {
        // Any exception while reading or parsing the stored account counts as logged out.
        try {
            if (AccountManager.getInstance().getAccount().getLoginStatus()) {
                Log.e("登录", "isLogin: aaaaaa");
                return true;
            } else {
                Log.e("登录", "isLogin: bbbbbb");
                return false;
            }
        } catch (Exception e) {
            Log.e("登录", "isLogin: ccccc");
            return false;
        }
    }

    public void setShowUpdate(boolean isShow) {
        SpUtils.getInstance().setboolean("update_show", isShow);
    }

    public boolean getShowUpdate() {
        return SpUtils.getInstance().getBoolean("update_show");
    }

    public void setFistApp(boolean isFirst) {
        SpUtils.getInstance().setboolean("first_app", isFirst);
    }

    public boolean getFistApp() {
        return SpUtils.getInstance().getBoolean("first_app");
    }

    public long getAccountId() {
        return getInstance().getAccount().getAccountId();
    }

    public String getToken() {
        return getInstance().getAccount().getToken();
    }

    public String getIdCard() {
        return getInstance().getAccount().getIdCard();
    }

    public String getPhoneNumber() {
        return getInstance().getAccount().getPhoneNumber();
    }

    public Account getAccount() {
        SpUtils sp = SpUtils.getInstance();
        if(!TextUtils.isEmpty(sp.getString("account"))){
            Account account = new Gson().fromJson(sp.getString("account"), Account.class);
            return account;
        }else{
            return new Account();
        }
    }

    public void setBluetooth(String blueTooth) {
        SpUtils.getInstance().setString("bluetooth", blueTooth);
    }


    public void setBTService(String service) {
        SpUtils.getInstance().setString("wearservice", service);
    }

    public boolean getNotifyStatus() {
        return SpUtils.getInstance().getBoolean("doctor_notify_status");
    }

    public void setFamilyNum(int num) {
        SpUtils.getInstance().setInt("FamilyNu", num);
    }

    public int getFamilyNum() {
        return SpUtils.getInstance().getInt("FamilyNu");
    }

    public void setNotifyStatus(boolean notifyStatus) {
        SpUtils.getInstance().setboolean("doctor_notify_status", notifyStatus);
    }

    public boolean getAuthentic() {
        return SpUtils.getInstance().getBoolean("user_authentic");
    }

    public void setAuthentic(boolean isAuthentic) {
        SpUtils.getInstance().setboolean("user_authentic", isAuthentic);
    }

    public void setChatNewNotify(boolean notify) {
        SpUtils.getInstance().setboolean("chatnewnotify", notify);
    }

    public boolean getChatNewNotify() {
        return SpUtils.getInstance().getBoolean("chatnewnotify");
    }

    public void setBabyList(List<BabyInfo> babyList) {
        // The whole list is stored as one JSON array string.
        SpUtils.getInstance().setString("babylist", new Gson().toJson(babyList));
    }

    public List<BabyInfo> getBabyList() {
        Gson gson = new Gson();
        List<BabyInfo> babyList = new ArrayList<>();
        String json = SpUtils.getInstance().getString("babylist");
        // Only a null value returns early. An empty string reaches Gson, which returns null for
        // empty input, and that null is replaced by an empty list below.
        if (json == null) {
            return babyList;
        }
        babyList = gson.fromJson(json, new TypeToken<List<BabyInfo>>() {
        }.getType());
        if(babyList == null){
            babyList = new ArrayList<>();
        }
        return babyList;
    }

    public void setChildRecord(ChildRecord record){
        // Each record gets its own key, "childRecord" followed by its id; for example, id 7 is
        // stored under childRecord7.
        SpUtils.getInstance().setString("childRecord" + record.getId(), new Gson().toJson(record));
    }

    public ChildRecord getChildRecord(int id){
        // Missing or empty stored JSON makes Gson return null, which is answered with a blank
        // ChildRecord.
        ChildRecord record = new Gson().fromJson(SpUtils.getInstance().getString("childRecord" + id),
                new TypeToken<ChildRecord>() {}.getType());
        if(record == null){
            record = new ChildRecord();
        }
        return record;
    }

    public String getEmId(){
        return SpUtils.getInstance().getString("emId");
    }

    public void setEmId(String emId){
        SpUtils.getInstance().setString("emId",emId);
    }

    public String getEmPw(){
        return SpUtils.getInstance().getString("emPw");
    }

    public void setEmPw(String emPw){
        SpUtils.getInstance().setString("emPw",emPw);
    }

    public boolean getShouldEvaluateDoctor(){
        return SpUtils.getInstance().getBoolean("ShouldEvaluateDoctor");
    }

    public void setShouldEvaluateDoctor(boolean isShould){
        SpUtils.getInstance().setboolean("ShouldEvaluateDoctor",isShould);
    }

    public boolean getShouldEvaluateTeam(){
        return SpUtils.getInstance().getBoolean("ShouldEvaluateTeam");
    }

    public void setShouldEvaluateTeam(boolean isShould){
        SpUtils.getInstance().setboolean("ShouldEvaluateTeam",isShould);
    }

    public void getSignInfo() {
        HttpHelper.getInstance().getSignInfo().enqueue(new HTCallback<SignTeam>() {
            @Override
            public void setDate(Response<BaseResponse<SignTeam>> response) {
                // Null data clears the stored doctor info. An error response changes nothing and
                // posts no SignBean.
                if (response.body().getData() != null) {
                    setDoctorInfo(response.body().getData());
                    // The current team is seeded from this response only while the stored one has
                    // null emchats, so a stored current team with emchats is kept.
                    if(getInstance().getCurrentTeamSignInfo().getEmchats() == null){
                        getInstance().setCurrentTeamSignInfo(response.body().getData());
                    }
                } else {
                    setDoctorInfo(null);
                }
                EventBus.getDefault().post(new SignBean());
            }

            @Override
            public void setErrorMessage(String message) {
            }
        });
    }

    public void getBabyInfo() {
        HttpHelper.getInstance().getBabys().enqueue(new HTCallback<List<BabyInfo>>() {
            @Override
            public void setErrorMessage(String message) {
                // Errors and empty lists both leave an empty baby list stored, and VaccineInfo is
                // posted on every path.
                setBabyList(new ArrayList<BabyInfo>());
                EventBus.getDefault().post(new VaccineInfo());
            }

            @Override
            public void setDate(Response<BaseResponse<List<BabyInfo>>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    setBabyList(response.body().getData());
                } else {
                    setBabyList(new ArrayList<BabyInfo>());
                }
                EventBus.getDefault().post(new VaccineInfo());
            }
        });
    }

    public void getEm() {
        // Cached credentials are reused. Only when no chat password is stored are they fetched,
        // saved and then used to log in.
        if(getEmPw() == null || TextUtils.isEmpty(getEmPw())){
            HttpHelper.getInstance().getEmInfo().enqueue(new HTCallback<EmInfo>() {
                @Override
                public void setDate(Response<BaseResponse<EmInfo>> response) {
                    // The returned username and password are stored before logging in, so later
                    // calls take the cached branch.
                    String userName = response.body().getData().getUsername();
                    String password = response.body().getData().getPassword();
                    setEmId(userName);
                    setEmPw(password);
                    emLogin(userName,password);
                }

                @Override
                public void setErrorMessage(String message) {

                }
            });
        }else {
            emLogin(getEmId(),getEmPw());
        }
    }

    public void emLogin(String userName, String password){
        EMClient.getInstance().login(userName,password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Local groups and conversations load first. The server group fetch is wrapped so
                // its exception is only logged and does not escape the callback.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                try {
                    EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("DegEM", "LoginActivity+emLogin登陆成功");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                Log.i("code",code+"     "+message);
                // Code 204 gets an extra log line; every error is otherwise only logged, with no
                // retry.
                if (204 == code) {
                    Log.i("DegEM", "LoginActivity+emLogin+onError"+code);
                }
                Log.i("EM","EM---MineDoctorActivity------>登录聊天服务器失败");
            }

        });
    }

    public void getWearService() {
        HttpHelper.getInstance().getWearService().enqueue(new HTCallback<WearServiceResponse>() {
            @Override
            public void setDate(Response<BaseResponse<WearServiceResponse>> response) {
                // Null data leaves the previously stored service JSON unchanged.
                if (response.body().getData() != null) {
                    getInstance().setBTService(new Gson().toJson(response.body().getData()));
                }
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    public void getAuthentInfo() {
        HttpHelper.getInstance().isNameAuthentic().enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String message) {
                // Any request failure marks the user as not authenticated.
                setAuthentic(false);
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                if (response.body().getData()) {
                    setAuthentic(true);
                } else {
                    setAuthentic(false);
                }
            }

        });
    }

    public void logout(boolean notifyServer) {

        // The server logout is asynchronous and its result is only logged; the local state below
        // is cleared immediately without waiting for it.
        if (notifyServer) {
            // Raw HTCallback, so the response body is untyped and only logged.
            HttpHelper.getInstance().logOut().enqueue(new HTCallback() {
                @Override
                public void setDate(Response response) {
                    Log.e("退出登录", "setErrorMessage:bbbbb "+response.body().toString());
                }

                @Override
                public void setErrorMessage(String message) {
                    Log.e("退出登录", "setErrorMessage:aaaaa "+message);
                }
            });
        }

        Account a = new Account();
        // A blank Account is saved as JSON rather than an empty string, so getAccount parses it
        // back into that blank account.
        AccountManager.getInstance().saveAccount(a);
        EMClient.getInstance().logout(true);
        setBluetooth("");
        setBTService("");
        setDoctorInfo(null);
        setNotifyStatus(false);
        setAuthentic(false);
        setChatNewNotify(false);
        setBabyList(new ArrayList<BabyInfo>());
        MessageNumManager.getInstance().finish();
        setShouldEvaluateDoctor(false);
        setShouldEvaluateTeam(false);
        setCurrentTeamSignInfo(null);
        setFamilyNum(0);
        // Clearing the chat credentials makes the next getEm fetch new ones from the server.
        setEmId("");
        setEmPw("");
        // Posted last so listeners see fully cleared state.
        EventBus.getDefault().post(new AccountChange());
    }
}
