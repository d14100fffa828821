package com.misarix.sy.adapter;

import android.content.Context;

/**
 * Child health articles for the child health screen and its paged list: the health article rows,
 * appended page by page by setData until clearData empties the list.
 */
public class ChildHealthAdapter extends HealthInfoAdapter {

    public ChildHealthAdapter(Context context) {
        super(context);
    }
}
