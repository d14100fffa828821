/*
 * Stand-in for the CircleDialog library (com.mylhyl:circleDialog, not served by the registry).
 * Written from the app's callers: the support DialogFragment that CircleDialog.Builder.show returns. It lays out
 * title, subtitle, body (text, body layout, item list or progress) and the buttons with plain Android widgets.
 */
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.res.drawable.CircleDrawable;
import com.mylhyl.circledialog.res.values.CircleColor;

/**
 * Shows what CircleDialog.Builder gathered as a support DialogFragment built from plain Android
 * widgets. onCreateDialog lays out the title, the subtitle, a single body and the buttons. The
 * body is the first of these that is set: a body layout, then an item list, then progress, then
 * text. onStart then sizes the window to the set fraction of the screen width.
 */
public class BaseCircleDialog extends DialogFragment {

    private static final int TITLE_COLOR = 0xFF000000;
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int SUBTITLE_COLOR = 0xFF999999;
    private static final int DIVIDER_COLOR = 0xFFD7D7DB;

    private CircleParams params;

    public BaseCircleDialog() {
    }

    static BaseCircleDialog newInstance(CircleParams params) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.params = params;
        dialog.setCancelable(params.cancelable);
        return dialog;
    }

    /**
     * Closes the dialog (also after the activity saved its state).
     */
    public void dialogDismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView(getActivity()));
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (screenWidth * params.width), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(params.dialogParams.gravity);
        }
    }

    private View createView(Context context) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int maxHeight = params.maxHeight > 0 ? (int) (screenHeight * params.maxHeight) : 0;
        LinearLayout root = new MaxHeightLayout(context, maxHeight);
        root.setOrientation(LinearLayout.VERTICAL);
        int radius = dp(context, params.radius);
        root.setBackground(new CircleDrawable(CircleColor.DIALOG_BACKGROUND, radius, radius, radius, radius));

        if (params.title != null) {
            TextView title = new TextView(context);
            title.setText(params.title);
            title.setTextColor(TITLE_COLOR);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(context, 16), dp(context, 16), dp(context, 16), dp(context, 4));
            root.addView(title, matchWrap());
        }
        if (params.subTitle != null) {
            TextView subTitle = new TextView(context);
            subTitle.setText(params.subTitle);
            subTitle.setTextColor(SUBTITLE_COLOR);
            subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            subTitle.setGravity(Gravity.CENTER);
            subTitle.setPadding(dp(context, 16), dp(context, 4), dp(context, 16), 0);
            root.addView(subTitle, matchWrap());
        }

        View body = createBody(context, root);
        if (body != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            if (params.itemsAdapter != null) {
                lp.bottomMargin = dp(context, params.itemsParams.bottomMargin);
            }
            root.addView(body, lp);
        }

        if (params.negativeText != null || params.positiveText != null) {
            View line = new View(context);
            line.setBackgroundColor(DIVIDER_COLOR);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (params.negativeText != null) {
                buttons.addView(createButton(context, params.negativeText, params.negativeParams,
                        params.negativeListener), new LinearLayout.LayoutParams(0, dp(context, 48), 1));
            }
            if (params.negativeText != null && params.positiveText != null) {
                View divider = new View(context);
                divider.setBackgroundColor(DIVIDER_COLOR);
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (params.positiveText != null) {
                buttons.addView(createButton(context, params.positiveText, params.positiveParams,
                        params.positiveListener), new LinearLayout.LayoutParams(0, dp(context, 48), 1));
            }
            root.addView(buttons, matchWrap());
        }
        return root;
    }

    private View createBody(Context context, ViewGroup root) {
        if (params.bodyViewId != 0) {
            View bodyView = LayoutInflater.from(context).inflate(params.bodyViewId, root, false);
            if (params.bodyViewListener != null) {
                params.bodyViewListener.onCreateBodyView(bodyView);
            }
            return bodyView;
        }
        if (params.itemsAdapter != null) {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(params.itemsLayoutManager);
            recyclerView.setAdapter(params.itemsAdapter);
            return recyclerView;
        }
        if (params.progressText != null) {
            LinearLayout progress = new LinearLayout(context);
            progress.setOrientation(LinearLayout.VERTICAL);
            progress.setGravity(Gravity.CENTER);
            int padding = dp(context, 16);
            progress.setPadding(padding, padding, padding, padding);
            ProgressBar bar;
            if (params.progressStyle == 0) {
                bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setIndeterminate(true);
                progress.addView(bar, matchWrap());
            } else {
                bar = new ProgressBar(context);
                progress.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView text = new TextView(context);
            text.setText(params.progressText);
            text.setTextColor(TEXT_COLOR);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, dp(context, 8), 0, 0);
            progress.addView(text, matchWrap());
            return progress;
        }
        if (params.text != null) {
            ScrollView scrollView = new ScrollView(context);
            TextView text = new TextView(context);
            text.setText(params.text);
            text.setTextColor(TEXT_COLOR);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(params.textParams.gravity);
            int[] padding = params.textParams.padding;
            if (padding != null && padding.length == 4) {
                text.setPadding(dp(context, padding[0]), dp(context, padding[1]), dp(context, padding[2]),
                        dp(context, padding[3]));
            }
            scrollView.addView(text, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return scrollView;
        }
        return null;
    }

    private TextView createButton(Context context, String label, ButtonParams buttonParams,
                                  final View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(buttonParams.textColor);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(params.dialogParams.backgroundColorPress));
        background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        button.setBackground(background);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return button;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A vertical LinearLayout no taller than maxHeight px (0: no limit); the weighted body shrinks to fit.
     */
    private static class MaxHeightLayout extends LinearLayout {
        private final int maxHeight;

        MaxHeightLayout(Context context, int maxHeight) {
            super(context);
            this.maxHeight = maxHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxHeight > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
