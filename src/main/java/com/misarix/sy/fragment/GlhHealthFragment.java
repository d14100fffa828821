/*
 * Shows the health-management screen, with shortcuts to record entry, disease management, child
 * health and health education, most of which log an analytics event before navigating. During
 * initViews a guide layer may be shown over mCl2, depending on GuideLayerUtils and the
 * "GlhHealthFragment" key. showGuideView's dismiss listener writes that key when the guide is
 * closed. lazyFetchData has nothing to load.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.misarix.sy.R;
import com.misarix.sy.activity.AddBabyInfoActivity;
import com.misarix.sy.activity.ChildHealthActivity;
import com.misarix.sy.activity.EmptyActivity;
import com.misarix.sy.activity.HealthInfoActivity;
import com.misarix.sy.activity.HypertensionManageActivity;
import com.misarix.sy.activity.LocationChooseActivity;
import com.misarix.sy.activity.SugarManageActivity;
import com.misarix.sy.base.GlhBaseFragment;
import com.misarix.sy.component.SimpleComponent;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.util.GuideLayerUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.SpUtils;
import com.umeng.analytics.MobclickAgent;

//健康管理
public class GlhHealthFragment extends GlhBaseFragment {

    @BindView(R.id.cl_2)
    ConstraintLayout mCl2;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    protected void initViews() {
        // INVISIBLE hides the back arrow but keeps its layout space, unlike GONE.
        mIvBack.setVisibility(View.INVISIBLE);
        mTvTitle.setText("健康管理");
        GuideLayerUtils guideLayerUtils = new GuideLayerUtils();
        boolean isShow = guideLayerUtils.shouldShowGuide("GlhHealthFragment", GuideLayerUtils.MATCH_VISION);
        if (isShow) {
            // Posted to mCl2 so the guide is built after the layout pass, when the target view has
            // the size and position that the highlight needs.
            mCl2.post(new Runnable() {
                @Override
                public void run() {
                    showGuideView();
                }
            });
        }

    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * All six ids share this handler; cd_spot is the only one that logs no analytics event.
     */
    @OnClick({R.id.cd_old, R.id.cd_spot, R.id.iv_suger, R.id.iv_high, R.id.iv_boy, R.id.iv_edution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_old:
                MobclickAgent.onEvent(HTApplication.getInstance(), "jc_jylr");
                JumpUtils.jumpLoginUI(_mActivity, LocationChooseActivity.class);
                break;
            case R.id.cd_spot:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.iv_suger:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_tnb");
                JumpUtils.jumpLoginUI(_mActivity, SugarManageActivity.class);
                break;
            case R.id.iv_high:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_gxy");
                JumpUtils.jumpLoginUI(_mActivity, HypertensionManageActivity.class);
            break;
            case R.id.iv_boy:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_et");
                // With at least one baby on the account, the child health page opens directly;
                // otherwise AddBabyInfoActivity opens first, with isForChild set to true.
                if(AccountManager.getInstance().getBabyList().size()>0){
                    startActivity(new Intent(getActivity(),ChildHealthActivity.class));
                }else{
                    Intent intent = new Intent(getActivity(),AddBabyInfoActivity.class);
                    intent.putExtra("isForChild",true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_edution:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_jkjy");
                JumpUtils.toActivity(_mActivity, HealthInfoActivity.class);
                break;
        }
    }
    private void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        // Highlights mCl2 with rounded corners of 20 and padding of 10 around it, over a backdrop
        // with alpha 190.
        builder.setTargetView(mCl2)
                .setAlpha(190)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Stored under the same key that is passed to shouldShowGuide. It is written only
                // when the guide is dismissed.
                SpUtils.getInstance().setboolean("GlhHealthFragment",true);
            }
        });

        builder.addComponent(new SimpleComponent(SimpleComponent.MEDICAL_HEALTH_RECORD));
        // createGuide comes after every builder setting, so the target, style, listener and
        // component all apply to the guide that is shown.
        Guide guide = builder.createGuide();

        guide.show(_mActivity);
    }
}
