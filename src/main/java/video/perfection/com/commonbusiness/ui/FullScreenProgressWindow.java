/*
 * Shows a full-screen dialog with a pager that holds one progress page per entry in the titles
 * array. Builder stores the titles, subtitles and descriptions both in the instance and in its
 * arguments Bundle, and onCreate reads them back from the arguments. onCreateView builds every
 * page up front through buildItems and initPager. The owner then drives progress with
 * updateCurrentItem and moves forward with goToNextItem. A host Context that implements
 * WindowCallback hears onShown on each start and onDismissed once, through dismiss or cancel,
 * whichever comes first.
 */
package video.perfection.com.commonbusiness.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.viewpager.AutoScrollViewPager;

import video.perfection.com.commonbusiness.R;

public class FullScreenProgressWindow extends DialogFragment implements View.OnClickListener {
	public static final String TAG = "FullScreenProgressWindow";

	/**
	 * Set only when the attaching Context implements WindowCallback, otherwise null. It is nulled
	 * after the first onDismissed so dismiss and cancel report once between them.
	 */
	private WindowCallback callback;

	private String[] titles;
	private String[] subtitles;
	private String[] descriptions;

	/**
	 * Filled in by buildItems from titles.length. goToNextItem uses it as the upper bound for
	 * moving forward.
	 */
	private int itemCount;
	private AutoScrollViewPager viewPager;
	private ItemPagerAdapter pagerAdapter;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof WindowCallback) {
			this.callback = (WindowCallback) context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A style of 0 is DialogFragment.STYLE_NORMAL, used together with the full-screen theme
		// resource.
		setStyle(0, R.style.Dialog_FullScreen);
		// The arguments Bundle is where the arrays come from on every creation. This includes a
		// fragment the framework recreates without going through Builder, where the setter calls
		// never ran.
		Bundle args = getArguments();
		if (args != null) {
			titles = args.getStringArray("titles");
			subtitles = args.getStringArray("subtitles");
			descriptions = args.getStringArray("descriptions");
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		Dialog dialog = getDialog();
		if (dialog != null) {
			if (dialog.getWindow() != null) {
				// -1 is MATCH_PARENT for both width and height. This is applied in onStart, after
				// the dialog window exists, so the dialog fills the screen.
				dialog.getWindow().setLayout(-1, -1);
			}
		}

		if (callback != null) {
			// onStart can run more than once, for example after returning from the background, so
			// onShown may be reported repeatedly.
			callback.onShown();
		}
	}

	private void setTitles(String[] titles) {
		this.titles = titles;
	}

	private void setSubtitles(String[] subtitles) {
		this.subtitles = subtitles;
	}

	private void setDescriptions(String[] descriptions) {
		this.descriptions = descriptions;
	}

	/**
	 * Does nothing until onCreateView has built the pager and adapter.
	 */
	public void updateCurrentItem(int progress) {
		if (viewPager == null || pagerAdapter == null)
			return;

		// The page to update is the adapter's prebuilt fragment at the pager's current position.
		FullScreenProgressItem item = pagerAdapter.getItemAt(viewPager.getCurrentItem());

		if (item != null) {
			item.setProgress(progress);
		}
	}

	public boolean goToNextItem() {
		if (viewPager == null)
			return false;

		if (viewPager != null) {
			// Moves forward only while a later page exists. With 3 items at position 1, 2 < 3
			// scrolls and returns true. At position 2, 3 < 3 fails and it returns false.
			if (viewPager.getCurrentItem() + 1 < itemCount) {
				viewPager.scrollToNext();
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	public int getCurrentPosition() {
		if (viewPager != null) {
			return viewPager.getCurrentItem();
		}
		return 0;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View v = inflater.inflate(
				R.layout.fullscreen_progress_window_ui, container, false);

		v.findViewById(R.id.iv_fullscreen_window_close).setOnClickListener(this);
		viewPager = (AutoScrollViewPager) v.findViewById(R.id.container_fullscreen_window);
		initPager();
		return v;
	}

	private void initPager() {
		// Pages are nested fragments, so the child FragmentManager owns them.
		pagerAdapter = new ItemPagerAdapter(getChildFragmentManager(), buildItems());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		viewPager.setNoScroll(true);
		viewPager.setAutoScrollDurationFactor(4.0);
	}

	private List<FullScreenProgressItem> buildItems() {
		List<FullScreenProgressItem> items = new ArrayList<>();
		// Null titles give zero pages. Otherwise subtitles and descriptions must hold at least
		// titles.length entries, or the indexing below throws.
		itemCount = titles == null ? 0 : titles.length;
		for (int i = 0; i < itemCount; i++) {
			// Each page gets this window and its own index in addition to its three strings.
			items.add(FullScreenProgressItem.newInstance(this, titles[i], subtitles[i], descriptions[i], i));
		}
		return items;
	}

	@Override
	public void onClick(View v) {
		dismissWindow();
	}

	private void dismissWindow() {
		dismiss();
	}

	@Override
	public void dismiss() {
		// The callback is notified after the dialog is dismissed, then cleared so onCancel cannot
		// report a second time.
		super.dismiss();
		if (callback != null) {
			callback.onDismissed();
			callback = null;
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling, for example with the back key, goes through this path and not through
		// dismiss(), so the same notification is repeated here.
		super.onCancel(dialog);
		if (callback != null) {
			callback.onDismissed();
			callback = null;
		}
	}

	/**
	 * Serves the fragments built once in buildItems; getItem never creates new ones.
	 */
	private class ItemPagerAdapter extends FragmentPagerAdapter {

		private List<FullScreenProgressItem> items;

		public ItemPagerAdapter(FragmentManager fm, List<FullScreenProgressItem> items) {
			super(fm);
			this.items = items;
		}

		public FullScreenProgressItem getItemAt(int index) {
			// A null list yields null. An index outside the list throws from List.get.
			return items == null ? null : items.get(index);
		}

		@Override
		public Fragment getItem(int position) {
			return getItemAt(position);
		}

		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

	}

	public interface WindowCallback {
		void onShown();

		void onDismissed();
	}

	public static class Builder {
		private String[] titles, subtitles, descriptions;

		public Builder setTitles(String... titles) {
			this.titles = titles;
			return this;
		}

		public Builder setSubtitles(String... subtitles) {
			this.subtitles = subtitles;
			return this;
		}

		public Builder setDescriptions(String... descriptions) {
			this.descriptions = descriptions;
			return this;
		}

		/**
		 * Produces a window whose arrays are set directly and also put into the arguments Bundle
		 * under the keys onCreate reads.
		 */
		public FullScreenProgressWindow build() {
			FullScreenProgressWindow w = new FullScreenProgressWindow();
			w.setTitles(titles);
			w.setSubtitles(subtitles);
			w.setDescriptions(descriptions);
			Bundle args = new Bundle();
			args.putStringArray("titles", titles);
			args.putStringArray("subtitles", subtitles);
			args.putStringArray("descriptions", descriptions);
			w.setArguments(args);
			return w;
		}

	}

}
