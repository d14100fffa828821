/*
 * Customises the Hyphenate EaseUI chat screen for a doctor or team conversation. After the parent
 * builds its views, onViewCreated sets the title from the inherited fragmentArgs. When an "ID" is
 * present, it also links the title to the matching profile page. The parent asks
 * CustomChatRowProvider about each message, and the provider uses rowType to classify it by its
 * extension attributes or text, so each kind is drawn by its own row class.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowApply;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowEva;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowGxy;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowPinAn;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowPrescription;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowSuifang;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.misarix.sy.R;
import com.misarix.sy.activity.DoctorDetailActivity;
import com.misarix.sy.activity.TeamDetailActivity;

/**
 * 聊天页面：与签约医生（chatType 1）或医生团队群（其他值）的会话。
 * 参数：userId（对方或群的环信 id）、EMNickName（标题）、chatType，以及 ID / doctorId。
 * 带自定义属性的消息用 easeui.widget.chatrow 下对应的行显示：
 * applyId → 处方申请，evaluation → 评价，pinan → 智能疾病检测，med → 开具处方，type → 随访，
 * 正文为“血压变化曲线”/“血糖变化曲线”的 → 曲线消息。
 */
public class ChatFragment extends EaseChatFragment {

    /**
     * Row type ids start at 1 because rowType uses 0 for a message with no custom row; the six
     * values match getCustomChatRowTypeCount.
     */
    private static final int ROW_APPLY = 1;
    private static final int ROW_EVA = 2;
    private static final int ROW_PINAN = 3;
    private static final int ROW_PRESCRIPTION = 4;
    private static final int ROW_SUIFANG = 5;
    private static final int ROW_GXY = 6;

    /**
     * 最近一次按下的屏幕坐标（原始坐标），由 ChatActivity 在每次按下时传入
     */
    private Point touchPoint;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title shows the doctor's or the team's name instead of the chat id.
        String nickName = fragmentArgs.getString("EMNickName");
        // An empty or missing name leaves the title the parent set.
        if (!TextUtils.isEmpty(nickName)) {
            titleView.setText(nickName);
        }
        // A tap on the title opens the profile whose "ID" ChatActivity passed: the signed doctor
        // (chatType 1) or the doctor team (group chat).
        if (fragmentArgs.containsKey("ID")) {
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // chatType comes from the parent fragment: 1 opens the doctor page, and any
                    // other value opens the team page.
                    if (chatType == 1) {
                        intent = new Intent(getActivity(), DoctorDetailActivity.class);
                        // The doctor id is passed on as a long.
                        intent.putExtra("ID", fragmentArgs.getLong("ID"));
                    } else {
                        intent = new Intent(getActivity(), TeamDetailActivity.class);
                        // The team id is narrowed to int, so TeamDetailActivity has to read an int
                        // extra; an id beyond the int range would wrap.
                        intent.putExtra("ID", (int) fragmentArgs.getLong("ID"));
                    }
                    startActivity(intent);
                }
            });
        }
    }

    public void setTouchPoint(Point point) {
        this.touchPoint = point;
    }

    @Override
    protected EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /**
     * The attribute that marks each kind is the one its row reads. A message with none of them
     * gets the plain text row.
     */
    private int rowType(EMMessage message) {
        // The checks run in a fixed order and the first hit wins, e.g. a message carrying both
        // "med" and "type" gets the prescription row.
        if (hasAttribute(message, "applyId")) {
            return ROW_APPLY;
        }
        if (hasAttribute(message, "evaluation")) {
            return ROW_EVA;
        }
        if (hasAttribute(message, "pinan")) {
            return ROW_PINAN;
        }
        if (hasAttribute(message, "med")) {
            return ROW_PRESCRIPTION;
        }
        if (hasAttribute(message, "type")) {
            return ROW_SUIFANG;
        }
        // Only text bodies are compared, and only for an exact match with one of the two string
        // resources.
        if (message.getBody() instanceof EMTextMessageBody) {
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            if (TextUtils.equals(text, getString(R.string.message_gxy))
                    || TextUtils.equals(text, getString(R.string.message_sugar))) {
                return ROW_GXY;
            }
        }
        // 0 makes getCustomChatRow return null.
        return 0;
    }

    /**
     * An attribute counts as present if it reads as a string or as an int. Any exception from a
     * getter, whether the key is missing or holds another type, counts as absent.
     */
    private static boolean hasAttribute(EMMessage message, String name) {
        try {
            message.getStringAttribute(name);
            return true;
        } catch (Exception e) {
            // not a string: try an int
        }
        try {
            message.getIntAttribute(name);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private class CustomChatRowProvider implements EaseCustomChatRowProvider {

        @Override
        public int getCustomChatRowTypeCount() {
            // Must stay equal to the number of ROW_ constants, so a new row kind needs this raised
            // too.
            return 6;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            return rowType(message);
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // rowType is computed again here rather than cached, so the row built matches the type
            // reported for the same message.
            switch (rowType(message)) {
                case ROW_APPLY:
                    return new EaseChatRowApply(getActivity(), message, position, adapter);
                case ROW_EVA:
                    return new EaseChatRowEva(getActivity(), message, position, adapter);
                case ROW_PINAN:
                    return new EaseChatRowPinAn(getActivity(), message, position, adapter);
                case ROW_PRESCRIPTION:
                    return new EaseChatRowPrescription(getActivity(), message, position, adapter);
                case ROW_SUIFANG:
                    return new EaseChatRowSuifang(getActivity(), message, position, adapter);
                case ROW_GXY:
                    return new EaseChatRowGxy(getActivity(), message, position, adapter);
            }
            return null;
        }
    }
}
