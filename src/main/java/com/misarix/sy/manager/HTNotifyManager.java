/*
 * Builds and posts a system notification for an incoming chat message; tapping it opens
 * ChatActivity with a chat type and target id. One lazily created shared instance is reached
 * through getInstance. showNotify takes its title from the team name held by AccountManager and
 * gets its tap action from getDefaultIntent. Every call posts under the same notification id.
 */
package com.misarix.sy.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.misarix.sy.R;
import com.misarix.sy.activity.ChatActivity;
import com.misarix.sy.global.Constants;

/**
 * 通知管理类
 */

public class HTNotifyManager implements Constants {

    /**
     * Volatile, so a thread that skips the lock in getInstance still sees a fully built instance.
     */
    static volatile HTNotifyManager instance = null;

    /**
     * Double-checked locking: the second null check under the lock stops two threads that both
     * passed the first check from each creating an instance.
     */
    public static HTNotifyManager getInstance() {
        if (instance == null) {
            synchronized (HTNotifyManager.class) {
                if (instance == null) {
                    instance = new HTNotifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 显示来消息通知
     *
     * @param context     上下文
     * @param msg         通知的信息
     * @param messageType （1：患者，2：团队聊天）
     */
    public void showNotify(Context context, String msg, int messageType, String id) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int iconId = R.mipmap.ic_launcher;// 通知栏显示的icon
        // AccountManager must already hold doctor info here, because the team name is used as both
        // title and ticker.
        String contentTitle = AccountManager.getInstance().getDoctorInfo().getTeamName();// 显示的标题

        // Extras are ignored when PendingIntents are matched, and the request code is always 0.
        // Cancelling the current one makes the tap carry this message's chatType and ID rather
        // than an earlier message's.
        int pFlag = PendingIntent.FLAG_CANCEL_CURRENT;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(contentTitle)
                .setContentText(msg)
                .setTicker(contentTitle)
                .setContentIntent(getDefaultIntent(context, pFlag, messageType, id))//设置点击后intent
                .setWhen(System.currentTimeMillis())//设置通知产生时间
                .setPriority(Notification.PRIORITY_DEFAULT)//设置该通知优先级
                .setOngoing(false)//不是常驻通知
                .setDefaults(Notification.DEFAULT_SOUND)//向通知添加声音（震动(DEFAULT_VIBRATE),灯光(DEFAULT_LIGHTS)
                .setSmallIcon(iconId);//设置通知小ICON

        Notification n = builder.build();
        // Plain assignment replaces every flag the builder set with FLAG_AUTO_CANCEL alone, so the
        // notification goes away when tapped.
        n.flags = Notification.FLAG_AUTO_CANCEL;

        // With the fixed id 1, each new message replaces the shown notification instead of adding
        // another.
        notificationManager.notify(1, n);
    }

    private PendingIntent getDefaultIntent(Context context, int flags, int type, String id) {
        Intent intent = new Intent();
        switch (type) {
            case 1://客服消息界面
                intent.setClass(context, ChatActivity.class);
                intent.putExtra("chatType", 1);
                intent.putExtra("ID", id);//目的id
                break;
            case 2://团队聊天界面
                intent.setClass(context, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("ID", id);//目的id
                break;
        }

        // Starting an activity from a PendingIntent outside an activity context needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        return pendingIntent;
    }

}
