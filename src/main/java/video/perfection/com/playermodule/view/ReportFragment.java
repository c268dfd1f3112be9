/*
 * Lets the user pick one reason from a single-choice list and sends it as a report for a video or
 * for a comment. initContent fills the list from a string array named in the fragment arguments,
 * and onClick turns the checked row and the same arguments into request parameters for reportVideo
 * or reportComment. The sending flag is set before the request and cleared in both callbacks, so
 * taps made while a request is outstanding send nothing. A result of 1 shows a toast and finishes
 * the activity; any other result, or an error, shows the failure toast and keeps the page open.
 */
package video.perfection.com.playermodule.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import lab.com.commonview.toast.ToastUtils;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.playermodule.R;

/**
 * Report page (navigator page 6): the reasons come from the string array named in the arguments,
 * and the chosen one is sent for the video (page type 1) or the comment (page type 2).
 */
public class ReportFragment extends CommonActivityFragment implements View.OnClickListener {

    private ListView reasonList;
    private String[] reasons;
    private boolean sending;

    @Override
    protected int getLayoutId() {
        return R.layout.player_module_report_fragment;
    }

    @Override
    protected void onContentViewCreated(View view) {
        reasonList = (ListView) view.findViewById(R.id.player_module_report_list);
        view.findViewById(R.id.player_module_report_submit_tx).setOnClickListener(this);
    }

    @Override
    protected void initContent() {
        Bundle args = getArguments();
        // The key "repoet_item_array_id" picks the reasons array; when the bundle lacks that key,
        // the video reasons array is used.
        int arrayId = args == null ? 0 : args.getInt("repoet_item_array_id", R.array.pv_report_video_items);
        reasons = getResources().getStringArray(arrayId);
        // Rows keep the order of reasons, so the checked position in onClick indexes reasons
        // directly.
        reasonList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, reasons));
    }

    @Override
    public void onClick(View v) {
        int checked = reasonList.getCheckedItemPosition();
        // This check comes before the sending guard, so a tap with no row checked always gets the
        // prompt.
        if (checked == ListView.INVALID_POSITION) {
            ToastUtils.makeText(getActivity(), R.string.player_module_report_choose_reason).show();
            return;
        }
        if (sending) {
            return;
        }
        // Set before the request is built, so a second tap before either callback runs returns at
        // the guard above.
        sending = true;
        Bundle args = getArguments();
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", args.getString("report_id"));
        params.put("contentId", args.getString("content_id", ""));
        params.put("reason", reasons[checked]);
        // The page type defaults to 1 (video); only 2 adds cmtId and selects reportComment.
        boolean isComment = args.getInt("report_page_type", 1) == 2;
        if (isComment) {
            params.put("cmtId", args.getString("comment_id"));
        }
        addRxDestroy((isComment ? ApiProvider.getInstance().getBaseService().reportComment(params)
                : ApiProvider.getInstance().getBaseService().reportVideo(params))
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse response) throws Exception {
                        sending = false;
                        // Only result 1 counts as success; the page closes only on that path.
                        if (response.getResult() == 1) {
                            ToastUtils.makeText(getActivity(), R.string.player_module_report_success).show();
                            getActivity().finish();
                        } else {
                            ToastUtils.makeText(getActivity(), R.string.player_module_report_failed).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        sending = false;
                        ToastUtils.makeText(getActivity(), R.string.player_module_report_failed).show();
                    }
                }));
    }
}
