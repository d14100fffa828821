// Stand-in for EaseUI's custom chat row provider (the served ease-im-kit needs AndroidX and
// Glide 4): lets a chat fragment show some messages with its own rows. Custom row types are
// numbered from 1; 0 or less means the message gets the plain text row.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
