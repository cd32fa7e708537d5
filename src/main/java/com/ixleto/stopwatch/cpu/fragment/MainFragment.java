/*
 * Builds the tabbed pager: it gives the ViewPager a MainAdapter and links the TabBarLayout to the
 * pager. getCurrentFragment lets the activity reach the page on screen for back-key handling.
 */
package com.ixleto.stopwatch.cpu.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixleto.stopwatch.R;
import com.ixleto.stopwatch.cpu.adapter.MainAdapter;
import com.ixleto.stopwatch.cpu.view.TabBarLayout;

public class MainFragment extends BaseFragment {

    ViewPager viewPager;
    TabBarLayout tab;
    MainAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void afterInject(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tab = (TabBarLayout) view.findViewById(R.id.tab);

        // Pages are held by the activity's fragment manager, the same one that holds this
        // fragment.
        adapter = new MainAdapter(getActivity().getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // 预加载所有框
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tab.setViewPager(viewPager);

    }

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    /**
     * Valid only after afterInject, since viewPager and adapter are null before it. The cast holds
     * because the adapter builds only WebFragment pages.
     */
    public WebFragment getCurrentFragment() {
        int position = viewPager.getCurrentItem();
        return (WebFragment) adapter.getItem(position);
    }
}
