/*
 * Collects written feedback and submits it. A live counter shows how many characters have been
 * typed. The counter is set once when the screen is created and then refreshed by a text watcher
 * on every edit. The commit button refuses text shorter than 15 characters. Otherwise it sends the
 * text in a SuggestRequest and closes the screen when the server succeeds.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.requestbody.SuggestRequest;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Response;

public class SuggestActivity extends BaseUiActivity {

    @BindView(R.id.tv_suggest)
    EditText tvSuggest;

    @BindView(R.id.tv_number_of_words)
    TextView tvNumberOfWords;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        ButterKnife.bind(this);
        initTvNumberOfWords();
    }

    private void initTvNumberOfWords() {
        // Moves the cursor to the end of any text already present.
        tvSuggest.setSelection(tvSuggest.getText().length());
        // Sets the count once for the starting text, because the watcher below only fires on later
        // edits.
        tvNumberOfWords.setText(tvSuggest.getText().length() + "");
//        添加上getText（）方法即是获取value。具体的Hint上添加的默认值获取不到
        tvSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field's length rather than the changed span, so a paste or a
                // deletion leaves the count right.
                tvNumberOfWords.setText(tvSuggest.getText().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setTitle(TextView mTitle) {
        mTitle.setText("意见反馈");
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        // At least 15 characters are required: 14 characters shows the toast and sends nothing.
        if (TextUtils.isEmpty(tvSuggest.getText()) || tvSuggest.getText().length() < 15) {
            ToastUtils.Tip("意见这么少那就是没意见嘛");
            return;
        }

        // Only the fourth argument changes per call; the other three are fixed values. The
        // response body is not read.
        HttpHelper.getInstance().suggestCommit(new SuggestRequest("ANDROIDAPP",
                "1", "", tvSuggest.getText().toString())).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("有了您宝贵的意见,相信我们会走的更远");
                // The screen closes only on success; on error the toast shows the message and the
                // text stays for another try.
                finish();
            }

            @Override
            public void setErrorMessage(String error) {
                ToastUtils.Tip(error);
            }
        });
    }
}
