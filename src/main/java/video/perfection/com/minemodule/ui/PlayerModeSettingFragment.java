package video.perfection.com.minemodule.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.kg.v1.util.AppSettings;

import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.minemodule.R;

/**
 * Settings page 9: picks the player mode. The choice is saved as the user's decode type
 * ("play_setting_decode_type"), which the player factory reads before the server's suggestion
 * (3 hardware decoding, 2 software decoding, 1 system player; the list shows them in that order).
 */
public class PlayerModeSettingFragment extends CommonActivityFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.setting_player_mode_fragment_ui;
    }

    @Override
    protected void initContent() {
        if (navUi != null) {
            navUi.setTitle(R.string.kg_player_mode_str);
        }
        ListView list = contentView.findViewById(R.id.setting_player_mode_list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.kg_player_mode_setting_choice)));
        // Never chosen (-1) shows software decoding, the factory's default.
        int sel = AppSettings.getEditor().getInt("play_setting_decode_type", -1);
        list.setItemChecked(sel == -1 ? 1 : 3 - sel, true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppSettings.getEditor().putIntApply("play_setting_decode_type", 3 - position);
            }
        });
    }
}
