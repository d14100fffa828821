package com.misarix.sy.util;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.SignTeam;

/**
 * 发送环信消息：带自定义属性的消息由聊天页 easeui.widget.chatrow 下对应的行显示
 * （pinan → 智能疾病检测，type → 随访；正文为“血压变化曲线”/“血糖变化曲线”的 → 曲线消息）
 */
public class EaseSendMessageUtils {

    /**
     * 发送血压/血糖曲线到医生团队群
     *
     * @param url      曲线网页地址，放在属性 url 中
     * @param groupId  团队群的环信 id
     * @param chatType 消息正文：R.string.message_gxy 或 R.string.message_sugar
     */
    public static void sendHtmlMessage(Context context, String url, String groupId, String chatType) {
        EMMessage message = EMMessage.createTxtSendMessage(chatType, groupId);
        message.setAttribute("url", url);
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 申请解约后通知签约医生
     *
     * @param username 签约医生的环信用户名
     */
    public static void sendJieYueMessage(Context context, String username) {
        EMMessage message = EMMessage.createTxtSendMessage("您好，我已提交解约申请，请您处理", username);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 把智能疾病检测的结果发给签约医生（与 ChatActivity chatType 1 是同一个会话）
     *
     * @param result 检测结果，放在属性 pinan 中
     */
    public static void sendPINANMessage(Context context, String result) {
        String username = getSignDoctorUsername();
        // Without a signed doctor there is nobody to send to.
        if (TextUtils.isEmpty(username)) {
            LogUtils.e("sendPINANMessage: no signed doctor");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(
                "我刚刚用\"智能疾病检测\",检查结果为：" + result + "请家庭医生为我诊断", username);
        message.setAttribute("pinan", result);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 填完随访表后回复医生
     *
     * @param username 医生的环信用户名
     * @param id       随访 id
     */
    public static void sendSuifangMessage(Context context, String username, int id) {
        EMMessage message = EMMessage.createTxtSendMessage("我已完成随访表的填写，请医生评估", username);
        // type 1 is the doctor's request to fill the form; 2 is this reply.
        message.setAttribute("type", 2);
        message.setAttribute("id", id);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 当前团队里 doctorId 与签约医生相同的成员的环信用户名，没有时返回 null
     */
    private static String getSignDoctorUsername() {
        SignTeam info = AccountManager.getInstance().getCurrentTeamSignInfo();
        if (info == null || info.getEmchats() == null || info.getEmchats().getList() == null) {
            return null;
        }
        String username = null;
        for (SignTeam.DoInfo doc : info.getEmchats().getList()) {
            if (doc.getDoctorId() == info.getDoctorId()) {
                username = doc.getUsername();
            }
        }
        return username;
    }
}
