/*
 * Shows a patient evaluation as up to five star-rating rows plus an optional tag list. The layout
 * is picked by message direction, and onFindViewById caches the rating bars, their rows, the
 * divider and the TagFlowLayout. onSetUpView then parses the "evaluation" attribute into those
 * views. Any parse or lookup failure is caught and logged, and the views from that point on are
 * left unchanged.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.MyRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class EaseChatRowEva extends EaseChatRow {

    TagFlowLayout tagFlowLayout;
    /**
     * Rating bar N sits inside row ll_N, and the row is hidden whenever rating N is zero.
     */
    MyRatingBar myRatingBar1, myRatingBar2, myRatingBar3, myRatingBar4, myRatingBar5;
    View v_line, ll_1, ll_2, ll_3, ll_4, ll_5;

    public EaseChatRowEva(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_evaluate : R.layout.ease_row_sent_evaluate, this);
    }

    @Override
    protected void onFindViewById() {
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.f_lay);
        myRatingBar1 = (MyRatingBar) findViewById(R.id.rate_1);
        myRatingBar2 = (MyRatingBar) findViewById(R.id.rate_2);
        myRatingBar3 = (MyRatingBar) findViewById(R.id.rate_3);
        myRatingBar4 = (MyRatingBar) findViewById(R.id.rate_4);
        myRatingBar5 = (MyRatingBar) findViewById(R.id.rate_5);
        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        ll_3 = findViewById(R.id.ll_3);
        ll_4 = findViewById(R.id.ll_4);
        ll_5 = findViewById(R.id.ll_5);
        v_line = findViewById(R.id.v_line);
    }

    @Override
    protected void onSetUpView() {
        try {
            // The attribute is read as five comma-separated ratings, then a colon, then
            // comma-separated tags. For example, "5,4,0,3,5:kind,patient" gives the ratings
            // [5,4,0,3,5] and the tags [kind, patient].
            String eva = message.getStringAttribute("evaluation");
            String substring[] = eva.split(":");
            String rate[] = substring[0].split(",");

            // Without a colon the split yields one element, so the divider and the tag layout are
            // hidden. Otherwise the text after the first colon becomes the tag list.
            if (substring.length > 1) {
                v_line.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.VISIBLE);
                List<String> flowLayoutList = Arrays.asList(substring[1].split(","));
                //设置佳评标签
                tagFlowLayout.setAdapter(new TagAdapter<String>(flowLayoutList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag is shown in its own newly inflated TextView from
                        // ad_doctor_commit_tag.
                        TextView tv = (TextView) View.inflate(context, R.layout.ad_doctor_commit_tag, null);

                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                v_line.setVisibility(View.GONE);
                tagFlowLayout.setVisibility(View.GONE);
            }


            // Each of the five ratings is parsed on its own. Zero hides its row, and any other
            // value makes the row visible and passes the number to that bar's setCountSelect. In
            // the example above, row 3 is hidden and bar 4 gets 3. With fewer than five numbers,
            // or a non-numeric entry, an exception is thrown and the rows from that one onward
            // keep their previous state.
            if (Integer.parseInt(rate[0]) == 0) {
                ll_1.setVisibility(View.GONE);
            } else {
                ll_1.setVisibility(View.VISIBLE);
                myRatingBar1.setCountSelect(Integer.parseInt(rate[0]));
            }
            if (Integer.parseInt(rate[1]) == 0) {
                ll_2.setVisibility(View.GONE);
            } else {
                ll_2.setVisibility(View.VISIBLE);
                myRatingBar2.setCountSelect(Integer.parseInt(rate[1]));
            }
            if (Integer.parseInt(rate[2]) == 0) {
                ll_3.setVisibility(View.GONE);
            } else {
                ll_3.setVisibility(View.VISIBLE);
                myRatingBar3.setCountSelect(Integer.parseInt(rate[2]));
            }
            if (Integer.parseInt(rate[3]) == 0) {
                ll_4.setVisibility(View.GONE);
            } else {
                ll_4.setVisibility(View.VISIBLE);
                myRatingBar4.setCountSelect(Integer.parseInt(rate[3]));
            }
            if (Integer.parseInt(rate[4]) == 0) {
                ll_5.setVisibility(View.GONE);
            } else {
                ll_5.setVisibility(View.VISIBLE);
                myRatingBar5.setCountSelect(Integer.parseInt(rate[4]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
