/*
 * Abstract subclass of BaseFragmentPagerAdapter that only passes the FragmentManager to its super
 * constructor.
 */
package lab.com.commonview.viewpager;

import android.support.v4.app.FragmentManager;

/**
 * 同BaseFragmentPagerAdapter
 */
public abstract class PagerAdapterBase extends BaseFragmentPagerAdapter {

    public PagerAdapterBase(FragmentManager fm) {
        super(fm);
    }
}
