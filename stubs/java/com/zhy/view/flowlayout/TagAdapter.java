/*
 * Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout.TagAdapter); not served by the registry.
 * Written from the app's callers: holds the tag items and makes one view per item for TagFlowLayout.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        this.mTagDatas = datas;
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Makes the view of the tag at position.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
