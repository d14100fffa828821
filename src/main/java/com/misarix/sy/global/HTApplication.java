package com.misarix.sy.global;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * 应用入口：保存全局实例，初始化地图和环信
 */

public class HTApplication extends Application {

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
    }
}
