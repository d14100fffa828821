/*
 * Shows one doctor's suggestion and thank-you counts, hosts a `DoctorEvaluateListFragment`, and
 * offers a title-bar button to write an evaluation. The counts load in `onCreate` and reload
 * whenever a `DoctorEvaBean` is posted, such as the one `DoctorEvaluateActivity` posts after a
 * successful submit. The write button asks `checkFeedBack` first and opens the evaluation screen
 * only on a false result. The EventBus registration made in `onCreate` is released in `onDestroy`.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.fragment.DoctorEvaluateListFragment;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.eventBean.DoctorEvaBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 点赞和吐槽列表
 */
public class DoctorEvaluateListActivity extends BaseUiActivity {

	@BindView(R.id.ll_fragment)
	LinearLayout llFragment;
	@BindView(R.id.tv_good)
	TextView tvGood;
	@BindView(R.id.tv_bad)
	TextView tvBad;
	/**
	 * Read from the long "ID" extra, and 0 when absent. It is used for the counts and the
	 * eligibility check.
	 */
	long doctorId;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_list);
		ButterKnife.bind(this);
		doctorId = getIntent().getLongExtra("ID", 0);
		// The guard keeps a second `register` from throwing if this instance is already
		// subscribed.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		initData();
		DoctorEvaluateListFragment fragment = new DoctorEvaluateListFragment();
		Bundle bundle = new Bundle();
		// The fragment receives the constant 1 under "ID", not `doctorId`.
		bundle.putInt("ID", 1);
		fragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment, fragment).commit();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refresh(DoctorEvaBean bean) {
		initData();
	}

	@Override
	public void setTitle(TextView mTvTitle) {
		mTvTitle.setText("评价医生");
	}

	@Override
	public void setTvRight(TextView mTvRight) {
		super.setTvRight(mTvRight);
		mTvRight.setTextColor(ContextCompat.getColor(this, R.color.indicator_blue));
		mTvRight.setText("写评价");
		mTvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				checkSign();
			}
		});
	}

	void initData() {
		HttpHelper.getInstance().getDoctorFeedBacks(doctorId).enqueue(new HTCallback<DoctorEvaBean>() {
			// Errors are swallowed, so the labels keep their previous text.
			@Override
			public void setErrorMessage(String msg) {

			}

			@Override
			public void setDate(Response<BaseResponse<DoctorEvaBean>> response) {
				// For bad 3 and good 12 the labels read "建议信（3）" and "感谢信（12）".
				tvBad.setText("建议信（" + response.body().getData().getBad() + "）");
				tvGood.setText("感谢信（" + response.body().getData().getGood() + "）");
			}
		});
	}

	void checkSign() {
		HttpHelper.getInstance().checkFeedBack(doctorId)
				.enqueue(new HTCallback<Boolean>() {
					@Override
					public void setErrorMessage(String msg) {
						ToastUtils.Tip("暂时不能评价医生");
					}

					@Override
					public void setDate(Response<BaseResponse<Boolean>> response) {
						// A true result means evaluating is blocked. The next screen opens without
						// extras and takes the team id from `AccountManager`.
						if (response.body().getData())
							ToastUtils.Tip("暂时不能评价医生");
						else
							startActivity(new Intent(DoctorEvaluateListActivity.this, DoctorEvaluateActivity.class));
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the `register` in `onCreate` so the bus stops delivering events to a
		// destroyed activity.
		EventBus.getDefault().unregister(this);
	}
}
