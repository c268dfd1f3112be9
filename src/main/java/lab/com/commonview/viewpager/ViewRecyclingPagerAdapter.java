/*
 * PagerAdapter that reuses page views. destroyItem removes a view from the container and pushes it
 * onto a recycle list. instantiateItem pops the most recently recycled view and hands it to
 * getView as convertView.
 */
package lab.com.commonview.viewpager;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 复用页面view的PagerAdapter：移出的页面view留作下次getView的convertView
 */
public abstract class ViewRecyclingPagerAdapter extends PagerAdapter {

    private final List<View> recycled = new ArrayList<>();
    private final SparseArray<View> active = new SparseArray<>();

    /**
     * convertView is null when nothing is recycled; otherwise it still shows another page's data,
     * so the implementation must rebind it. The returned view must have no parent.
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes from the end, so the view destroyed last is reused first.
        View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        active.put(position, view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        active.remove(position);
        recycled.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity comparison is enough.
        return view == object;
    }

    /**
     * 数据变化后所有页面都重新生成
     */
    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged every page is destroyed and recreated, and all of them pass
        // through the recycle list.
        return POSITION_NONE;
    }
}
