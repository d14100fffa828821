/*
 * Receives callbacks from the push SDK through its GTIntentService base class and turns
 * pass-through message payloads into app actions. onReceiveMessageData acknowledges each message,
 * parses the payload as JSON into PushData and routes it by code. Some codes are posted on the
 * default EventBus, some set flags on AccountManager or update MessageNumManager, and reminder
 * codes go through showNotify, which builds a local notification whose tap target comes from
 * getDefaultIntent. Command results are split by action code into tag-setting and feedback
 * handlers, and both only log. The static cnt counter is shared by every instance in the process.
 */
package com.misarix.sy.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.misarix.sy.R;
import com.misarix.sy.activity.NewFamilyActivity;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.MessageNumManager;
import com.misarix.sy.pojo.bean.ChatNotify;
import com.misarix.sy.pojo.bean.PushData;
import com.misarix.sy.util.EaseSendMessageUtils;
import com.misarix.sy.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * For developers, put your business logic in the following functions as much as
 * possible.
 *
 */
public class IntentService extends GTIntentService {

    private static final String TAG = "IntentService";

    /**
     * Public no-argument constructor, which Android needs in order to instantiate a service
     * declared in the manifest.
     */
    public IntentService() {

    }

    /**
     * Suffix counter for the test payload in onReceiveMessageData. It is static, so it keeps
     * counting across service instances and resets only when the process restarts.
     */
    private static int cnt = 0;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.e(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt outcome is only logged; the payload is processed whether or not
        // sendFeedbackMessage reported success.
        LogUtils.e(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        LogUtils.e(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        // A message without a payload stops here after logging and is not routed.
        if (payload == null) {
            LogUtils.e(TAG, "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android,
            // so the sender must encode the JSON that way.
            String data = new String(payload);
            LogUtils.e(TAG, "receiver payload = " + data);
            // This exact test text gets a running suffix from cnt before the JSON parse: the first
            // one becomes text-0 and the next text-1.
            if (data.equals("收到一条透传测试消息"))
                data = data + "-" + cnt++;
            PushData pushData;
            try {
                // Malformed JSON throws JsonSyntaxException, and the method then returns without
                // acting.
                pushData = new Gson().fromJson(data, PushData.class);
            } catch (JsonSyntaxException e) {
                LogUtils.e(TAG, "receiver payload is not PushData");
                return;
            }
            // fromJson can return null without throwing, and such a result is ignored.
            if (pushData != null) {
                // Codes without a case here are dropped without any action. Only the three
                // reminder codes produce notifications, each with a fixed type: 1 for medication,
                // 2 for water and 3 for a family request. showNotify and getDefaultIntent use that
                // type to choose how the content is parsed, and to pick the sound, the
                // notification id and the tap target.
                switch (pushData.getCode()) {
                    case INS_MESS_COUNT:
                        EventBus.getDefault().post(pushData);
                        break;
                    case FAMILY_NEW_LIST:
                        // Family requests show a fixed message text instead of the payload value,
                        // and use type 3 so that a tap opens NewFamilyActivity.
                        showNotify(context, "您有新的家人申请", 3);
                        break;
                    case FAMILY_REFRESH_LIST:
                        EventBus.getDefault().post(pushData);
                        break;
                    case MEDICAL_REMIND_LIST:
                        // Medication reminders pass the raw value, which showNotify splits on '&'
                        // into content, notification id and sound.
                        showNotify(context, pushData.getValue(), 1);
                        break;
                    case WATER_NOTICE_LIST:
                        showNotify(context, pushData.getValue(), 2);
                        break;
                    case DOCTOR_APPLY_ANSWER:
                        AccountManager.getInstance().getSignInfo();
                        MessageNumManager.getInstance().messageUpdate(1, 1);
                        break;
                    case ARTICLE_HOSPITAL_SEND:
                        // The flag is stored before ChatNotify is posted, so a subscriber that
                        // reads AccountManager when the event arrives sees it set.
                        AccountManager.getInstance().setChatNewNotify(true);
                        EventBus.getDefault().post(new ChatNotify());
                        break;
                    case USER_JUDGE_SEND:  //需要给医生或团队评价
                        AccountManager.getInstance().setShouldEvaluateDoctor(true);
                        AccountManager.getInstance().setShouldEvaluateTeam(true);
                        break;
                    case PINGAN_RISK_0_CALLBACK:
                        // The service itself is passed as the Context, and the payload value is
                        // forwarded unchanged.
                        EaseSendMessageUtils.sendPINANMessage(this, pushData.getValue());
                        break;
                }
            }

        }
    }

    /**
     * Builds and posts an auto-cancelling notification titled with the app name. Type 1 reads text
     * as content&id&sound. Every other type shows text as is, with the default sound, under a
     * notification id equal to the type, so a newer notification of the same type replaces the
     * older one.
     */
    public void showNotify(Context context, String text, int type) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        LogUtils.e("INS_MESS_COUNT");
        int soundType = 0;
        String name = getResources().getString(R.string.app_name);

        if (type == 1) {
            // Example: "Take the pill&42&1" gives content "Take the pill", id 42 and sound type 1,
            // while "Take the pill" alone gives id 1 (the type) and sound 0. A null text yields
            // empty content, and a non-numeric second or third part makes parseInt throw
            // NumberFormatException.
            String[] arr = text == null ? new String[0] : text.split("&");
            String content = arr.length > 0 ? arr[0] : "";
            soundType = arr.length > 2 ? Integer.parseInt(arr[2]) : 0;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(name)
                    .setContentText(content)
                    .setTicker(name)
                    .setContentIntent(
                            getDefaultIntent(context, PendingIntent.FLAG_CANCEL_CURRENT, type, text))
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setOngoing(false)
                    .setSmallIcon(R.mipmap.ic_launcher);

            // Sound types 1 to 3 each pick a bundled raw resource through an android.resource URI;
            // any other non-zero value sets neither a sound nor defaults.
            if (soundType != 0) {
                switch (soundType) {
                    case 1:
                        //用药提醒
                        builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.medical));
                        break;
                    case 2:
                        //用水提醒
                        builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.normal));
                        break;
                    case 3:
                        //家人的提醒
                        builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notify));
                        break;
                    default:
                        break;
                }
            } else {
                // Without a sound part, the notification only vibrates by default.
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
            }

            Notification notification = builder.build();
            // Assigning rather than OR-ing replaces any flags that build() set, leaving only
            // auto-cancel so that a tap dismisses the notification.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // Distinct ids from the payload let several medication reminders stay visible at once;
            // reminders without an id all share id 1 and replace each other.
            notificationManager.notify(arr.length > 1 ? Integer.parseInt(arr[1]) : type,
                    notification);
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(name)
                    .setContentText(text)
                    .setTicker(name)
                    .setContentIntent(
                            getDefaultIntent(context, PendingIntent.FLAG_CANCEL_CURRENT, type, text))
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setSmallIcon(R.mipmap.ic_launcher);

            Notification notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(type,
                    notification);
        }

    }

    /**
     * Wraps the tap target in an activity PendingIntent. Only type 3 names a component
     * (NewFamilyActivity); types 1, 2 and any other type get an empty Intent with no target.
     */
    private PendingIntent getDefaultIntent(Context context, int flags, int type, String data) {
        Intent intent = new Intent();
        switch (type) {
            case 1:
                //用药
                break;
            case 2:
                //用水提醒
                break;
            case 3:
                //家人的消息
                intent = new Intent(context, NewFamilyActivity.class);
                break;
            default:
                break;
        }
        // NEW_TASK is required because the activity is started from a service context rather than
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // All notifications share request code 0, and the FLAG_CANCEL_CURRENT passed from
        // showNotify cancels an earlier matching PendingIntent before a new one is created.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        return pendingIntent;
    }

    /**
     * Logs the new client id and passes it to sendMessage with what set to 1.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        sendMessage(clientid, 1);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.e(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.e(TAG, "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        // 10009: set tag result, 10006: third-party feedback
        if (action == 10009) {
            // Each cast relies on the SDK delivering the matching subclass for that action code;
            // other actions are only logged.
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }

    }

    /**
     * The notification arrival and click callbacks are required overrides, and both do nothing
     * here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    /**
     * Converts the tag-setting result code into a readable message and only logs it; codes not
     * listed keep the unknown-error text.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        // The code string is parsed as an int, so a null or non-numeric code throws
        // NumberFormatException here.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        LogUtils.e(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Logs the fields of a feedback receipt result; nothing else is done with them.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        LogUtils.e(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    private void sendMessage(String data, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
    }
}
