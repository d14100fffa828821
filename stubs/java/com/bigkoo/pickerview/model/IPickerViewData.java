/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.model.IPickerViewData); the registry doesn't serve the
 * library. An item given to OptionsPickerView.setPicker that implements this is shown by getPickerViewText();
 * any other item by toString().
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
