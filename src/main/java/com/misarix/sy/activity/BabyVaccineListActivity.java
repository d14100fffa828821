/*
 * Shows vaccine schedules for the babies held in AccountManager's baby list. initView builds the
 * header and then loads the chosen baby's vaccines through showList into VaccineAdapter. The
 * header is either a single-baby layout with an add button or a two-tile layout whose highlighted
 * tile follows select. Tapping a vaccine clears the "jiezhong" value in SpUtils and opens
 * VaccineDetailActivity; onResume later reads that value back and flips the tapped item's status
 * locally. A VaccineInfo event on EventBus resets the selection and rebuilds the screen, and a
 * long press on a header offers deletion through deleteBaby.
 */
package com.misarix.sy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.VaccineAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.BabyInfo;
import com.misarix.sy.pojo.bean.BabyVaccineList;
import com.misarix.sy.pojo.bean.VaccineInfo;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class BabyVaccineListActivity extends BaseActivity {

    @BindView(R.id.tv_add_baby)
    TextView tvAddBaby;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_select1)
    LinearLayout llSelect1;
    @BindView(R.id.ll_select2)
    LinearLayout llSelect2;
    @BindView(R.id.lv)
    ListView lv;

    VaccineAdapter adapter;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_sex1)
    TextView tvSex1;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_sex2)
    TextView tvSex2;
    /**
     * Index of the selected baby, 0 or 1; set by the header tiles and reset to 0 on update events.
     */
    int select = 0;

    /**
     * Adapter position of the last tapped vaccine, or -1 when no result is pending; onResume
     * consumes it.
     */
    private int tempClickPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_baby_vaccine_list);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        adapter = new VaccineAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tempClickPosition = i;
                // The value is cleared before opening the detail screen, so a value left from an
                // earlier visit is not applied to this item in onResume.
                SpUtils.getInstance().setString("jiezhong", "");
                Intent intent = new Intent(BabyVaccineListActivity.this, VaccineDetailActivity.class);
                // The id passed is the adapter's item id for the tapped row, narrowed from long to
                // int.
                intent.putExtra("ID", (int) l);
                intent.putExtra("NAME", adapter.getData().get(i).getVaccineName());
                startActivity(intent);
            }
        });
        initView();
    }

    void initView() {
        // With an empty baby list no header is filled and no list is requested, though the
        // long-press listeners below are still attached.
        if (AccountManager.getInstance().getBabyList().size() > 0){
            List<BabyInfo> infos = AccountManager.getInstance().getBabyList();

            // With two or more babies only indices 0 and 1 get tiles; any later entries are not
            // shown.
            if (AccountManager.getInstance().getBabyList().size() > 1 ) {
                ll2.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
                tvName1.setText(infos.get(0).getName());
                tvSex1.setText(infos.get(0).getGender() == 1 ? "男" : "女");
                ImageUtils.getInstance().loadPortrait(this, infos.get(0).getAvatar(), ivIcon1);

                // Loads the list of the selected baby; select is only ever set to 0 or 1, both
                // valid indices in this branch.
                showList(infos.get(select).getId());

                tvName2.setText(infos.get(1).getName());
                tvSex2.setText(infos.get(1).getGender() == 1 ? "男" : "女");
                ImageUtils.getInstance().loadPortrait(this, infos.get(1).getAvatar(), ivIcon2);
                tvAddBaby.setVisibility(View.GONE);
                // select 0 enlarges the first tile (16sp white name, 40dp icon) and dims the
                // second (14sp half-white name, 30dp icon), with 95dp left padding on ll1 and
                // 100dp on ll2; the else branch swaps all of these.
                if (select == 0) {
                    tvName1.setTextSize(16);
                    tvSex1.setTextSize(13);
                    tvName1.setTextColor(getResources().getColor(R.color.text_white));
                    tvSex1.setTextColor(getResources().getColor(R.color.text_white));
                    ViewGroup.LayoutParams layoutParams = ivIcon1.getLayoutParams();
                    layoutParams.height = DensityUtils.dip2px(this, 40);
                    layoutParams.width = DensityUtils.dip2px(this, 40);
                    ivIcon1.setLayoutParams(layoutParams);
                    ll1.setPadding(DensityUtils.dip2px(this, 95), 0, 0, 0);
                    tvName2.setTextSize(14);
                    tvSex2.setTextSize(13);
                    tvName2.setTextColor(getResources().getColor(R.color.half_base_white));
                    tvSex2.setTextColor(getResources().getColor(R.color.half_base_white));
                    ViewGroup.LayoutParams layoutParams1 = ivIcon2.getLayoutParams();
                    layoutParams1.height = DensityUtils.dip2px(this, 30);
                    layoutParams1.width = DensityUtils.dip2px(this, 30);
                    ivIcon2.setLayoutParams(layoutParams1);
                    ll2.setPadding(DensityUtils.dip2px(this, 100), 0, 0, 0);
                } else {
                    tvName2.setTextSize(16);
                    tvSex2.setTextSize(13);
                    tvName2.setTextColor(getResources().getColor(R.color.text_white));
                    tvSex2.setTextColor(getResources().getColor(R.color.text_white));
                    ViewGroup.LayoutParams layoutParams1 = ivIcon2.getLayoutParams();
                    layoutParams1.height = DensityUtils.dip2px(this, 40);
                    layoutParams1.width = DensityUtils.dip2px(this, 40);
                    ivIcon2.setLayoutParams(layoutParams1);
                    ll2.setPadding(DensityUtils.dip2px(this, 95), 0, 0, 0);
                    tvName1.setTextSize(14);
                    tvSex1.setTextSize(13);
                    tvName1.setTextColor(getResources().getColor(R.color.half_base_white));
                    tvSex1.setTextColor(getResources().getColor(R.color.half_base_white));
                    ViewGroup.LayoutParams layoutParams = ivIcon1.getLayoutParams();
                    layoutParams.height = DensityUtils.dip2px(this, 30);
                    layoutParams.width = DensityUtils.dip2px(this, 30);
                    ivIcon1.setLayoutParams(layoutParams);
                    ll1.setPadding(DensityUtils.dip2px(this, 100), 0, 0, 0);
                }
            } else {
                // A single baby always shows index 0, whatever select holds.
                tvAddBaby.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                ll1.setVisibility(View.VISIBLE);
                tvName.setText(infos.get(0).getName());
                tvSex.setText(infos.get(0).getGender() == 1 ? "男" : "女");
                ImageUtils.getInstance().loadPortrait(this, infos.get(0).getAvatar(), ivIcon);
                showList(infos.get(0).getId());
            }
        }
        ll1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new AlertDialog.Builder(BabyVaccineListActivity.this)
                        .setTitle("是否删除这个宝宝")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The list size is checked again on confirmation, because the list
                                // may have changed while the dialog was open.
                                if (AccountManager.getInstance().getBabyList().size() > 0){
                                    deleteBaby(AccountManager.getInstance().getBabyList().get(0).getId());
                                }
                            }
                        }).setNegativeButton("否",null).show();
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling may still run on release.
                return false;
            }
        });

        ll2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new AlertDialog.Builder(BabyVaccineListActivity.this)
                        .setTitle("是否删除这个宝宝")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The second header deletes the baby at index 1, and only if at
                                // least two babies are still listed.
                                if (AccountManager.getInstance().getBabyList().size() > 1){
                                    deleteBaby(AccountManager.getInstance().getBabyList().get(1).getId());
                                }
                            }
                        }).setNegativeButton("否",null).show();
                return false;
            }
        });
    }

    void showList(int babyId) {
        // Responses arrive asynchronously and each successful one replaces the adapter's rows, so
        // when tiles are switched quickly the last response to arrive decides which list is shown.
        HttpHelper.getInstance().getVaccineList(babyId).enqueue(new HTCallback<BabyVaccineList>() {
            @Override
            public void setErrorMessage(String errorMessage) {
            }

            @Override
            public void setDate(Response<BaseResponse<BabyVaccineList>> response) {
                // Errors are dropped, since setErrorMessage is empty, and a null data payload
                // leaves the current rows untouched.
                if (response.body().getData() != null) {
                    adapter.clearData();
                    adapter.setData(response.body().getData().getVaccines());
                }
            }
        });
    }

    /**
     * Any VaccineInfo posted on the default bus is delivered on the main thread and sends the
     * screen back to the first baby with a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(VaccineInfo info) {
        select = 0;
        initView();
    }

    @OnClick({R.id.iv_back, R.id.tv_add_baby, R.id.ll_select1, R.id.ll_select2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select1:
                // Each tile selects its own baby by a fixed index.
                select = 0;
                initView();
                break;
            case R.id.ll_select2:
                select = 1;
                initView();
                break;
            case R.id.tv_add_baby:
                startActivity(new Intent(BabyVaccineListActivity.this, AddBabyInfoActivity.class));
                break;
        }
    }


    void deleteBaby(int id){
        // The loading overlay is hidden in both callbacks, on an error and on a response.
        LoadingView.show(this);
        HttpHelper.getInstance().deleteBaby(id).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip("删除失败");
                LoadingView.hide();
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                if (response.body().getData()){
                    // The size is read before getBabyInfo is called, so fewer than two here means
                    // the list held at most one baby when the delete succeeded; the screen then
                    // closes, and otherwise it stays open.
                    if (AccountManager.getInstance().getBabyList().size() < 2){
                        AccountManager.getInstance().getBabyInfo();
                        finish();
                    }else{
                        AccountManager.getInstance().getBabyInfo();
                    }
                    ToastUtils.Tip("删除成功");
                }else{
                    ToastUtils.Tip("删除失败");
                }
                LoadingView.hide();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters to pair with the registration in onCreate, so a destroyed activity gets no
        // further update calls.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A result is applied only after a vaccine was tapped and the stored value is 已接种 or 未接种;
        // the status then toggles, 1 becoming 2 and any other value becoming 1. Otherwise
        // tempClickPosition stays set and is checked again on the next resume.
        if (tempClickPosition >= 0) {
            String str = SpUtils.getInstance().getString("jiezhong");
            if ("已接种".equals(str) || "未接种".equals(str)) {
                // Uses the position recorded at tap time, so this relies on the adapter still
                // holding the same list.
                VaccineInfo vaccineInfo = adapter.getData().get(tempClickPosition);
                vaccineInfo.setStatus(vaccineInfo.getStatus() == 1 ? 2 : 1);
                adapter.notifyDataSetChanged();
                tempClickPosition = -1;
            }
        }
    }
}
