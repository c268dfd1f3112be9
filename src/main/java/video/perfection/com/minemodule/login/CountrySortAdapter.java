/*
 * Feeds a ListView with contact rows grouped into sections by the first character of each
 * contact's userId. getView asks getSectionForPosition and getPositionForSection whether a row
 * opens its section, and only then shows the letter header and divider. Rows marked selected never
 * show a header and are skipped when finding a section's first row. Clicks travel from the row
 * holder to the registered OnCountrySelectedListener as a position.
 */
package video.perfection.com.minemodule.login;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.model.Contact;

public class CountrySortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Null until setItems runs, so setItems must be called before the list queries the adapter.
     */
    private List<Contact> items;
    private OnCountrySelectedListener listener;

    public void setOnCountrySelectedListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final Contact contact = items.get(position);
        final ViewHolder viewHolder;
        if (null == convertView) {
            // A holder is created once per inflated row and cached in the view tag; recycled views
            // reuse it.
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.country_code_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        convertView.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.transparent));
        if (contact.selected) {
            viewHolder.country_sortName.setVisibility(View.GONE);
            viewHolder.splitLine.setVisibility(View.GONE);
        } else {
            int section = getSectionForPosition(position);
            // Example: with userIds "A", "A", "B", rows 0 and 2 are the first of their sections
            // and get headers, row 1 does not.
            if (position == getPositionForSection(section)) {
                //如果当前位置等于该分组第一次出现的位置
                viewHolder.country_sortName.setVisibility(View.VISIBLE);
                viewHolder.country_sortName.setText(contact.userId);
                viewHolder.splitLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.country_sortName.setVisibility(View.GONE);
                viewHolder.splitLine.setVisibility(View.GONE);
            }
        }
        viewHolder.country_name.setText(items.get(position).name);
        viewHolder.country_number.setText(items.get(position).phoneNumber);
        // Stored on every bind because a recycled view moves between rows; the click reports this
        // value.
        viewHolder.position = position;
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.country_catalog)
        TextView country_sortName;
        @BindView(R.id.country_catalog_split_line)
        View splitLine;
        @BindView(R.id.country_name)
        TextView country_name;
        @BindView(R.id.country_number)
        TextView country_number;
        int position;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.country_code_pick_ly)
        void onItemClick() {
            if (null != listener) {
                listener.onCountrySelected(position);
            }
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // '*' maps to row 0; any other section returns the first unselected row whose uppercased
        // userId starts with that character, or -1 when none does.
        if (sectionIndex != '*') {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = items.get(i).userId;
                if(items.get(i).selected){
                    continue;
                }else if(sortStr.toUpperCase(Locale.CHINESE).charAt(0) == sectionIndex){
                    return i;
                }
            }
            return -1;
        }else{
            return 0;
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section number is the character code of userId's first character, so 'B' gives 66.
        return items.get(position).userId.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    public void setItems(List<Contact> items) {
        // Null becomes an empty list so getCount returns 0; a given list is kept by reference.
        if (null == items) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public interface OnCountrySelectedListener{
        void onCountrySelected(int position);
    }
}
