/*
 * Converts between an integer rating score, a satisfaction label and a star bar that shows half
 * the score.
 */
package com.misarix.sy.util;

import android.content.Context;
import android.widget.TextView;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;

public class AppraiseUtils {

    public static void showTvGrade(Context mContext, TextView textView, int score) {
        // Scores of 8 and up read 非常满意, exactly 7 reads 满意, and 6 or lower reads 不满意.
        if (score >= 8) {
            textView.setText("非常满意");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
        } else if (score > 6) {
            textView.setText("满意");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            textView.setText("不满意");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }
    }

    public static void showStar(StarBarView sbv, int stars) {
        sbv.setStarMark(stars / 2.0F);
    }

    public static int getStarScore(StarBarView sbv) {
        // Rounds a half star up before doubling: 3.5 stars gives ceil 4, so 8. A score of 7 shown
        // with showStar therefore reads back as 8.
        return Double.valueOf(Math.ceil(sbv.getStarMark())).intValue() * 2;
    }
}
