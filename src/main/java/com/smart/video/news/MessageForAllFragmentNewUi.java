/*
 * Shows a message screen made of a tab strip over a view pager with four category tabs. Each page
 * is a new MessageForAllFragment. onCreateView pads the root below the status bar. Once the bound
 * views exist, initContent builds the category list, hands it to a state pager adapter and links
 * the tab strip to the pager. The adapter tracks the fragments it has instantiated by position.
 * CateData carries one category's title, key and index and can be written to a Parcel.
 */
package com.smart.video.news;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.kg.v1.file.ScreenUtil;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;
import com.melmemex.video.R;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.view.FixedViewPager;
import lab.com.commonview.view.PagerSlidingTabStrip;

import video.perfection.com.commonbusiness.base.CommonActivityFragment;

public class MessageForAllFragmentNewUi extends CommonActivityFragment {

    @BindView(R.id.uq)
    PagerSlidingTabStrip mTabStrip;

    @BindView(R.id.us)
    FixedViewPager mViewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // From KitKat on, the root gets a top padding equal to the status bar height, so its
        // content starts below that bar; older versions keep the layout's own padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ScreenUtil.getStatusBarHeight
                (AppState.getContext());

            // 如果获取不到statusbar高度。默认给个25的高度
            if (statusBarHeight < 0) {
                // The fallback depends on the version: 25dp below Marshmallow and 24dp from
                // Marshmallow on, converted to pixels for the current screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    statusBarHeight = DensityUtil.dipToPx(getContext(), 25);
                } else {
                    statusBarHeight = DensityUtil.dipToPx(getContext(), 24);
                }
            }

            view.setPadding(0, statusBarHeight, 0, 0);
        }
        return view;
    }

    @Override
    protected boolean usesButterKnife() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return com.smart.video.R.layout.user_msg_view;
    }

    @Override
    protected void initContent() {
        mTabStrip.setTextColorResource(com.smart.video.R.drawable.pv_home_tab_selector);
        mTabStrip.setTextSize(DensityUtil.dipToPx(getContext(), 14));

        // The list is set before the adapter reaches the pager, so getCount already reports four
        // entries when the pager first asks.
        List<CateData> cateList = loadCateList();
        CateFragmentAdapter adapter = new CateFragmentAdapter(getFragmentManager());
        adapter.setCateList(cateList);
        mViewPager.setAdapter(adapter);
        mTabStrip.setViewPager(mViewPager);

        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the four categories in tab order; index is never set here and stays 0 for each.
     */
    private List<CateData> loadCateList() {
        List<CateData> cateList = new ArrayList<>();
        CateData data_0 = new CateData();
        data_0.title = "全部";
        data_0.key = "all";
        cateList.add(data_0);

        CateData data_1 = new CateData();
        data_1.title = "评论";
        data_1.key = "全部";
        cateList.add(data_1);

        CateData data_2 = new CateData();
        data_2.title = "赞与关注";
        data_2.key = "全部";
        cateList.add(data_2);

        CateData data_3 = new CateData();
        data_3.title = "系统消息";
        data_3.key = "全部";
        cateList.add(data_3);

        return cateList;
    }

    /**
     * Each position, whatever its category, gets a fresh MessageForAllFragment; fragmentCache
     * records which fragment is currently instantiated at each position.
     */
    class CateFragmentAdapter extends FragmentStatePagerAdapter {

        private List<CateData> cateList = null;
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public CateFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setCateList(List<CateData> cateList) {
            this.cateList = cateList;
        }

        public List<CateData> getCateList() {
            return cateList;
        }

        /**
         * Returns null for positions that were never instantiated or whose fragment has been
         * destroyed.
         */
        public Fragment getCachedFragment(int position) {
            return fragmentCache.get(position) != null ?
                    fragmentCache.get(position) :
                    null;
        }

        public Fragment createAndCacheFragment(ViewGroup container, int position) {
            // super.instantiateItem either returns the fragment already held for this position or
            // creates one through getItem; either way the result is recorded in the cache.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentCache.put(position, fragment);

            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);

            // Removing the entry keeps the cache limited to fragments the pager still holds.
            fragmentCache.remove(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Position is ignored and no arguments are passed, so every page starts as the same
            // kind of fragment.
            return new MessageForAllFragment();
        }

        @Override
        public int getCount() {
            // Zero until setCateList is called, so an adapter without a list shows no pages.
            return cateList == null ?
                    0 :
                    cateList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Needs a list from setCateList; with a null list this throws NullPointerException.
            return cateList.get(position).title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createAndCacheFragment(container, position);
        }

        /**
         * Clears the list object passed to setCateList, so the caller's list is emptied too, then
         * drops it so getCount returns 0.
         */
        public void releaseAdapter() {
            fragmentCache.clear();
            if (cateList != null) {
                cateList.clear();
                cateList = null;
            }
        }
    }

    /**
     * writeToParcel and the Parcel constructor both use the order title, key, index; if the two
     * orders differ, values are read into the wrong fields.
     */
    public static final class CateData implements Parcelable {
        public String title;
        public String key;
        public int index;

        public CateData() {

        }

        // for Parcelable begin
        protected CateData(Parcel in) {
            this.title = in.readString();
            this.key = in.readString();
            this.index = in.readInt();
        }

        public static final Creator<CateData> CREATOR = new Creator<CateData>() {
            public CateData create(Parcel in) {
                return new CateData(in);
            }

            public CateData[] newCateArray(int size) {
                return new CateData[size];
            }

            @Override
            public CateData createFromParcel(Parcel source) {
                return create(source);
            }

            @Override
            public CateData[] newArray(int size) {
                return newCateArray(size);
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.key);
            dest.writeInt(this.index);
        }
        // for Parcelable end
    }
}
