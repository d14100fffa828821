/*
 * Shows a three-column grid of three entries and routes taps. initRecycView builds parallel label
 * and icon lists and hands them to RecycViewFragmentAdapter with an item callback. The callback
 * switches on the tapped position to start an activity or show a toast. ButterKnife binds recyc in
 * onCreateView, and the binding is released in onDestroyView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misarix.sy.R;
import com.misarix.sy.activity.HospitalLocationActivity;
import com.misarix.sy.activity.LocationChooseActivity;
import com.misarix.sy.activity.LoginActivity;
import com.misarix.sy.activity.MessageChangeActivity;
import com.misarix.sy.adapter.RecycViewFragmentAdapter;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;

public class BasicMedicalFragment extends BaseFragment {
    @BindView(R.id.recyc)
    RecyclerView recyc;
    private RecycViewFragmentAdapter adapter;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the root's layout params from the XML are
        // not applied.
        View view = inflater.inflate(R.layout.f_recyc, null);
        unbinder=ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycView();

    }

    /**
     * 初始化recycView
     */
    private void initRecycView() {
        // text and rscId are read by the same index, so a new entry must be appended to both lists
        // at the same position and given a matching case in the callback.
        ArrayList<String> text = new ArrayList<>();
        ArrayList<Integer> rscId = new ArrayList<>();

        text.add("家医在线");
        text.add("健康小屋");
        text.add("家有老人");

        //添加图片资源，顺序与上面的文字对应
        rscId.add(R.mipmap.zxzx);
        rscId.add(R.mipmap.jkw);
        rscId.add(R.mipmap.ggws_old);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyc.setLayoutManager(gridLayoutManager);

        adapter = new RecycViewFragmentAdapter(text, rscId, getActivity(),R.layout.item_recyc_fragment);

        adapter.setItemCallBack(new RecycViewFragmentAdapter.ItemCallBack() {
            @Override
            public void itemCall(int position) {
                // Positions follow the list order above: 0 is family doctor online, 1 is the
                // health cabin, and 2 is elderly at home. Any other position does nothing.
                switch (position) {
                    case 0:
                        // Only a logged-in user whose doctor info state is 2 reaches
                        // MessageChangeActivity. Otherwise a non-zero team id shows a
                        // waiting-for-signing toast, and zero asks the user to go and sign.
                        if(AccountManager.getInstance().isLogin()){
                            if(AccountManager.getInstance().getDoctorInfo().getState() == 2){
                                Intent intent = new Intent(getActivity(), MessageChangeActivity.class);
                                startActivity(intent);
                            }else{
                                if(AccountManager.getInstance().getTeamId()!=0){
                                    ToastUtils.Tip("等待签约通过");
                                }else ToastUtils.Tip("请去签约吧");
                            }
                        }else{
                            ToastUtils.Tip("您还未登录，请先登录");
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case 1:
                        // The health cabin entry opens with no login check, unlike positions 0 and
                        // 2.
                        startActivity(new Intent(getActivity(), HospitalLocationActivity.class));
                        break;
                    case 2:
                        //家庭地址
                        if(AccountManager.getInstance().isLogin()){
                            startActivity(new Intent(getActivity(),LocationChooseActivity.class));
                        }else{
                            ToastUtils.Tip("您还未登录，请先登录");
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                }
            }
        });
        recyc.setAdapter(adapter);
        // The divider decoration gets the same column count, 3, as the grid manager.
        recyc.addItemDecoration(new RecycViewFragmentAdapter.DividerItemDecoration(getActivity(),3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recyc once the view is gone; a second unbind on the same binding
        // throws.
        unbinder.unbind();
    }
}
