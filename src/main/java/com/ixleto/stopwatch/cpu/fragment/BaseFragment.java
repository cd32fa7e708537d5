/*
 * Base for fragments that inflate a layout, let the subclass bind its views, and run onVisible
 * once, when the fragment is both shown to the user and has a view. setUserVisibleHint may arrive
 * before or after onCreateView, and the two flags handle either order.
 */
package com.ixleto.stopwatch.cpu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    /**
     * Set when the page became visible before its view existed, so onCreateView calls onVisible
     * later.
     */
    private boolean callOnVisibleAfterCreateView;
    /**
     * Set once onVisible is run or deferred and never cleared, so onVisible runs at most once per
     * instance.
     */
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // afterInject runs before the deferred onVisible, so subclass fields bound from the view
        // exist when onVisible uses them.
        afterInject(view);
        doOnVisibleIfNeed();
        return view;
    }


    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !loaded) {
            loaded = true;
            // If the hint is true after the view exists, onVisible runs now. If it is true before
            // the view exists, the flag is set and onCreateView runs onVisible.
            if (getView() != null) {
                onVisible();
            } else {
                callOnVisibleAfterCreateView = true;
            }

        }
    }

    private void doOnVisibleIfNeed() {
        if(callOnVisibleAfterCreateView) {
            onVisible();
            callOnVisibleAfterCreateView = false;
        }
    }

    protected void onVisible() {

    }


    protected String getString(final String key, final String defValue) {
        // Returns defValue when the fragment has no arguments or the key is absent.
        return getArguments() != null ? getArguments().getString(key, defValue) : defValue;
    }

    protected String getString(final String key) {
        return getString(key, null);
    }



    protected abstract void afterInject(View view);

    @SuppressWarnings("NullableProblems")
    protected abstract int getLayoutId();

}
