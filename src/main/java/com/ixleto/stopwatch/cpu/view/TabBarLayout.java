/*
 * Horizontally scrolling strip of text tabs kept in step with a ViewPager. setViewPager builds one
 * TextView per adapter page, titled from getPageTitle. Tapping a tab moves the pager, and the
 * pager's page-change callback calls selectTab. selectTab colours the current tab blue and the
 * rest black, then scrolls the current tab into view. The pager must already have its adapter when
 * setViewPager is called.
 */
package com.ixleto.stopwatch.cpu.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleto.stopwatch.R;

public class TabBarLayout extends HorizontalScrollView {
    private LinearLayout tabContainer;
    private ViewPager viewPager;

    public TabBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        // All tabs go into this single LinearLayout, because a HorizontalScrollView accepts only
        // one direct child.
        addView(tabContainer);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Clearing first lets setViewPager be called again without duplicating tabs.
        tabContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(30, 20, 30, 20);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabContainer.addView(tab);
        }
        // setOnPageChangeListener holds a single listener, so this replaces any one already set on
        // the pager.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // No page-change event fires for the page already showing, so it is marked here.
        selectTab(pager.getCurrentItem());
    }

    // 标出当前页的标签
    private void selectTab(int position) {
        // Every child is a TextView added in setViewPager, so the cast holds.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(getResources().getColor(i == position ? R.color.my_blue : R.color.black));
        }
        // getChildAt gives null for an index with no child, for example when the adapter has zero
        // pages, and the scroll is then skipped.
        View selected = tabContainer.getChildAt(position);
        if (selected != null) {
            smoothScrollTo(selected.getLeft(), 0);
        }
    }
}
