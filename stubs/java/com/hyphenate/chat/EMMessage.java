// Stand-in for the Easemob (Hyphenate) chat SDK (its served build needs Android native libraries):
// a chat message with its body, direction, chat type, time and attributes.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    /** Error code of a missing or differently typed attribute. */
    private static final int ATTRIBUTE_NOT_FOUND = 500;

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat
    }

    private final String from;
    private final String to;
    private final Direct direct;
    private final EMMessageBody body;
    private final long msgTime;
    private final Map<String, Object> attributes = new HashMap<>();
    private ChatType chatType = ChatType.Chat;
    boolean unread;
    EMCallBack messageStatusCallback;

    private EMMessage(String from, String to, Direct direct, EMMessageBody body) {
        this.from = from;
        this.to = to;
        this.direct = direct;
        this.body = body;
        this.msgTime = System.currentTimeMillis();
    }

    /** A text message from the signed-in user to a user or group id. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, Direct.SEND,
                new EMTextMessageBody(content));
    }

    /**
     * A text message that another user (or a group member) sent to the signed-in user: the stand-in's
     * way in for what the chat server would deliver; EMChatManager.receiveMessage hands it on.
     */
    public static EMMessage createTxtReceiveMessage(String content, String from, String group) {
        EMMessage message = new EMMessage(from, group != null ? group : EMClient.getInstance().getCurrentUser(),
                Direct.RECEIVE, new EMTextMessageBody(content));
        message.chatType = group != null ? ChatType.GroupChat : ChatType.Chat;
        return message;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, int value) {
        attributes.put(name, value);
    }

    /** Throws when the attribute is missing or is not a string. */
    public String getStringAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (value instanceof String) {
            return (String) value;
        }
        throw new HyphenateException(ATTRIBUTE_NOT_FOUND, "attribute " + name + " not found");
    }

    /** Throws when the attribute is missing or is not an int. */
    public int getIntAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        throw new HyphenateException(ATTRIBUTE_NOT_FOUND, "attribute " + name + " not found");
    }

    public Direct direct() {
        return direct;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    /** Told of the outcome when the message is sent. */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    /** The id of the conversation the message belongs to: the other user, or the group. */
    public String conversationId() {
        return direct == Direct.SEND || chatType == ChatType.GroupChat ? to : from;
    }
}
