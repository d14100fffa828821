// Stand-in for ShareSDK (Mob; not served by the registry): the WeChat favourites platform.
package cn.sharesdk.wechat.favorite;

import cn.sharesdk.framework.Platform;

public class WechatFavorite extends Platform {
    public static final String NAME = "WechatFavorite";

    public WechatFavorite() {
        super(NAME, "微信");
    }
}
