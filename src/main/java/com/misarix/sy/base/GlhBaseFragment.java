/*
 * Loads a fragment's data once, and only once its view exists and it is visible to the user.
 * onActivityCreated sets isPrepared, and setUserVisibleHint may arrive before or after it. Both
 * call prepareFetchData, so whichever comes last triggers lazyFetchData. onDestroyView resets both
 * flags, so a rebuilt view fetches again.
 */
package com.misarix.sy.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @Description: Fragment 基类：inflate getLayoutId() 并绑定 ButterKnife，initViews() 之后，
 * 页面第一次对用户可见时调用一次 lazyFetchData()
 */

public abstract class GlhBaseFragment extends Fragment {

    protected Activity _mActivity;
    protected Context mContext;
    protected View mView;
    private Unbinder unbinder;
    /**
     * True between onActivityCreated and onDestroyView, so a visibility change while there is no
     * view fetches nothing.
     */
    private boolean isPrepared;
    /**
     * Set before lazyFetchData runs, so repeated visible hints do not fetch twice for one view.
     */
    private boolean isFetched;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        _mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        initViews();
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        prepareFetchData();
    }

    /**
     * Can be called before the view exists; prepareFetchData then does nothing until
     * onActivityCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    private void prepareFetchData() {
        // Example: if the hint turns true first, isPrepared is still false, so nothing happens;
        // then onActivityCreated fetches. If the hint is never set, it stays at its default of
        // true, so the fetch happens in onActivityCreated.
        if (isPrepared && getUserVisibleHint() && !isFetched) {
            isFetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes the next view, built when the fragment comes back, load its
        // data again.
        isPrepared = false;
        isFetched = false;
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void lazyFetchData();
}
