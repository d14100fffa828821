/*
 * Keeps the one Application object reachable statically. On start it sets up the Baidu map SDK and
 * the Hyphenate chat client with default options. It also registers a single message listener that
 * turns each received message into a notification. The notification text is the message digest
 * from EaseCommonUtils. The notification type and conversation id are chosen by whether the
 * message is a group or a single chat.
 */
package com.misarix.sy.global;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.misarix.sy.manager.HTNotifyManager;

import java.util.List;

/**
 * 应用入口：保存全局实例，初始化地图和环信；不在聊天页面时，收到的聊天消息以通知提示
 */

public class HTApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the Application has started.
     */
    private static HTApplication instance;

    /**
     * 聊天页面是否在前台，ChatActivity 进出时设置
     */
    public boolean isChat;

    public static HTApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SDKInitializer.initialize(this);
        EMClient.getInstance().init(this, new EMOptions());
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // While chat is on screen the whole batch is skipped, not just the messages for
                // the open conversation.
                if (isChat) {
                    return;
                }
                for (EMMessage message : messages) {
                    // 1：医生单聊，2：团队群聊
                    boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
                    // Group messages are keyed by getTo(), the group, and single chats by
                    // getFrom(), the sender, so each notification points at its own conversation.
                    HTNotifyManager.getInstance().showNotify(HTApplication.this,
                            EaseCommonUtils.getMessageDigest(message, HTApplication.this),
                            group ? 2 : 1, group ? message.getTo() : message.getFrom());
                }
            }
        });
    }
}
