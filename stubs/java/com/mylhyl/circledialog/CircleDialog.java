/*
 * Stand-in for the CircleDialog library (com.mylhyl:circleDialog, not served by the registry).
 * Written from the app's callers: CircleDialog.Builder collects a title, a text, a body layout, an item list or a
 * progress line, plus a positive and a negative button, and shows them as a support DialogFragment.
 */
package com.mylhyl.circledialog;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

public class CircleDialog {

    public static class Builder {

        private final CircleParams params = new CircleParams();

        public Builder() {
        }

        /**
         * Width as a fraction of the screen width (default 0.9).
         */
        public Builder setWidth(float width) {
            params.width = width;
            return this;
        }

        /**
         * The dialog is at most this fraction of the screen height; the content scrolls inside.
         */
        public Builder setMaxHeight(float maxHeight) {
            params.maxHeight = maxHeight;
            return this;
        }

        /**
         * Corner radius in dp.
         */
        public Builder setRadius(int radius) {
            params.radius = radius;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            params.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder configDialog(ConfigDialog configDialog) {
            configDialog.onConfig(params.dialogParams);
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        /**
         * A smaller line under the title.
         */
        public Builder setSubTitle(String subTitle) {
            params.subTitle = subTitle;
            return this;
        }

        public Builder setText(String text) {
            params.text = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(params.textParams);
            return this;
        }

        /**
         * Inflates the layout as the dialog's body and hands the view to the listener.
         */
        public Builder setBodyView(int bodyViewId, OnCreateBodyViewListener listener) {
            params.bodyViewId = bodyViewId;
            params.bodyViewListener = listener;
            return this;
        }

        /**
         * Shows the adapter's rows as the body; the adapter's own listeners handle their clicks.
         */
        public Builder setItems(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
            params.itemsAdapter = adapter;
            params.itemsLayoutManager = layoutManager;
            return this;
        }

        public Builder configItems(ConfigItems configItems) {
            configItems.onConfig(params.itemsParams);
            return this;
        }

        /**
         * Shows a progress indicator with this text as the body.
         */
        public Builder setProgressText(String text) {
            params.progressText = text;
            return this;
        }

        /**
         * 0 a horizontal bar, 1 a spinner.
         */
        public Builder setProgressStyle(int style) {
            params.progressStyle = style;
            return this;
        }

        /**
         * The right button: a tap closes the dialog, then calls the listener (which may be null).
         */
        public Builder setPositive(String text, View.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            configButton.onConfig(params.positiveParams);
            return this;
        }

        /**
         * The left button: a tap closes the dialog, then calls the listener (which may be null).
         */
        public Builder setNegative(String text, View.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = BaseCircleDialog.newInstance(params);
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
