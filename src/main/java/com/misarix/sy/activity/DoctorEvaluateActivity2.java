/*
 * Screen for rating a team as satisfied or not and attaching tags chosen from a three-column grid.
 * In `onCreate` the tag list is fetched from the server and handed to `DoctorEvaluate2Adapter`,
 * and the default satisfied styling is applied. Confirming first calls `checkFeedBack`, and only a
 * false result leads to `evaluateDoctor2`. That request sends the team id, `status` and the
 * comma-joined ids of the selected tags. `tags` and `adapter` are shared state: `formatTags` reads
 * the adapter's selection flags by position and looks up the same positions in `tags`.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.DoctorEvaluate2Adapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.EvaluateDoctor2Tags;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class DoctorEvaluateActivity2 extends BaseUiActivity {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.iv_bad)
	ImageView ivBad;
	@BindView(R.id.tv_bad)
	TextView tvBad;
	@BindView(R.id.ll_bad)
	LinearLayout llBad;
	@BindView(R.id.iv_good)
	ImageView ivGood;
	@BindView(R.id.tv_good)
	TextView tvGood;
	@BindView(R.id.ll_good)
	LinearLayout llGood;
	private DoctorEvaluate2Adapter adapter;

	/**
	 * Sent as the satisfaction value and read by `setSelect` to decide which option is
	 * highlighted.
	 */
	int status = 1; // 1 =满意  , 0 =不满意

	private int teamId;

	private List<EvaluateDoctor2Tags> tags;

	@Override
	public void setTitle(TextView mTvTitle) {
		mTvTitle.setText("评价团队");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_evaluate_2);
		ButterKnife.bind(this);
		// Read as an int from the "ID" extra, and 0 when the extra is absent.
		teamId = getIntent().getIntExtra("ID", 0);
		initData();
		setSelect();
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
	}


	private void initData() {
		HttpHelper.getInstance().getEvaluateDoctor2Tags().enqueue(new HTCallback<List<EvaluateDoctor2Tags>>() {
			@Override
			public void setDate(Response<BaseResponse<List<EvaluateDoctor2Tags>>> response) {
				// `tags` and `adapter` are replaced together on each response because `formatTags`
				// indexes `tags` with positions taken from this adapter.
				tags = response.body().getData();
				adapter = new DoctorEvaluate2Adapter(DoctorEvaluateActivity2.this, tags);
				recyclerView.setAdapter(adapter);
			}

			@Override
			public void setErrorMessage(String msg) {
				ToastUtils.Tip(msg);
			}
		});
	}

	public void evalute() {
		HttpHelper.getInstance().checkFeedBack(teamId)
				.enqueue(new HTCallback<Boolean>() {
					@Override
					public void setErrorMessage(String msg) {
						ToastUtils.Tip("暂时不能评价医生");
					}

					@Override
					public void setDate(Response<BaseResponse<Boolean>> response) {
						// A true result means the team may not be rated now, and only false goes
						// on to submit.
						if (response.body().getData())
							ToastUtils.Tip("暂时不能评价医生");
						else
							evaluteDoctor();
					}
				});
	}

	private void evaluteDoctor() {
		HashMap<String, String> params = new HashMap<>();
		// All values go as strings, for example teamId 12, status 0 and tags "3,7" become "12",
		// "0" and "3,7".
		params.put("teamId", "" + teamId);
		params.put("satisfaction", "" + status);
		params.put("tags", "" + formatTags());
		HttpHelper.getInstance().evaluateDoctor2(params, 1).enqueue(new HTCallback<Boolean>() {
			@Override
			public void setDate(Response<BaseResponse<Boolean>> response) {
				Boolean body = response.body().getData();
				// A null result is handled the same as false and reported as already evaluated.
				if (body == null || !body) {
					ToastUtils.Tip("您已经评价过了");
				} else {
					ToastUtils.Tip("评价成功");
					finish();
				}
			}

			@Override
			public void setErrorMessage(String msg) {
				ToastUtils.Tip("暂时不能评论");
			}
		});
	}

	/**
	 * Joins the ids of tags whose selection flag is 1. With flags [1,0,1] and ids 3, 5, 7 the loop
	 * builds "3,7," and the trim gives "3,7". Before the tag list has loaded, `adapter` is null
	 * and an empty string is sent.
	 */
	private String formatTags() {
		String tag = "";
		if (adapter == null) {
			return tag;
		}
		ArrayList<Integer> selects = adapter.getSelects();
		for (int i = 0; i < selects.size(); i++) {
			int selected = selects.get(i);
			if (selected == 1) {
				tag += tags.get(i).getId();
				tag += ",";
			}
		}
		// When nothing was appended, `tag` is still the same empty literal, so the trim is
		// skipped.
		if (tag != "") {
			tag = tag.substring(0, tag.lastIndexOf(","));
		}
		return tag;
	}

	/**
	 * Same join as `formatTags` but using each tag's evaluate text. It has no null check, so it
	 * needs `adapter` and `tags` to be set already.
	 */
	private String formatTagsName() {
		String tag = "";
		ArrayList<Integer> selects = adapter.getSelects();
		for (int i = 0; i < selects.size(); i++) {
			int selected = selects.get(i);
			if (selected == 1) {
				tag += tags.get(i).getEvaluate();
				tag += ",";
			}
		}
		if (tag != "") {
			tag = tag.substring(0, tag.lastIndexOf(","));
		}
		return tag;
	}

	@OnClick({R.id.ll_bad, R.id.ll_good, R.id.button_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.button_confirm:
				evalute();
				break;
			case R.id.ll_bad:
				status = 0;
				setSelect();
				break;
			case R.id.ll_good:
				status = 1;
				setSelect();
				break;
		}
	}

	/**
	 * A `status` of 0 highlights the unsatisfied option, and any other value highlights the
	 * satisfied one.
	 */
	void setSelect() {
		if (status == 0) {
			ivBad.setSelected(true);
			ivGood.setSelected(false);
			tvBad.setTextColor(getResources().getColor(R.color.text_white));
			tvGood.setTextColor(getResources().getColor(R.color.text_assist));
			llBad.setBackgroundResource(R.drawable.btn_big_radius_blue);
			llGood.setBackgroundResource(R.drawable.btn_big_radius_white_stoke_gray);
		} else {
			ivGood.setSelected(true);
			ivBad.setSelected(false);
			tvGood.setTextColor(getResources().getColor(R.color.text_white));
			tvBad.setTextColor(getResources().getColor(R.color.text_assist));
			llGood.setBackgroundResource(R.drawable.btn_big_radius_blue);
			llBad.setBackgroundResource(R.drawable.btn_big_radius_white_stoke_gray);
		}
	}
}
