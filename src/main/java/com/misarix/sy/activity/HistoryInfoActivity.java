/*
 * Shows one kind of health measurement's history as two switchable tabs, a list and a curve,
 * chosen by the "fromWhere" intent extra. onCreate reads that code, sets the title from it, builds
 * both fragments with the same code as their argument and then simulates a tap on the list tab.
 * Tab taps go through onClick to change, which updates the selected and underline state and swaps
 * the chosen fragment into the container. getFamilyInfo returns the family-member object passed in
 * the intent.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.fragment.CurveShowFragment;
import com.misarix.sy.fragment.ListShowFragment;
import com.misarix.sy.pojo.responsebody.FamilyListResponse;

import java.util.ArrayList;

public class HistoryInfoActivity extends BaseUiActivity {
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.tv_curve)
    TextView tvCurve;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    /**
     * Index 0 holds the list fragment and 1 the curve fragment; both are built once and reused on
     * every tab switch.
     */
    ArrayList<Fragment> fragments;
    private int fromWhere;//0：血压 1：身高 2：血糖 3：腰围 4：体重 5：体温 6：心率 7：血氧 8：其他

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_info);
        ButterKnife.bind(this);
        // Falls back to -1 when the extra is absent; that matches no title case and is still
        // passed on to both fragments.
        fromWhere=getIntent().getIntExtra("fromWhere",-1);
        initTitle(fromWhere);
        initFragments();
        // Must follow initFragments, because the click runs onClick, then change(0), then
        // SelectFragment(0), which reads the list; the screen opens on the list tab.
        llList.performClick();
    }
    private void initTitle(int fromType) {
        // Codes outside 0–8 leave the title unchanged.
        switch (fromType){
            case 0:
                setTitle("血压");
                break;
            case 1:
                setTitle("身高");
                break;
            case 2:
                setTitle("血糖");
                break;
            case 3:
                setTitle("腰围");
                break;
            case 4:
                setTitle("体重");
                break;
            case 5:
                setTitle("体温");
                break;
            case 6:
                setTitle("心率");
                break;
            case 7:
                setTitle("血氧");
                break;
            case 8:
                setTitle("其他");
                break;
        }
    }
    private void initFragments() {
        fragments=new ArrayList<>();
        ListShowFragment listShowFragment=new ListShowFragment();
        CurveShowFragment curveShowFragment=new CurveShowFragment();
        // One Bundle serves as the arguments of both fragments, so both read the same code.
        Bundle bund=new Bundle();
        bund.putInt("fromWhere",fromWhere);
        listShowFragment.setArguments(bund);
        curveShowFragment.setArguments(bund);
        fragments.add(listShowFragment);
        fragments.add(curveShowFragment);
    }

    @Override
    public void setTitle(TextView title) {
        // Blanks whatever TextView it is given.
        title.setText("");
    }

    @OnClick({R.id.ll_list, R.id.ll_curve})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_list:
                change(0);
                break;
            case R.id.ll_curve:
                change(1);
                break;
        }
    }
    /**
     * For example, change(1) selects the curve text, shows the right underline, hides the left one
     * while it keeps its space, and then puts fragment 1 in the container. Any pos other than 0 or
     * 1 skips the indicator update and makes fragments.get throw.
     */
    private void change(int pos){
        switch (pos){
            case 0:
                tvList.setSelected(true);
                tvCurve.setSelected(false);
                viewLeft.setVisibility(View.VISIBLE);
                viewRight.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvList.setSelected(false);
                tvCurve.setSelected(true);
                viewLeft.setVisibility(View.INVISIBLE);
                viewRight.setVisibility(View.VISIBLE);
                break;
        }
        SelectFragment(pos);
    }

    private void SelectFragment(int pos) {
        // replace removes whatever fragment is in the container, so only one tab's fragment is
        // attached at a time; commit applies the change asynchronously.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container,fragments.get(pos))
                .commit();
    }
    public FamilyListResponse.ListBean getFamilyInfo() {
        // Returns null when the extra is absent; the cast throws if some other type is stored
        // under this key.
        return (FamilyListResponse.ListBean)getIntent().getSerializableExtra("FamilyListResponse.ListBean");
    }
}
