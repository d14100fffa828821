/*
 * Common base for the older fragments; implementing Constants lets subclasses use its constants
 * unqualified.
 */
package com.misarix.sy.fragment;

import android.support.v4.app.Fragment;

import com.misarix.sy.global.Constants;

/**
 * description：旧页面Fragment的基类，子类自己 inflate 布局并绑定 ButterKnife
 */

public class BaseFragment extends Fragment implements Constants {

    /**
     * Evaluated per instance, so each subclass logs under its own simple class name.
     */
    protected final String TAG = getClass().getSimpleName();

}
