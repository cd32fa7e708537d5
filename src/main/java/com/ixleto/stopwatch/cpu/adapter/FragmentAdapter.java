/*
 * Pager adapter that asks its subclass once for a fixed array of fragments and serves each page by
 * its array index.
 */
package com.ixleto.stopwatch.cpu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class FragmentAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    // 子类在构造完成后才有数据，所以第一次用到时再取，之后一直用同一批
    private Fragment[] fragments() {
        if (fragments == null) {
            fragments = getFragments();
        }
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Position is used directly as an array index, so anything outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return fragments()[position];
    }

    @Override
    public int getCount() {
        return fragments().length;
    }

    protected abstract Fragment[] getFragments();
}
