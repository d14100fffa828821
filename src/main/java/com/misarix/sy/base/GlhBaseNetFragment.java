/*
 * Network fragment base whose lazyFetchData hook does nothing by default.
 */
package com.misarix.sy.base;

public abstract class GlhBaseNetFragment extends GlhBaseFragment {

    @Override
    protected void lazyFetchData() {
    }
}
