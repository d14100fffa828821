/*
 * Lets the user type an allergy history and hands it back to the screen that opened this one. The
 * right-hand bar button is the only way to submit, and it runs commit.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.util.ToastUtils;

/**
 * 填写过敏史：确定后把填写的内容以 "content" 返回给处方申请单
 */
public class AddAllergyActivity extends BaseUiActivity {

    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_allergy);
        etContent = (EditText) findViewById(R.id.et_content);
    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText("过敏史");
    }

    @Override
    public void setTvRight(TextView tvBarRight) {
        super.setTvRight(tvBarRight);
        // The bar button is set up here and not in onCreate, so the base class decides when the
        // right-hand view exists.
        tvBarRight.setText("确定");
        tvBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Empty input shows a tip and sets no result, so the form keeps its earlier text.
     */
    void commit() {
        // Trimming means input of only spaces counts as empty and gets the tip.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.Tip("请输入过敏史");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content", content);
        // The caller reads the text from the "content" extra, and only when the result is
        // RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}
