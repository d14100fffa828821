/*
 * Looks up views by resource id inside a fragment's layout, stores some of them in the fragment's
 * fields, and sends clicks on many of them to the fragment's single onViewClicked method. The
 * constructor does every lookup in a fixed order and throws on the first id that is missing or has
 * the wrong type, so a partly built binding is never returned. Each clickable view is also kept in
 * a private field of this object, and unbind uses those fields to detach every listener. unbind
 * clears the fragment's bound fields and these references, and a second call throws instead of
 * running again.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.VerticalScrollTextView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all of these bindings through that
 * interface without knowing the individual views.
 */
public class GlhMedicalFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and nulled at the start of unbind,
     * and that null value is how a repeated unbind is detected.
     */
    private GlhMedicalFragment target;

    /**
     * Each View field below holds one view that got a click listener in the constructor. It is
     * kept here even when the fragment has no field for that view, so that unbind can remove the
     * listener; every one is assigned in the constructor and cleared in unbind.
     */
    private View viewBtn2Iv1;
    private View viewBtn1Tv4;
    private View viewBtn2Iv3;
    private View viewBtn3Iv1;
    private View viewLlGuideSign;
    /**
     * From this field on, most entries cover views that only receive a listener and have no
     * fragment field, so this object holds the only stored reference to them.
     */
    private View viewTvArea;
    private View viewIvDistrict;
    private View viewLlSearch;
    private View viewIvMessage;
    private View viewTvMessage;
    private View viewBtn1Iv1;
    private View viewBtn1Iv2;
    private View viewBtn1Iv3;
    private View viewBtn1Iv4;
    private View viewBtn1Tv1;
    private View viewBtn1Tv2;
    private View viewBtn1Tv3;
    private View viewClick11;
    private View viewClick12;
    private View viewClick13;
    private View viewClick14;
    private View viewBtn1;
    private View viewBtn2Iv2;
    private View viewBtn2Iv4;
    private View viewBtn2Tv1;
    private View viewBtn2Tv2;
    private View viewBtn2Tv3;
    private View viewBtn2Tv4;
    private View viewClick21;
    private View viewClick22;
    private View viewClick23;
    private View viewClick24;
    private View viewBtn2;
    private View viewBtn3Tv1;
    private View viewBtn3Iv2;
    private View viewBtn3Tv2;
    private View viewBtn3Iv3;
    private View viewBtn3Tv3;
    private View viewBtn3Iv4;
    private View viewBtn3Tv4;
    private View viewClick31;
    private View viewClick32;
    private View viewClick33;
    private View viewClick34;
    private View viewBtn3;
    private View viewBtn4Iv1;
    private View viewBtn4Tv1;
    private View viewBtn4Iv2;
    private View viewBtn4Tv2;
    private View viewBtn4Iv3;
    private View viewBtn4Tv3;
    private View viewBtn4Iv4;
    private View viewBtn4Tv4;
    private View viewClick41;
    private View viewClick42;
    private View viewClick43;
    private View viewClick44;
    private View viewBtn4;
    private View viewLlNews;
    private View viewTvSign;

    @UiThread
    public GlhMedicalFragment_ViewBinding(final GlhMedicalFragment target, View source) {
        // Stored before any lookup so that unbind has it. The anonymous listeners below capture
        // the final target parameter, not this field, so clearing this field alone would not cut
        // them off from the fragment.
        this.target = target;

        // Scratch variable reused by every block. Each block finds one view, may cast it into a
        // fragment field, saves it in its own View field and installs a listener.
        View view;
        // findRequiredView throws an IllegalStateException if source has no view with this id. The
        // description names both the field and the handler, so the message says which binding
        // failed; for example, a layout without btn_2_iv_1 fails here before anything else is
        // bound.
        view = Utils.findRequiredView(source, R.id.btn_2_iv_1, "field 'mBtn2Iv1' and method 'onViewClicked'");
        // castView checks the found view against ImageView.class and throws if it is another type.
        // Its message uses only the field part of the description, because the listener accepts
        // any View.
        target.mBtn2Iv1 = Utils.castView(view, R.id.btn_2_iv_1, "field 'mBtn2Iv1'", ImageView.class);
        // Saved here as well as in the fragment, because unbind nulls mBtn2Iv1 on the fragment
        // first and still needs this reference afterwards to remove the listener.
        viewBtn2Iv1 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click from any such listener is blocked, which lasts until a runnable it posts to the
        // view has run. Two clicks delivered in that window, even on different views below, lead
        // to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener passes on the clicked view itself, so onViewClicked must tell the
                // sources apart from that argument. Because the listener holds the fragment,
                // unbind removes it from the view instead of only clearing this.target.
                target.onViewClicked(clickedView);
            }
        });
        // btn_1_tv_4 is stored in the fragment field mBtn1Iv4 and cast to TextView, not ImageView.
        // If the layout puts a view here that is neither a TextView nor a subclass of it, castView
        // throws.
        view = Utils.findRequiredView(source, R.id.btn_1_tv_4, "field 'mBtn1Iv4' and method 'onViewClicked'");
        target.mBtn1Iv4 = Utils.castView(view, R.id.btn_1_tv_4, "field 'mBtn1Iv4'", TextView.class);
        viewBtn1Tv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_2_iv_3 follows the same pattern. The field and the listener come from one lookup, so
        // both refer to the same view instance.
        view = Utils.findRequiredView(source, R.id.btn_2_iv_3, "field 'mBtn2Iv3' and method 'onViewClicked'");
        target.mBtn2Iv3 = Utils.castView(view, R.id.btn_2_iv_3, "field 'mBtn2Iv3'", ImageView.class);
        viewBtn2Iv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_2_iv_1, btn_1_tv_4, btn_2_iv_3, btn_3_iv_1 and ll_guide_sign are the five views that
        // get both a fragment field and a listener. unbind therefore clears each of them in both
        // the fragment and this object.
        view = Utils.findRequiredView(source, R.id.btn_3_iv_1, "field 'mBtn3Iv1' and method 'onViewClicked'");
        target.mBtn3Iv1 = Utils.castView(view, R.id.btn_3_iv_1, "field 'mBtn3Iv1'", ImageView.class);
        viewBtn3Iv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. These three views are
        // only stored in the fragment and get no listener and no View field here, so unbind only
        // nulls the fragment fields for them.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
        target.vScrollLayout = Utils.findRequiredViewAsType(source, R.id.vScrollLayout, "field 'vScrollLayout'", VerticalScrollTextView.class);
        // The view at R.id.scroll_view must be a support-library NestedScrollView or a subclass of
        // it. A plain ScrollView is not a subclass and would fail the cast.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        // ll_guide_sign is the last view that gets both a fragment field and a listener. After it,
        // the description strings name only the method, because no cast or field is involved.
        view = Utils.findRequiredView(source, R.id.ll_guide_sign, "field 'mLlGuideSign' and method 'onViewClicked'");
        target.mLlGuideSign = Utils.castView(view, R.id.ll_guide_sign, "field 'mLlGuideSign'", LinearLayout.class);
        viewLlGuideSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_area and the views after it are looked up only to attach the listener.
        // findRequiredView still throws if the id is absent, so each of these ids must exist in
        // the layout even though the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_area, "method 'onViewClicked'");
        viewTvArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_district shares the handler with tv_area. Clicks on both within one debounce window
        // reach onViewClicked only once.
        view = Utils.findRequiredView(source, R.id.iv_district, "method 'onViewClicked'");
        viewIvDistrict = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        viewLlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        viewIvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
        viewTvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The btn_1 group starts here: four images, the text views, the view_1_n_click views and
        // btn_1 itself. btn_1_tv_4 was already bound at the top, so only btn_1_tv_1 to btn_1_tv_3
        // appear below.
        view = Utils.findRequiredView(source, R.id.btn_1_iv_1, "method 'onViewClicked'");
        viewBtn1Iv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1_iv_2, "method 'onViewClicked'");
        viewBtn1Iv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1_iv_3, "method 'onViewClicked'");
        viewBtn1Iv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1_iv_4, "method 'onViewClicked'");
        viewBtn1Iv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1_tv_1, "method 'onViewClicked'");
        viewBtn1Tv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1_tv_2, "method 'onViewClicked'");
        viewBtn1Tv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1_tv_3, "method 'onViewClicked'");
        viewBtn1Tv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // view_1_1_click to view_1_4_click get listeners but no fields. They are plain View
        // lookups with no cast, so any widget type in the layout is accepted.
        view = Utils.findRequiredView(source, R.id.view_1_1_click, "method 'onViewClicked'");
        viewClick11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_1_2_click, "method 'onViewClicked'");
        viewClick12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_1_3_click, "method 'onViewClicked'");
        viewClick13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_1_4_click, "method 'onViewClicked'");
        viewClick14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_1 closes the first group. Groups 2, 3 and 4 below follow a similar sequence of
        // images, texts, click views and a closing btn_n.
        view = Utils.findRequiredView(source, R.id.btn_1, "method 'onViewClicked'");
        viewBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_2_iv_1 and btn_2_iv_3 were bound with fields at the top, so only btn_2_iv_2 and
        // btn_2_iv_4 of this group's images are bound here.
        view = Utils.findRequiredView(source, R.id.btn_2_iv_2, "method 'onViewClicked'");
        viewBtn2Iv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_iv_4, "method 'onViewClicked'");
        viewBtn2Iv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_tv_1, "method 'onViewClicked'");
        viewBtn2Tv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_tv_2, "method 'onViewClicked'");
        viewBtn2Tv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_tv_3, "method 'onViewClicked'");
        viewBtn2Tv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_tv_4, "method 'onViewClicked'");
        viewBtn2Tv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_2_1_click, "method 'onViewClicked'");
        viewClick21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_2_2_click, "method 'onViewClicked'");
        viewClick22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_2_3_click, "method 'onViewClicked'");
        viewClick23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_2_4_click, "method 'onViewClicked'");
        viewClick24 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "method 'onViewClicked'");
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_3_iv_1 was bound at the top. This group starts at btn_3_tv_1 and alternates between
        // text and image ids.
        view = Utils.findRequiredView(source, R.id.btn_3_tv_1, "method 'onViewClicked'");
        viewBtn3Tv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3_iv_2, "method 'onViewClicked'");
        viewBtn3Iv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3_tv_2, "method 'onViewClicked'");
        viewBtn3Tv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3_iv_3, "method 'onViewClicked'");
        viewBtn3Iv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3_tv_3, "method 'onViewClicked'");
        viewBtn3Tv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3_iv_4, "method 'onViewClicked'");
        viewBtn3Iv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3_tv_4, "method 'onViewClicked'");
        viewBtn3Tv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_3_1_click, "method 'onViewClicked'");
        viewClick31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_3_2_click, "method 'onViewClicked'");
        viewClick32 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_3_3_click, "method 'onViewClicked'");
        viewClick33 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_3_4_click, "method 'onViewClicked'");
        viewClick34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3, "method 'onViewClicked'");
        viewBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Group 4 has no fragment fields at all. Every id from btn_4_iv_1 to btn_4 is bound for
        // clicks only.
        view = Utils.findRequiredView(source, R.id.btn_4_iv_1, "method 'onViewClicked'");
        viewBtn4Iv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4_tv_1, "method 'onViewClicked'");
        viewBtn4Tv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4_iv_2, "method 'onViewClicked'");
        viewBtn4Iv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4_tv_2, "method 'onViewClicked'");
        viewBtn4Tv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4_iv_3, "method 'onViewClicked'");
        viewBtn4Iv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4_tv_3, "method 'onViewClicked'");
        viewBtn4Tv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4_iv_4, "method 'onViewClicked'");
        viewBtn4Iv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4_tv_4, "method 'onViewClicked'");
        viewBtn4Tv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_4_1_click, "method 'onViewClicked'");
        viewClick41 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_4_2_click, "method 'onViewClicked'");
        viewClick42 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_4_3_click, "method 'onViewClicked'");
        viewClick43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_4_4_click, "method 'onViewClicked'");
        viewClick44 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4, "method 'onViewClicked'");
        viewBtn4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ll_news and tv_sign are the last two lookups. Because lookups run in order, a missing id
        // here throws only after every listener above has been set on its view.
        view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
        viewLlNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onViewClicked'");
        viewTvSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local first, so the null check and the clearing below work on
        // one value. A second unbind finds this.target null and throws IllegalStateException
        // instead of touching the views again.
        GlhMedicalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any view is touched, so that any later call fails at the null check
        // instead of repeating the teardown.
        this.target = null;

        // Only the fragment fields assigned in the constructor are nulled here. The click-only
        // views were never stored in the fragment.
        target.mBtn2Iv1 = null;
        target.mBtn1Iv4 = null;
        target.mBtn2Iv3 = null;
        target.mBtn3Iv1 = null;
        target.mBanner = null;
        target.vScrollLayout = null;
        target.mNestedScrollView = null;
        target.mLlGuideSign = null;

        // Removing the listener is what breaks the link from each view back to the fragment, since
        // every listener holds the target parameter. Nulling the View field alone would leave the
        // view still able to call onViewClicked.
        viewBtn2Iv1.setOnClickListener(null);
        viewBtn2Iv1 = null;
        viewBtn1Tv4.setOnClickListener(null);
        viewBtn1Tv4 = null;
        viewBtn2Iv3.setOnClickListener(null);
        viewBtn2Iv3 = null;
        viewBtn3Iv1.setOnClickListener(null);
        viewBtn3Iv1 = null;
        viewLlGuideSign.setOnClickListener(null);
        viewLlGuideSign = null;
        // The click-only views from tv_area on are cleared the same way. Their listeners hold the
        // same fragment reference, so removing them matters just as much.
        viewTvArea.setOnClickListener(null);
        viewTvArea = null;
        viewIvDistrict.setOnClickListener(null);
        viewIvDistrict = null;
        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
        viewTvMessage.setOnClickListener(null);
        viewTvMessage = null;
        viewBtn1Iv1.setOnClickListener(null);
        viewBtn1Iv1 = null;
        viewBtn1Iv2.setOnClickListener(null);
        viewBtn1Iv2 = null;
        viewBtn1Iv3.setOnClickListener(null);
        viewBtn1Iv3 = null;
        viewBtn1Iv4.setOnClickListener(null);
        viewBtn1Iv4 = null;
        viewBtn1Tv1.setOnClickListener(null);
        viewBtn1Tv1 = null;
        viewBtn1Tv2.setOnClickListener(null);
        viewBtn1Tv2 = null;
        viewBtn1Tv3.setOnClickListener(null);
        viewBtn1Tv3 = null;
        viewClick11.setOnClickListener(null);
        viewClick11 = null;
        viewClick12.setOnClickListener(null);
        viewClick12 = null;
        viewClick13.setOnClickListener(null);
        viewClick13 = null;
        viewClick14.setOnClickListener(null);
        viewClick14 = null;
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2Iv2.setOnClickListener(null);
        viewBtn2Iv2 = null;
        viewBtn2Iv4.setOnClickListener(null);
        viewBtn2Iv4 = null;
        viewBtn2Tv1.setOnClickListener(null);
        viewBtn2Tv1 = null;
        viewBtn2Tv2.setOnClickListener(null);
        viewBtn2Tv2 = null;
        viewBtn2Tv3.setOnClickListener(null);
        viewBtn2Tv3 = null;
        viewBtn2Tv4.setOnClickListener(null);
        viewBtn2Tv4 = null;
        viewClick21.setOnClickListener(null);
        viewClick21 = null;
        viewClick22.setOnClickListener(null);
        viewClick22 = null;
        viewClick23.setOnClickListener(null);
        viewClick23 = null;
        viewClick24.setOnClickListener(null);
        viewClick24 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
        viewBtn3Tv1.setOnClickListener(null);
        viewBtn3Tv1 = null;
        viewBtn3Iv2.setOnClickListener(null);
        viewBtn3Iv2 = null;
        viewBtn3Tv2.setOnClickListener(null);
        viewBtn3Tv2 = null;
        viewBtn3Iv3.setOnClickListener(null);
        viewBtn3Iv3 = null;
        viewBtn3Tv3.setOnClickListener(null);
        viewBtn3Tv3 = null;
        viewBtn3Iv4.setOnClickListener(null);
        viewBtn3Iv4 = null;
        viewBtn3Tv4.setOnClickListener(null);
        viewBtn3Tv4 = null;
        viewClick31.setOnClickListener(null);
        viewClick31 = null;
        viewClick32.setOnClickListener(null);
        viewClick32 = null;
        viewClick33.setOnClickListener(null);
        viewClick33 = null;
        viewClick34.setOnClickListener(null);
        viewClick34 = null;
        viewBtn3.setOnClickListener(null);
        viewBtn3 = null;
        viewBtn4Iv1.setOnClickListener(null);
        viewBtn4Iv1 = null;
        viewBtn4Tv1.setOnClickListener(null);
        viewBtn4Tv1 = null;
        viewBtn4Iv2.setOnClickListener(null);
        viewBtn4Iv2 = null;
        viewBtn4Tv2.setOnClickListener(null);
        viewBtn4Tv2 = null;
        viewBtn4Iv3.setOnClickListener(null);
        viewBtn4Iv3 = null;
        viewBtn4Tv3.setOnClickListener(null);
        viewBtn4Tv3 = null;
        viewBtn4Iv4.setOnClickListener(null);
        viewBtn4Iv4 = null;
        viewBtn4Tv4.setOnClickListener(null);
        viewBtn4Tv4 = null;
        viewClick41.setOnClickListener(null);
        viewClick41 = null;
        viewClick42.setOnClickListener(null);
        viewClick42 = null;
        viewClick43.setOnClickListener(null);
        viewClick43 = null;
        viewClick44.setOnClickListener(null);
        viewClick44 = null;
        viewBtn4.setOnClickListener(null);
        viewBtn4 = null;
        viewLlNews.setOnClickListener(null);
        viewLlNews = null;
        // tv_sign is the last one. After this line, no field of this object and none of the
        // fragment's bound fields refers to a view from source.
        viewTvSign.setOnClickListener(null);
        viewTvSign = null;
    }
}
