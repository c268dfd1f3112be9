/*
 * FragmentPagerAdapter that records each fragment it instantiates by position and forgets it when
 * destroyed. Callers can fetch the live fragment for a page through getFragment.
 */
package lab.com.commonview.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * FragmentPagerAdapter，记住已生成的页面以便按位置取出
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Super returns the fragment for this position, whether it was newly created or found
        // again in the FragmentManager, so the map holds the instance actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before super detaches the fragment, so getFragment returns null
        // from then on.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * 该位置已生成的页面，未生成时为null
     */
    public Fragment getFragment(int position) {
        // Returns null for any position that is not currently instantiated.
        return fragments.get(position);
    }
}
