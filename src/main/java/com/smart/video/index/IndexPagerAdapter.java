/*
 * Maps positions to page fragments for a FragmentPagerAdapter. getItem picks a fragment class from
 * the page's cateId and the style set through setData. instantiateItem and destroyItem keep a
 * position-to-fragment table that getFragment reads. setData stores the new list and style without
 * notifying the pager.
 */
package com.smart.video.index;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.smart.video.follow.FollowFragmentNew;
import com.smart.video.follow.FollowFragmentNewStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the index pager: page id 1001 is the recommend list, 1002 the follow list (its new
 * style layout when the title style is not 0).
 */
public class IndexPagerAdapter extends FragmentPagerAdapter {
    private List<PageDataModel> pages = new ArrayList<>();
    private int useStyle;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public IndexPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<PageDataModel> pages, int useStyle) {
        // The list is kept by reference, so getCount and getPageTitle read whatever it holds at
        // the time they are called.
        this.pages = pages;
        this.useStyle = useStyle;
    }

    @Override
    public Fragment getItem(int position) {
        // Any cateId other than "1002", including a null or unknown one, gets a recommend page;
        // for example, "1002" with useStyle 2 gives FollowFragmentNewStyle.
        if ("1002".equals(pages.get(position).cateId)) {
            return useStyle == 0 ? new FollowFragmentNew() : new FollowFragmentNewStyle();
        }
        return new RecommendFragmentNew();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The parent returns the fragment the FragmentManager already holds for this page when one
        // exists, so getItem runs only on the first creation; either way the table records the
        // live instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The page's fragment, or null while the pager has not created it.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).pageTitle;
    }
}
