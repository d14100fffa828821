// Stand-in for the Easemob (Hyphenate) chat SDK (its served build needs Android native libraries):
// the in-memory chat client. Login and logout succeed through the callback on the main looper
// (a login with an empty user name or password fails, as it would on the server); nothing goes
// over a network.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final int INVALID_USER_NAME = 101;
    private static final int INVALID_PASSWORD = 102;
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private Context context;
    private EMOptions options;
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public void login(final String username, String password, final EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            post(callback, INVALID_USER_NAME, "username is invalid");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            post(callback, INVALID_PASSWORD, "password is invalid");
            return;
        }
        currentUser = username;
        post(callback, 0, null);
    }

    /** Returns 0: signing out always works. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        post(callback, 0, null);
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** Null when nobody is signed in. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Reports success (code 0) or the error to the callback on the main looper. */
    private static void post(final EMCallBack callback, final int code, final String error) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, error);
                }
            }
        });
    }
}
