/*
 * Hosts a ChatNotifyListFragment under the notice-list title, giving it an "ID" argument of 0 and
 * adding it into ll_fragment when the activity is created.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.fragment.ChatNotifyListFragment;

public class ChatNotifyListActivity extends BaseUiActivity {

    /**
     * 设置title
     */
    @Override
    public void setTitle(TextView ts) {
        ts.setText("公告");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chat_notify_list);

        ChatNotifyListFragment f = new ChatNotifyListFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this argument; the list screen always passes 0.
        bundle.putInt("ID", 0);
        f.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment, f).commit();
    }
}
