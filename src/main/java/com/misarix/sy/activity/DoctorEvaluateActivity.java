/*
 * Lets the user write a thank-you or a suggestion for the team and submit it. Tapping one of the
 * two options sets `type`, marks that option as selected and swaps the input hint. A text watcher
 * keeps a remaining-character count up to date. Confirming checks the length and then calls
 * `submit`, which sends `type` and the text through `HttpHelper.feedBack`. On success it posts a
 * `DoctorEvaBean` on EventBus and closes the screen.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.eventBean.DoctorEvaBean;
import com.misarix.sy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 点赞或吐槽
 */
public class DoctorEvaluateActivity extends BaseActivity {

	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.iv_thanks)
	ImageView ivThanks;
	@BindView(R.id.iv_complain)
	ImageView ivComplain;
	@BindView(R.id.tv_thanks)
	TextView tvThanks;
	@BindView(R.id.tv_complain)
	TextView tvComplain;
	@BindView(R.id.tv_num)
	TextView tvNum;
	/**
	 * Sent unchanged as the feedback type and copied into the posted event's good field, so it
	 * must stay in step with the option shown as selected.
	 */
	int type = 1; //评价类型 1点赞，2吐槽

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_evaluate);

		ButterKnife.bind(this);

		// These initial states match the default `type` of 1, so the thanks option already looks
		// chosen before any tap.
		ivThanks.setSelected(true);
		ivComplain.setSelected(false);
		tvThanks.setSelected(true);
		tvComplain.setSelected(false);
		etContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// 剩余可输入字数
				int num = 140 - s.toString().length();
				// The count is not clamped, so 135 characters shows 5 and 150 characters shows
				// -10.
				tvNum.setText("" + num);
			}
		});
	}


	@OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_thanks, R.id.ll_complain})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.ll_thanks:
				type = 1;

				ivThanks.setSelected(true);
				ivComplain.setSelected(false);
				tvThanks.setSelected(true);
				tvComplain.setSelected(false);

				etContent.setHint("说几句感谢医生的话，感谢的话会激励医生做的更好哦～");
				break;
			case R.id.ll_complain:

				type = 2;

				ivThanks.setSelected(false);
				ivComplain.setSelected(true);
				tvThanks.setSelected(false);
				tvComplain.setSelected(true);

				etContent.setHint("如果您对医生有什么建议、想法和期望，请写在这里哦～");
				break;
			case R.id.tv_right:
				// Text of 9 characters or fewer shows a tip and sends nothing, while exactly 10
				// passes. Spaces and line breaks count as characters.
				if (etContent.getText().toString().length() < 10)
					ToastUtils.Tip("评价内容需大于10个字");
				else
					submit();
				break;
		}
	}

	void submit() {
		// The team id comes from AccountManager, not from an intent extra. An error leaves the
		// screen open and shows the error message.
		HttpHelper.getInstance().feedBack(AccountManager.getInstance().getTeamId(), type, etContent.getText().toString()).enqueue(new HTCallback() {
			@Override
			public void setErrorMessage(String msg) {
				ToastUtils.Tip(msg);
			}

			@Override
			public void setDate(Response response) {
				ToastUtils.Tip("提交成功");
				// Subscribers such as `DoctorEvaluateListActivity.refresh` react to this event by
				// reloading their counts, so it is posted before `finish`.
				DoctorEvaBean evaBean = new DoctorEvaBean();
				evaBean.setGood(type);
				EventBus.getDefault().post(evaBean);
				finish();
			}
		});
	}
}
