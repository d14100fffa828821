/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.OptionsPickerView); the registry doesn't serve the
 * library. Written from the app's callers: one to three linked wheels of options in a bottom dialog; 确定 hands the
 * picked indexes to the listener. Items implementing model.IPickerViewData show getPickerViewText(), others
 * toString().
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final Builder builder;
    private final PickerDialog dialog;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        this.dialog = new PickerDialog(builder.context, builder.titleText, builder.outSideCancelable,
                builder.textColorCenter, builder.contentTextSize, new Runnable() {
            @Override
            public void run() {
                returnData();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * Linked wheels: options2Items.get(i) are the second-level options under the first-level option i, and
     * options3Items.get(i).get(j) the third-level options under those two. The Builder's setSelectOptions picks the
     * first wheel's starting index.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheel1 == null) {
            wheel1 = dialog.addWheel();
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateWheel2(0);
                }
            });
        }
        if (options2Items != null && wheel2 == null) {
            wheel2 = dialog.addWheel();
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateWheel3(0);
                }
            });
        }
        if (options3Items != null && wheel3 == null) {
            wheel3 = dialog.addWheel();
        }
        PickerDialog.setLabels(wheel1, labels(options1Items), builder.option1);
        updateWheel2(0);
    }

    private void updateWheel2(int index) {
        if (wheel2 == null) {
            return;
        }
        int option1 = wheel1.getValue();
        List<T> items = option1 < options2Items.size() ? options2Items.get(option1) : null;
        PickerDialog.setLabels(wheel2, labels(items), index);
        updateWheel3(0);
    }

    private void updateWheel3(int index) {
        if (wheel3 == null) {
            return;
        }
        int option1 = wheel1.getValue();
        int option2 = wheel2.getValue();
        List<T> items = null;
        if (option1 < options3Items.size() && options3Items.get(option1) != null
                && option2 < options3Items.get(option1).size()) {
            items = options3Items.get(option1).get(option2);
        }
        PickerDialog.setLabels(wheel3, labels(items), index);
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        return labels;
    }

    private void returnData() {
        int option1 = wheel1 == null ? 0 : wheel1.getValue();
        int option2 = wheel2 == null ? 0 : wheel2.getValue();
        int option3 = wheel3 == null ? 0 : wheel3.getValue();
        if (builder.optionsSelectListener != null) {
            builder.optionsSelectListener.onOptionsSelect(option1, option2, option3, null);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Gets the picked indexes of the three wheels (0 for a wheel that isn't there). v is null here.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String titleText;
        private boolean outSideCancelable = true;
        private int textColorCenter;
        private int contentTextSize;
        private int option1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Kept for the caller; the NumberPicker wheels here have no settable divider colour.
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /**
         * Colour of the wheels' text (applied on Android 10+, where NumberPicker can change it).
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Size (sp) of the wheels' text (applied on Android 10+).
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * Whether a tap outside the picker closes it.
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /**
         * The index the first wheel starts at (a negative index starts at 0).
         */
        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
