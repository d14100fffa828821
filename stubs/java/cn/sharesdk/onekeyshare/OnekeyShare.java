// Stand-in for ShareSDK's OnekeyShare (Mob; not served by the registry): keeps what is to be
// shared; show() reports through the callback's onError, on the main looper, that the target
// platform's app is not installed (no share client exists here).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private boolean urlType;
    private boolean disableSSO;
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUrlType() {
        this.urlType = true;
    }

    public void disableSSOWhenAuthorize() {
        this.disableSSO = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final PlatformActionListener listener = callback;
        if (listener == null) {
            return;
        }
        final Platform target = ShareSDK.getPlatform(platform);
        final String client = target != null ? target.getClientName() : String.valueOf(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(target, Platform.ACTION_SHARE, new ClientNotExistException(client));
            }
        });
    }

    /** Says that a platform's app is not installed; its text is the message alone. */
    private static class ClientNotExistException extends Exception {
        ClientNotExistException(String client) {
            super(client + "客户端未安装");
        }

        @Override
        public String toString() {
            return getMessage();
        }
    }
}
