package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.Map;

/**
 * Prescription applications in the chat. An application (a message with an "applyId") counts as
 * dealt with once the doctor's prescription reply for it, a message with the same "applyId" and
 * a "status", has arrived in any conversation.
 */
public class EaseApplyUtils {

    public static boolean isDeal(String applyId) {
        if (applyId == null) {
            return false;
        }
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        if (conversations == null) {
            return false;
        }
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                for (EMMessage message : conversation.getAllMessages()) {
                    if (isReplyTo(message, applyId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean isReplyTo(EMMessage message, String applyId) {
        try {
            if (!applyId.equals(String.valueOf(message.getIntAttribute("applyId")))) {
                return false;
            }
            // The application itself has no status; the reply does. Without it this throws.
            message.getIntAttribute("status");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
