/*
 * Popup window that shows a seek target time next to the total duration. It is inflated from a
 * layout and shown at the top of the anchor's window, 100 px down. showAt fills in the duration
 * once as it shows, and updateProgress rewrites the current time on each seek step.
 */
package video.perfection.com.playermodule.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kg.v1.file.DisplayUtil;

import video.perfection.com.playermodule.R;

public class SeekTimePopup extends PopupWindow {
	private Activity activity;
	private View anchorView;
	private TextView currentTimeView, durationView;

	public SeekTimePopup(Activity activity, View anchorView) {
		super(activity);
		this.activity = activity;
		this.anchorView = anchorView;
		View rootView = View.inflate(this.activity, R.layout.player_module_vertical_viewpager_seek, null);
		this.currentTimeView = (TextView) rootView.findViewById(R.id.play_progress_time);
		this.durationView = (TextView) rootView.findViewById(R.id.play_progress_time_duration);
		setContentView(rootView);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		//设置外边界可取
		setOutsideTouchable(true);
		// ColorDrawable(0) is a fully transparent background, so only the inflated layout is
		// visible.
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public void showAt(int duration) {
		durationView.setText(DisplayUtil.formatTime(duration));
		super.showAtLocation(anchorView, Gravity.TOP, 0, 100);
	}

	private void updateCurrentTime(int seek) {
		currentTimeView.setText(DisplayUtil.formatTime(seek));
	}

	public void updateProgress(int time, boolean isReverse) {
		updateCurrentTime(time);
	}
}
