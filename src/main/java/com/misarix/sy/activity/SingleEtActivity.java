/*
 * Edits one field of the user's profile, chosen by the int fromWhere extra. onCreate checks the
 * index, fills the box from the cached Account and sets a number keyboard for height and weight.
 * The title bar's save button calls save, which checks the input and sends userId plus one key to
 * modifyUserInfo. On success it updates the cached Account for the name or ID card only, then
 * closes.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.helper.RegularHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 修改一项个人资料。int "fromWhere"：0 姓名，1 身份证号，2 昵称，3 身高，4 体重。
 * 保存成功后关闭，MyInfoActivity 在 onResume 里重新读取资料。
 */
public class SingleEtActivity extends BaseUiActivity {

    /**
     * Titles and the account/save keys, indexed by fromWhere.
     */
    private static final String[] TITLES = {"姓名", "身份证号", "昵称", "身高", "体重"};
    /**
     * KEYS and TITLES share the same index, so both must keep the same length and order. The range
     * check below uses only KEYS.length.
     */
    private static final String[] KEYS = {"userName", "idCard", "nickName", "height", "weight"};

    EditText etContent;
    /**
     * Always 0 to 4 once onCreate has checked it, so TITLES and KEYS lookups stay in range.
     */
    int fromWhere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // fromWhere is read before super.onCreate, because the title bar is filled there.
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        // An out-of-range extra such as 7 or -1 falls back to 0, the name, instead of overflowing
        // the arrays.
        if (fromWhere < 0 || fromWhere >= KEYS.length) {
            fromWhere = 0;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_et);
        etContent = (EditText) findViewById(R.id.et_content);
        etContent.setHint("请输入" + TITLES[fromWhere]);

        Account account = AccountManager.getInstance().getAccount();
        switch (fromWhere) {
            case 0:
                etContent.setText(account.getUserName());
                break;
            case 1:
                etContent.setText(account.getIdCard());
                break;
            case 2:
                etContent.setText(account.getNickName());
                break;
            // Height and weight start empty and accept digits with a decimal point.
            case 3:
            case 4:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
        // Puts the cursor after any prefilled text; with no text the position is 0.
        etContent.setSelection(etContent.getText().length());
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText(TITLES[fromWhere]);
    }

    @Override
    public void setTvRight(TextView tvBarRight) {
        super.setTvRight(tvBarRight);
        tvBarRight.setText("保存");
        // Saving happens only from this title-bar button.
        tvBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Empty input, or an ID card number that fails the check, shows a tip and sends nothing.
     */
    void save() {
        // Trimmed, so input of spaces only counts as empty and shows the tip.
        final String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.Tip("请输入" + TITLES[fromWhere]);
            return;
        }
        if (fromWhere == 1 && !RegularHelper.isIDCard(content)) {
            ToastUtils.Tip("请检查身份证号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The long userId goes as decimal text. For example, userId 42 with height "170.5" sends
        // {"userId":"42","height":"170.5"}.
        map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
        map.put(KEYS[fromWhere], content);
        // The request is asynchronous: the screen stays open until setDate runs.
        HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("保存成功");
                // The cached Account keeps the name and ID card; the other values are read from
                // the server again by MyInfoActivity.
                Account account = AccountManager.getInstance().getAccount();
                if (fromWhere == 0) {
                    account.setUserName(content);
                    AccountManager.getInstance().saveAccount(account);
                } else if (fromWhere == 1) {
                    account.setIdCard(content);
                    AccountManager.getInstance().saveAccount(account);
                }
                finish();
            }

            @Override
            public void setErrorMessage(String msgError) {
                ToastUtils.Tip(msgError);
            }
        });
    }
}
