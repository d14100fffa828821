// Stand-in for EaseUI's common utilities (the served ease-im-kit needs AndroidX and Glide 4):
// the one-line digest of a message shown in conversation lists.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {

    /** The text of a text message; empty for anything else. */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message != null && message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        return "";
    }
}
