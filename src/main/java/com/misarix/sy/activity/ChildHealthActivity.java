/*
 * Child health screen: a ListView whose header shows the current baby's profile plus shortcuts to
 * child records, vaccines and more articles, with up to six health articles from HttpHelper below.
 * Babies come from AccountManager. With two or more, the first two are shown side by side and
 * select (0 or 1) picks which is current and drawn larger; with one, a single-baby layout is
 * shown; with none, the activity finishes. The activity registers with EventBus on create and
 * unregisters on destroy, and a VaccineInfo event resets the selection to the first baby and
 * redraws.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.adapter.ChildHealthAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.BabyInfo;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.pojo.bean.VaccineInfo;
import com.misarix.sy.pojo.requestbody.HealthInfoRequest;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ChildHealthActivity extends BaseUiActivity {
    ListView lv;
    ChildHealthAdapter adapter;
    View tv_more;
    View v_left;
    View v_right;

    @Override
    public void setTitle(TextView tv) {
        tv.setText("儿童健康管理");
    }

    TextView tvName, tvSex;
    ImageView ivIcon;
    /**
     * Baby opened by the record shortcut; only initBaby sets it, so it is non-null once initBaby
     * has found at least one baby.
     */
    BabyInfo currentBaby;
    TextView tvName1, tvSex1;
    TextView tvName2, tvSex2;
    ImageView ivIcon1, ivIcon2;
    LinearLayout ll1, ll2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_child_health);
        // Guarded so the same instance is not registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        lv = (ListView) findViewById(R.id.lv);

        // Inflated with a null parent, so the root's layout params are not resolved against the
        // list.
        View headView = getLayoutInflater().inflate(R.layout.ac_child_health_head, null);

        v_left = headView.findViewById(R.id.ll_3);
        v_right = headView.findViewById(R.id.ll_4);
        tv_more = headView.findViewById(R.id.tv_more);
        v_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current baby's id as a string and its gender to the record screen.
                Intent intent = new Intent(ChildHealthActivity.this, ChildRecordActivity.class);
                intent.putExtra("ID", currentBaby.getId() + "");
                intent.putExtra("SEX", currentBaby.getGender());
                startActivity(intent);
            }
        });

        v_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vaccine list is opened without any baby extra.
                startActivity(new Intent(ChildHealthActivity.this, BabyVaccineListActivity.class));

            }
        });

        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildHealthActivity.this, ChildNewsListActivity.class);
                startActivity(intent);
            }
        });

        tvName = (TextView) headView.findViewById(R.id.tv_name);
        ivIcon = (ImageView) headView.findViewById(R.id.iv_icon);
        tvSex = (TextView) headView.findViewById(R.id.tv_sex);

        ivIcon1 = (ImageView) headView.findViewById(R.id.iv_icon1);
        ivIcon2 = (ImageView) headView.findViewById(R.id.iv_icon2);
        tvSex1 = (TextView) headView.findViewById(R.id.tv_sex1);
        tvSex2 = (TextView) headView.findViewById(R.id.tv_sex2);
        tvName1 = (TextView) headView.findViewById(R.id.tv_name1);
        tvName2 = (TextView) headView.findViewById(R.id.tv_name2);
        ll1 = (LinearLayout) headView.findViewById(R.id.ll_1);
        ll2 = (LinearLayout) headView.findViewById(R.id.ll_2);
        adapter = new ChildHealthAdapter(this);
        // Added before setAdapter, as ListView on older platform versions requires; the header
        // takes position 0.
        lv.addHeaderView(headView);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so article rows start at 1; the id passed on is the
                // adapter's item id for that row.
                if (position == 0) {
                    return;
                }
                Intent intent = new Intent(ChildHealthActivity.this, HealthInfoDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        initData();
    }

    /**
     * Index of the current baby when there are two or more: 0 is the first, 1 the second.
     */
    int select = 0;

    void initData() {
        // Both rows flip select the same way (1 - 0 = 1, 1 - 1 = 0) and redraw, swapping which
        // baby is large and current. With a single baby the flip shows no change, since that
        // branch ignores select.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = 1 - select;
                initBaby();
            }
        });

        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = 1 - select;
                initBaby();
            }
        });
        // The profile is drawn before the article request is sent.
        initBaby();
        initNoticeInfo();
    }

    private void initNoticeInfo() {
        // Same classify "17" and type "2" as ChildNewsListActivity, which pages through ten at a
        // time; here only page 1 with six entries is fetched.
        HealthInfoRequest r = new HealthInfoRequest();
        r.setClassify("17");
        r.setPageSize("6");
        r.setPageNo("1");
        r.setType("2");
        Call c = HttpHelper.getInstance().getHealthInfo(r);
        c.enqueue(new HTCallback<List<HealthInfo>>() {

            // Errors are ignored, leaving the list as it was.
            @Override
            public void setErrorMessage(String msg) {

            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                List<HealthInfo> list = response.body().getData();
                adapter.setData(list);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(VaccineInfo news) {
        // The event's content is not read; it only resets to the first baby and redraws.
        select = 0;
        initBaby();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void initBaby() {
        // Size above 1 shows the pair view, size 1 the single view, and size 0 finishes the
        // screen.
        if (AccountManager.getInstance().getBabyList().size() > 0) {
            List<BabyInfo> list = AccountManager.getInstance().getBabyList();
            if (AccountManager.getInstance().getBabyList().size() > 1) {
                ll2.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
                // Both babies' names, ages counted from birthdays and portraits are set on every
                // redraw, before the selected one is styled.
                tvName1.setText(list.get(0).getName());
                tvSex1.setText(TimeUtils.countAge(list.get(0).getBirthday()));
                ImageUtils.getInstance().loadPortrait(this, list.get(0).getAvatar(), ivIcon1);

                tvName2.setText(list.get(1).getName());
                tvSex2.setText(TimeUtils.countAge(list.get(1).getBirthday()));
                ImageUtils.getInstance().loadPortrait(this, list.get(1).getAvatar(), ivIcon2);
                // The selected baby gets a 16sp name, a 40dp icon and 30dp left padding; the other
                // gets 14sp, 30dp and 35dp. Ages stay at 13sp in both.
                if (select == 0) {
                    tvName1.setTextSize(16);
                    tvSex1.setTextSize(13);
                    currentBaby = list.get(0);
                    tvName1.setTextColor(getResources().getColor(R.color.text_main));
                    tvSex1.setTextColor(getResources().getColor(R.color.text_main));
                    ViewGroup.LayoutParams lp = ivIcon1.getLayoutParams();
                    // dip2px converts dp to pixels for this screen's density.
                    lp.height = DensityUtils.dip2px(ChildHealthActivity.this, 40);
                    lp.width = DensityUtils.dip2px(ChildHealthActivity.this, 40);
                    ivIcon1.setLayoutParams(lp);
                    ll1.setPadding(DensityUtils.dip2px(ChildHealthActivity.this, 30), 0, 0, 0);
                    tvName2.setTextSize(14);
                    tvSex2.setTextSize(13);
                    tvName2.setTextColor(getResources().getColor(R.color.text_main));
                    tvSex2.setTextColor(getResources().getColor(R.color.text_main));
                    ViewGroup.LayoutParams lp2 = ivIcon2.getLayoutParams();
                    lp2.height = DensityUtils.dip2px(ChildHealthActivity.this, 30);
                    lp2.width = DensityUtils.dip2px(ChildHealthActivity.this, 30);
                    ivIcon2.setLayoutParams(lp2);
                    ll2.setPadding(DensityUtils.dip2px(ChildHealthActivity.this, 35), 0, 0, 0);
                } else {
                    tvName2.setTextSize(16);
                    tvSex2.setTextSize(13);
                    currentBaby = list.get(1);
                    tvName2.setTextColor(getResources().getColor(R.color.text_main));
                    tvSex2.setTextColor(getResources().getColor(R.color.text_main));
                    ViewGroup.LayoutParams lp = ivIcon2.getLayoutParams();
                    lp.height = DensityUtils.dip2px(ChildHealthActivity.this, 40);
                    lp.width = DensityUtils.dip2px(ChildHealthActivity.this, 40);
                    ivIcon2.setLayoutParams(lp);
                    ll2.setPadding(DensityUtils.dip2px(ChildHealthActivity.this, 30), 0, 0, 0);
                    tvName1.setTextSize(14);
                    tvSex1.setTextSize(13);
                    tvName1.setTextColor(getResources().getColor(R.color.text_main));
                    tvSex1.setTextColor(getResources().getColor(R.color.text_main));
                    ViewGroup.LayoutParams lp1 = ivIcon1.getLayoutParams();
                    lp1.height = DensityUtils.dip2px(ChildHealthActivity.this, 30);
                    lp1.width = DensityUtils.dip2px(ChildHealthActivity.this, 30);
                    ivIcon1.setLayoutParams(lp1);
                    ll1.setPadding(DensityUtils.dip2px(ChildHealthActivity.this, 35), 0, 0, 0);
                }
            } else {
                // Single baby: the pair row is hidden and select is not consulted.
                ll2.setVisibility(View.GONE);
                ll1.setVisibility(View.VISIBLE);
                currentBaby = list.get(0);
                tvName.setText(list.get(0).getName());
                tvSex.setText(TimeUtils.countAge(list.get(0).getBirthday()));
                ImageUtils.getInstance().loadPortrait(this, list.get(0).getAvatar(), ivIcon);
            }
        } else {
            // With no babies the screen closes.
            finish();
        }
    }
}
