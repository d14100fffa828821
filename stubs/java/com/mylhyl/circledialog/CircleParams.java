/*
 * Stand-in for the CircleDialog library (com.mylhyl:circleDialog, not served by the registry).
 * Everything CircleDialog.Builder collects for BaseCircleDialog to build.
 */
package com.mylhyl.circledialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

class CircleParams {
    /** Fractions of the screen width / height; maxHeight 0 means no limit. */
    float width = 0.9f;
    float maxHeight;
    /** Corner radius in dp. */
    int radius = 10;
    boolean cancelable = true;
    boolean canceledOnTouchOutside = true;
    DialogParams dialogParams = new DialogParams();

    String title;
    String subTitle;
    String text;
    TextParams textParams = new TextParams();

    int bodyViewId;
    OnCreateBodyViewListener bodyViewListener;

    RecyclerView.Adapter itemsAdapter;
    RecyclerView.LayoutManager itemsLayoutManager;
    ItemsParams itemsParams = new ItemsParams();

    String progressText;
    /** 0 a horizontal bar, 1 a spinner. */
    int progressStyle;

    String positiveText;
    View.OnClickListener positiveListener;
    ButtonParams positiveParams = new ButtonParams();
    String negativeText;
    View.OnClickListener negativeListener;
    ButtonParams negativeParams = new ButtonParams();
}
