/*
 * Opens a chat screen by building arguments for a ChatFragment from the signed team held by
 * AccountManager and from the intent's "chatType" and "ID" extras, then adding that fragment into
 * ll_fragment. Chat type 1 targets the team's signed doctor, type 4 passes fixed names plus a
 * doctor id from the intent, and any other type targets the team group. The application-wide
 * isChat flag is set true on creation and cleared on destroy. Every touch-down position is
 * forwarded to the fragment.
 */
package com.misarix.sy.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;

import com.misarix.sy.R;
import com.misarix.sy.fragment.ChatFragment;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.SignTeam;
import com.misarix.sy.util.ToastUtils;

public class ChatActivity extends BaseActivity {
    ChatFragment chatFragment;

    /**
     * Reused for every touch-down, so the fragment is always handed this same Point instance with
     * its fields overwritten.
     */
    Point mPoint = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();

        //群信息
        SignTeam info = AccountManager.getInstance().getCurrentTeamSignInfo();

        // Picks the emchats entry whose doctor id equals the team's signed doctor id; if several
        // match, the last one wins, and it stays null when emchats is null or nothing matches.
        SignTeam.DoInfo doInfo = null;
        if (info.getEmchats() != null) {
            for (SignTeam.DoInfo doc : info.getEmchats().getList()) {
                if (doc.getDoctorId() == info.getDoctorId()) {
                    doInfo = doc;
                }
            }
        }

        int chatType = getIntent().getIntExtra("chatType", 0);
        String ID = getIntent().getStringExtra("ID");

        // Type 1 needs a matched doctor that has a username, otherwise a tip is shown and finish
        // is called. An incoming ID that differs from that username only shows a tip; the
        // arguments are still filled.
        if (chatType == 1) {
            if (doInfo != null && doInfo.getUsername() != null) {
                bundle.putString("userId", doInfo.getUsername());
                bundle.putString("EMNickName", doInfo.getDoctorName());
                bundle.putLong("ID", doInfo.getDoctorId());
                if (ID != null&&!ID.equals(String.valueOf(doInfo.getUsername()))) {
                    ToastUtils.Tip("请切换到其他家人身份查看消息");
                }
            }else {
                ToastUtils.Tip("当前签约医生已退出团队，请重新签约");
                finish();
            }
        } else if (chatType == 4) {
            bundle.putString("userId", "张患者");
            bundle.putString("EMNickName", "李医生");
            bundle.putInt("doctorId", getIntent().getIntExtra("doctorId", 0));
        } else {
            // This branch needs emchats for the group id and closes the screen when there is none.
            if (info.getEmchats() != null) {
                bundle.putString("userId", info.getEmchats().getGroupId());
                bundle.putString("EMNickName", info.getTeamName());
                bundle.putLong("ID", info.getTeamId());
                if (ID != null&&!ID.equals(info.getEmchats().getGroupId())) {
                    ToastUtils.Tip("请切换到其他家人身份查看消息");
                }
            } else {
                finish();
            }
        }

        // Read again from the intent with the same default 0, so the fragment gets the value that
        // chose the branch above.
        bundle.putInt("chatType", getIntent().getIntExtra("chatType", 0));

        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment, chatFragment).commit();
        // Cleared in onDestroy, so it is true only while this screen exists.
        HTApplication.getInstance().isChat = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HTApplication.getInstance().isChat = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates the point, using screen-relative raw coordinates; every event
        // still goes on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取触摸事件触摸位置的原始X坐标
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            mPoint.x = x;
            mPoint.y = y;
            chatFragment.setTouchPoint(mPoint);
        }
        return super.dispatchTouchEvent(ev);
    }
}
