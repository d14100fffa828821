/*
 * Keeps the app's unread and pending-request badge state as one TypeNum, saved as JSON under
 * "type_num" in SpUtils. messageUpdate loads that object, changes one field according to master
 * and sign, saves it back, and usually posts a ReceiveMessage event on EventBus. getTypeNum reads
 * the saved state and finish resets it to a new TypeNum.
 */
package com.misarix.sy.manager;

import android.text.TextUtils;
import android.util.Log;

import com.misarix.sy.global.Constants;
import com.misarix.sy.pojo.bean.ReceiveMessage;
import com.misarix.sy.pojo.bean.TypeNum;
import com.misarix.sy.util.LogUtils;
import com.misarix.sy.util.SpUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息管理类
 */

public class MessageNumManager implements Constants {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    static volatile MessageNumManager instance = null;

    public static MessageNumManager getInstance() {
        if (instance == null) {
            synchronized (MessageNumManager.class) {
                if (instance == null) {
                    instance = new MessageNumManager();
                }
            }
        }
        return instance;
    }

    /**
     * 推送消息进行延后管理
     *
     * @param master 1系统通知，
     *               2积分通知，
     *               3消息总数，
     *               4签约申请，
     *               5成员入团申请，
     *               6转团申请
     * @param sign   如果是消息总数，对应的是消息总数；如果是申请，1加一个，0减一个，其他清零
     */
    public void messageUpdate(int master, int sign) {
        //提高扩展性 先进行本地保存
        boolean isPost = false;
        // A missing or empty saved string starts from a new TypeNum's default values.
        String string = SpUtils.getInstance().getString("type_num");
        TypeNum typeNum;
        if (!TextUtils.isEmpty(string)) {
            typeNum = new Gson().fromJson(string, TypeNum.class);
        } else {
            typeNum = new TypeNum();
        }
        Log.i("lzzz", "has;num" + typeNum.getMessageNum());
        switch (master) {
            case 1://系统通知
                // Only sign 1 sets the flag; any other sign clears it. The points case works the
                // same way.
                typeNum.setHaveSystem(sign == 1);
                isPost = true;
                break;
            case 2://积分通知
                typeNum.setHavePoints(sign == 1);
                isPost = true;
                break;
            case 3://消息总数
                // The total is replaced, not added to, and only a change is posted. With 3 saved,
                // sign 3 posts nothing; sign 5 saves 5 and posts.
                if (typeNum.getMessageNum() == sign) {
                    isPost=false;
                } else {
                    typeNum.setMessageNum(sign);
                    isPost = true;
                }
                break;
            case 4://签约申请
                // Counter rule, also used by cases 5 and 6: sign 1 adds one, sign 0 subtracts one
                // but never below zero, and any other sign clears the count. A count of 0 with
                // sign 0 goes to -1 and is clamped back to 0.
                int newSignNum = typeNum.getNewSignNum();
                if (sign == 1) {
                    newSignNum += 1;
                    typeNum.setNewSignNum(newSignNum);
                    isPost = true;
                } else if (sign == 0) {
                    newSignNum -= 1;
                    if (newSignNum < 0) {
                        newSignNum = 0;
                        typeNum.setNewSignNum(newSignNum);
                        isPost = true;
                    } else {
                        typeNum.setNewSignNum(newSignNum);
                        isPost = true;
                    }
                } else {
                    typeNum.setNewSignNum(0);
                    isPost = true;
                }
                break;
            case 5://成员入团申请
                int newMemberNum = typeNum.getNewMemberNum();
                if (sign == 1) {
                    newMemberNum += 1;
                    typeNum.setNewMemberNum(newMemberNum);
                    isPost = true;
                } else if (sign == 0) {
                    newMemberNum -= 1;
                    if (newMemberNum < 0) {
                        newMemberNum = 0;
                        typeNum.setNewMemberNum(newMemberNum);
                        isPost = true;
                    } else {
                        typeNum.setNewMemberNum(newMemberNum);
                        isPost = true;
                    }
                } else {
                    typeNum.setNewMemberNum(0);
                    isPost = true;
                }
                break;
            case 6://转团申请
                int newTeamNum = typeNum.getNewTeamNum();
                if (sign == 1) {
                    newTeamNum += 1;
                    typeNum.setNewTeamNum(newTeamNum);
                    isPost = true;
                } else if (sign == 0) {
                    newTeamNum -= 1;
                    if (newTeamNum < 0) {
                        newTeamNum = 0;
                        typeNum.setNewTeamNum(newTeamNum);
                        isPost = true;
                    } else {
                        typeNum.setNewTeamNum(newTeamNum);
                        isPost = true;
                    }
                } else {
                    typeNum.setNewTeamNum(0);
                    isPost = true;
                }
                break;
            // An unknown master changes no field but still triggers a post.
            default:
                isPost = true;
                break;
        }

        // Saved on every call, even when nothing changed.
        SpUtils.getInstance().setString("type_num", new Gson().toJson(typeNum));
        LogUtils.e(isPost + "ispost");
        //提高扩展性 进行消息广播
        if (isPost) {
            // The event carries no data; subscribers read the new state through getTypeNum.
            EventBus.getDefault().post(new ReceiveMessage());
        }
    }

    /**
     * Returns a new object parsed on each call; changes made to it are not saved.
     */
    public TypeNum getTypeNum() {
        String string = SpUtils.getInstance().getString("type_num");
        if (!TextUtils.isEmpty(string)) {
            return new Gson().fromJson(string, TypeNum.class);
        } else {
            return new TypeNum();
        }
    }

    public void finish() {
        // Replaces the saved state with a new TypeNum's defaults, clearing every count and flag at
        // once.
        SpUtils.getInstance().setString("type_num", new Gson().toJson(new TypeNum()));
    }
}
