/*
 * Lets the user pick a country dialing code from a list and returns the choice to the caller.
 * onCreate builds the empty list, adapter and helpers in onVideoPrepared, installs the selection
 * listener in getTag, then fills the list in loadCountryData. This order matters because the later
 * two steps use the adapter and helpers created first. Regular entries are sorted by their index
 * letter, and a second array of entries is then placed in front of them. Picking a row puts the
 * name and number into the result Intent and finishes with an exit animation.
 */
package video.perfection.com.minemodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kg.v1.file.StatusBarUtil;
import com.smart.video.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.minemodule.login.CountrySearchHelper;
import video.perfection.com.minemodule.login.CountrySortAdapter;
import video.perfection.com.minemodule.login.PinyinHelper;
import video.perfection.com.minemodule.model.Contact;

public class CountryCodePickerActivity extends BaseRxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setLightStatusBar(this, true);
		setContentView(R.layout.country_code_picker_activity);
		ButterKnife.bind(this);
		onVideoPrepared();
		getTag();
		loadCountryData();
	}

	@BindView(R.id.country_lv_list)
	ListView country_lv_countryList;
	String tag = "CountryCodePickerActivity";
	private CountrySortAdapter adapter;
	private List<Contact> countryList;
	private CountrySearchHelper initialHelper;
	private SortKeyComparator sortComparator;

	private PinyinHelper pinyinHelper;

	private void onVideoPrepared() {

		countryList = new ArrayList<Contact>();
		sortComparator = new SortKeyComparator();
		initialHelper = new CountrySearchHelper();
		pinyinHelper = new PinyinHelper();

		Collections.sort(countryList, sortComparator);

		adapter = new CountrySortAdapter();
		adapter.setItems(countryList);
		country_lv_countryList.setAdapter(adapter);
	}

	private void getTag() {

		adapter.setOnCountrySelectedListener(new CountrySortAdapter.OnCountrySelectedListener() {
			@Override
			public void onCountrySelected(int index) {

				// index is treated as a position in countryList, with the entries from the head
				// array counted first.
				String countryName = ((Contact) countryList.get(index)).name;
				String countryNumber = ((Contact) countryList.get(index)).phoneNumber;

				Intent intent;
				// The launching Intent is reused when present, so its original extras go back
				// along with countryName and countryNumber.
				if (getIntent() != null) {
					intent = getIntent();
				} else {
					intent = new Intent();
				}
				intent.putExtra("countryName", countryName);
				intent.putExtra("countryNumber", countryNumber);
				setResult(RESULT_OK, intent);

				finish();
			}
		});

	}

	private void loadCountryData() {
		String[] countrys = getResources().getStringArray(R.array.country_code_list_ch);
		for (int i = 0; i < countrys.length; i++) {
			// Each entry must have the form "name*code", because an entry without "*" makes
			// country[1] throw. The index key is taken from the pinyin form, and falls back to the
			// raw name when that yields no letter.
			String[] country = countrys[i].split("\\*");
			String name = country[0];
			String code = country[1];

			String pyName = pinyinHelper.toPinyin(name);

			Contact user = new Contact(name, code, pyName);
			String searchKey = initialHelper.getSortLetterOrNull(pyName);
			if (searchKey == null) {
				searchKey = initialHelper.getSortLetterOrNull(name);
			}
			user.userId = searchKey;
			countryList.add(user);
		}

		// Sorting happens before the head entries are added, so those entries stay at the top in
		// their array order.
		Collections.sort(countryList, sortComparator);
		//  头部国家

		String[] heads = getResources().getStringArray(R.array.country_code_list_head_ch);
		if (heads != null && heads.length > 0) {
			List tempList = new ArrayList();
			for (int i = 0; i < heads.length; i++) {
				String[] head = heads[i].split("\\*");
				String name = head[0];
				String code = head[1];

				String pyName = pinyinHelper.toPinyin(name);

				Contact user = new Contact(name, code, pyName, true);
				String searchKey = initialHelper.getSortLetterOrNull(pyName);
				if (searchKey == null) {
					searchKey = initialHelper.getSortLetterOrNull(name);
				}
				user.userId = searchKey;
				tempList.add(user);
			}
			// The head entries are created with the extra true flag and inserted at position 0,
			// ahead of the sorted entries.
			countryList.addAll(0, tempList);
		}


		( adapter).setItems(countryList);
	}

	@OnClick(R.id.country_code_picker_close_iv)
	void closePage() {
		finish();
	}

	@Override
	public void finish() {
		super.finish();
		// Overriding finish applies the exit animation on every close path, both after a selection
		// and from the close button.
		overridePendingTransition(0, R.anim.bottom_exit);
	}

	/**
	 * Orders entries by userId, with "@" ahead of other keys and "#" after them. For example, "B"
	 * against "#" gives -1, "#" against "A" gives 1, and "A" against "C" falls through to
	 * String.compareTo.
	 */
	public static final class SortKeyComparator implements Comparator {
		@Override
		public int compare(Object lhs, Object rhs) {
			return compareEntries((Contact) lhs, (Contact) rhs);
		}

		public int compareEntries(Contact lhs, Contact rhs) {
			if (!lhs.userId.equals("@") && !rhs.userId.equals("#")) {
				return (!lhs.userId.equals("#") && !rhs.userId.equals("@")) ? lhs.userId.compareTo(rhs.userId) : 1;
			} else {
				return -1;
			}
		}
	}

}
