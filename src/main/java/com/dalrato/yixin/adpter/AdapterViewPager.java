/*
 * Pages through a fixed list of fragments, with optional tab titles. After construction or
 * notifyDataSetChanged, it reports the next getCount() pages as removed, so the ViewPager creates
 * those pages again on a refresh.
 */
package com.dalrato.yixin.adpter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AdapterViewPager extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    /**
     * Empty until setTitles is called; getPageTitle needs at least getCount() entries.
     */
    private String[] mTitles;
    /**
     * Number of POSITION_NONE answers still left to give before the default answer is used again.
     */
    private int mChildCount;

    public AdapterViewPager(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        mChildCount = fragments.size();
        mTitles = new String[]{};
    }

    /**
     * 设置标题
     */
    public void setTitles(String[] mTitles) {
        this.mTitles = mTitles;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void notifyDataSetChanged() {
        // Reset before super is called, because the super refresh asks getItemPosition about each
        // page.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // 数据刷新后让每个页面重建一次
        if (mChildCount > 0) {
            // E.g. with 3 fragments, the first 3 calls after a refresh return POSITION_NONE and
            // later calls fall back to the default.
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
