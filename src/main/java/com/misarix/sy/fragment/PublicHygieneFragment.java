/*
 * Fills a three-column grid of entry tiles and handles taps by position. initRecycView builds two
 * parallel lists, texts and icons, and their indices must match each other and the cases in
 * itemCall. Every tap first logs an analytics event through MobclickAgent, then opens a page.
 * Hypertension and diabetes open through JumpUtils.jumpLoginUI. Child health picks its page by
 * whether the account has any baby. Health education opens through JumpUtils.toActivity.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misarix.sy.R;
import com.misarix.sy.activity.AddBabyInfoActivity;
import com.misarix.sy.activity.ChildHealthActivity;
import com.misarix.sy.activity.HealthInfoActivity;
import com.misarix.sy.activity.HypertensionManageActivity;
import com.misarix.sy.activity.SugarManageActivity;
import com.misarix.sy.adapter.RecycViewFragmentAdapter;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.util.JumpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 公共卫生：旧首页的第三页，与 BasicMedicalFragment 一样是一格一项的入口（f_recyc），入口同新首页健康页的
 * 公共卫生项：高血压、糖尿病、儿童健康、健康教育。
 */
public class PublicHygieneFragment extends BaseFragment {

    RecyclerView recyc;
    private RecycViewFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters set on f_recyc's root element are not
        // applied.
        View view = inflater.inflate(R.layout.f_recyc, null);
        recyc = (RecyclerView) view.findViewById(R.id.recyc);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built in onViewCreated, after onCreateView has already found recyc.
        initRecycView();
    }

    private void initRecycView() {
        ArrayList<String> text = new ArrayList<>();
        ArrayList<Integer> rscId = new ArrayList<>();

        text.add("高血压");
        text.add("糖尿病");
        text.add("儿童健康");
        text.add("健康教育");

        //图片资源，顺序与上面的文字对应
        rscId.add(R.mipmap.commom_icon_bloodpressure_n);
        rscId.add(R.mipmap.common_icon_glu_n);
        rscId.add(R.mipmap.er);
        rscId.add(R.mipmap.healthinfo_default);

        // Three columns: the four entries make two rows, the second holding a single tile.
        recyc.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new RecycViewFragmentAdapter(text, rscId, getActivity(), R.layout.item_recyc_fragment);
        // position indexes the lists above; adding, removing or reordering an entry means changing
        // this switch to match.
        adapter.setItemCallBack(new RecycViewFragmentAdapter.ItemCallBack() {
            @Override
            public void itemCall(int position) {
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(HTApplication.getInstance(), "gg_gxy");
                        JumpUtils.jumpLoginUI(getActivity(), HypertensionManageActivity.class);
                        break;
                    case 1:
                        MobclickAgent.onEvent(HTApplication.getInstance(), "gg_tnb");
                        JumpUtils.jumpLoginUI(getActivity(), SugarManageActivity.class);
                        break;
                    case 2:
                        MobclickAgent.onEvent(HTApplication.getInstance(), "gg_et");
                        // With a baby on the account, child health opens; otherwise adding a baby.
                        if (AccountManager.getInstance().getBabyList().size() > 0) {
                            startActivity(new Intent(getActivity(), ChildHealthActivity.class));
                        } else {
                            Intent intent = new Intent(getActivity(), AddBabyInfoActivity.class);
                            intent.putExtra("isForChild", true);
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        MobclickAgent.onEvent(HTApplication.getInstance(), "gg_jkjy");
                        JumpUtils.toActivity(getActivity(), HealthInfoActivity.class);
                        break;
                }
            }
        });
        recyc.setAdapter(adapter);
        // The divider is given the same column count as the layout manager; the two must change
        // together.
        recyc.addItemDecoration(new RecycViewFragmentAdapter.DividerItemDecoration(getActivity(), 3));
    }
}
