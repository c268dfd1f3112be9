/*
 * Lets the signed-in user edit their profile (name, summary, kandian id, gender, birthday and
 * avatar) and save it all in one upload. initContent fills the fields from UserManager's cached
 * UserInfo. It attaches text watchers that enable the save view when a field differs from that
 * cached user, then focuses one field if the fragment arguments ask for it. The avatar flow goes
 * from the dialog callbacks to a camera or gallery request and then a crop request, and all of
 * them write through the shared tempImageUri. onActivityResult chains these steps and shows the
 * cropped bitmap. Saving in onClick gathers every field and calls HttpUploadUtil; on success it
 * pushes the returned values into UserManager, posts events and closes the activity after a delay.
 */
package video.perfection.com.minemodule.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.SystemUtil;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.commonbusiness.event.ProfileChange;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;
import video.perfection.com.commonbusiness.upload.HttpUploadUtil;
import video.perfection.com.commonbusiness.upload.progress.UploadCallbackAdapter;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.crop.CropLauncher;
import video.perfection.com.minemodule.crop.ImageDecoder;

/**
 * Serves as the click listener for the save view added to the nav bar and as the callback target
 * of MineAvatarEditDialog.
 */
public class EditUserInfoFragment extends CommonActivityFragment implements View.OnClickListener, MineAvatarEditDialog.AvatarEditListener{

    private static final String TAG = "EditUserInfoFragment";

    @BindView(com.melmemex.video.R.id.k3)
    CircleImageView mUseIconImg;
    @BindView(R.id.title_more_tx)
    EditText mUserBirthdayTxt;
    @BindView(R.id.choice_all_tx)
    EditText mUserGenderTxt;

    /**
     * Sex code and birthday string loaded from the user, then overwritten with the server's reply
     * after a successful save; birthdayListener compares new dates against birthday.
     */
    private String gender;
    private String birthday;

    /**
     * Decoded cropped avatar shown in mUseIconImg; it is recycled in onDestroyView.
     */
    private Bitmap avatarBitmap;
    /**
     * Created lazily by ensureTempImageUri and then kept for the fragment's life. It is the camera
     * output, the crop destination and the local path sent as the avatar, so later picks overwrite
     * the same file.
     */
    private Uri tempImageUri;

    private MineAvatarEditDialog avatarEditDialog;
    /**
     * Assigned only when navUi exists in initContent; it starts disabled until an edit is
     * detected.
     */
    private TextView saveTxt;

    @BindView(R.id.download_progress_bar)
    TextView settingKandianNumberCount;
    @BindView(R.id.storage_tx)
    TextView settingKandianNumberTip;
    @BindView(R.id.buttom_line)
    EditText settingKandianNumberTxt;
    @BindView(R.id.common_dialog_messageTx)
    EditText settingUserInfoTxt;
    @BindView(R.id.main_download_total)
    EditText settingUserNameTxt;



    /**
     * Argument key whose value, one of the three constants below, picks the field that
     * focusByArguments focuses.
     */
    public static final String FOCUS_POSITION_KEY = "edit_focus_position";
    public static final String FOCUS_AT_USERNAME = "edit_focus_at_username";
    public static final String FOCUS_AT_KANDIAN_ID = "edit_focus_at_kandian_id";
    public static final String FOCUS_AT_SUMMARY = "edit_focus_at_summary";

    /**
     * Request codes that onActivityResult uses to tell the camera, gallery and crop results apart.
     */
    public static final int TAKE_PHOTO_REQUEST = 0;
    public static final int PICK_IMAGE_REQUEST = 1;
    public static final int CROP_REQUEST = 2;
    /**
     * Snapshot of UserManager's user info taken in initContent; the watchers and the save callback
     * compare edits against it.
     */
    private UserInfo userInfo;
    @Override
    public int getLayoutId() {
        return R.layout.setting_edit_user_profile_fragment_ui;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the soft keyboard pan the window instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initContent() {
        userInfo = UserManager.getInstance().getUserInfo();
        if (null != navUi) {
            navUi.setTitle(R.string.setting_edit_profile);
            // The save view gets this fragment as its click listener, so tapping it runs onClick.
            View saveDiv = navUi.addRightView(getContext(), R.layout.common_nav_more_txt_item, this);
            saveTxt = saveDiv.findViewById(R.id.nav_item_more_txt);
            saveTxt.setText(R.string.setting_save);
            saveTxt.setVisibility(View.VISIBLE);
            saveTxt.setEnabled(false);
        }

        User user = null;
        if (userInfo != null) {
            user = userInfo.getUser();
        }
        if (null != user) {
            settingUserNameTxt.setText(StringUtils.nullToEmpty(user.getUserName()));
            settingUserInfoTxt.setText(StringUtils.nullToEmpty(user.getSummary()));
            String kandianId = StringUtils.nullToEmpty(user.getKandianId());
            settingKandianNumberTxt.setText(kandianId);

            gender = user.getSex();
            // Only the codes "1" and "2" map to the two labels. For example, sex "2" shows the
            // second label, and any other value leaves the field as the layout sets it.
            if (!TextUtils.isEmpty(gender) && (gender.equals("1") || gender.equals("2"))) {
                mUserGenderTxt.setText(gender.equals("1") ? "男" : "女");
            }
            birthday = user.getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                mUserBirthdayTxt.setText(birthday);
            }

            // The kandian field is editable only when the user already has a non-empty id. When it
            // is disabled, the field is left out of the save, because kandianIdUpdate requires
            // isEnabled.
            if (StringUtils.isNotEmpty(kandianId)) {
                enableKandianNumberInput();
            } else {
                disableKandianNumberInput();
            }

            // Online, the server's icon URL is shown; offline, it falls back to the local icon
            // path stored by setLocalIcon after a successful upload.
            String userIcon = NetworkUtils.isNetworkAvailable(getContext()) ? user.getUserIcon() : UserManager.getInstance().getLocalIcon();
            ImageLoadManager.getInstance().displayImage(userIcon, mUseIconImg, ImageLoadManager.getUserInfoIconOptions());
        }


        // Each watcher sets the save state from its own field alone, so the last edited field
        // decides whether save is enabled.
        settingUserNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveTxt.setEnabled(userInfo != null && userInfo.getUser() != null && !TextUtils.equals(userInfo.getUser().getUserName(), s.toString()));
            }
        });
        // Returning false lets the EditText still handle the touch normally; the event is logged
        // only on ACTION_UP.
        settingUserNameTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    AppStatistics.sendEventByName("user_edit_click_nickname");
                }
                return false;
            }
        });

        settingUserInfoTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveTxt.setEnabled(userInfo != null && userInfo.getUser() != null && !TextUtils.equals(userInfo.getUser().getSummary(), s.toString()));
            }
        });

        settingUserInfoTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    AppStatistics.sendEventByName("user_edit_click_summary");
                }
                return false;
            }
        });

        settingKandianNumberTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable kandianNumberEditable = s;
                if (!TextUtils.isEmpty(kandianNumberEditable.toString())) {
                    // Shows the current length through a format string; for example, typing "abc"
                    // passes 3, and clearing the field blanks the counter.
                    settingKandianNumberCount.setText(getString(R.string.setting_kandian_account_number_count, kandianNumberEditable.toString().length()));
                } else {
                    settingKandianNumberCount.setText("");
                }
                // Compares against the cached kandian id, so typing back the original value
                // disables save again.
                saveTxt.setEnabled(userInfo != null && userInfo.getUser() != null && !TextUtils.equals(userInfo.getUser().getKandianId(), kandianNumberEditable.toString()));
            }
        });

        // Runs after the watchers are attached, so focusing and selecting text here cannot miss a
        // listener.
        focusByArguments(getArguments());
    }


    /**
     * Each branch posts its work to the view so that focus is requested after layout. A null
     * bundle instead focuses the root content view and keeps the keyboard hidden. A bundle with no
     * matching value changes nothing.
     */
    private void focusByArguments(Bundle bundle) {
        if (null != bundle) {
            String focusPosition = bundle.getString(FOCUS_POSITION_KEY, null);
            if (FOCUS_AT_USERNAME.equals(focusPosition)) {
                settingUserNameTxt.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != settingUserNameTxt) {
                            settingUserNameTxt.setFocusableInTouchMode(true);
                            settingUserNameTxt.setFocusable(true);
                            settingUserNameTxt.requestFocus();
                            // Moves the cursor to the end of the existing name; for a name "abc",
                            // the selection is set to 3.
                            if (null != settingUserNameTxt.getText()) {
                                settingUserNameTxt.setSelection(settingUserNameTxt.getText().toString().length());
                            }
                            if (null != getActivity() && null != getActivity().getWindow()) {
                                // STATE_ALWAYS_VISIBLE opens the keyboard for the focused field
                                // right away.
                                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            }
                        }
                    }
                });

            } else if (FOCUS_AT_SUMMARY.equals(focusPosition)) {
                settingUserInfoTxt.post(new Runnable() {
                    @Override
                    public void run() {
                        settingUserInfoTxt.setFocusableInTouchMode(true);
                        settingUserInfoTxt.setFocusable(true);
                        settingUserInfoTxt.requestFocus();
                        settingUserInfoTxt.setSelection(settingUserInfoTxt.getText().toString().length());


                        if (null != getActivity() && null != getActivity().getWindow()) {
                            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                    }
                });
            } else if (FOCUS_AT_KANDIAN_ID.equals(focusPosition)) {
                // The kandian field is focused only when it was enabled in initContent, that is,
                // when the user already has an id.
                if (settingKandianNumberTxt.isEnabled()) {
                    settingKandianNumberTxt.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != settingKandianNumberTxt) {
                                settingKandianNumberTxt.setFocusableInTouchMode(true);
                                settingKandianNumberTxt.setFocusable(true);
                                settingKandianNumberTxt.requestFocus();
                                settingKandianNumberTxt.setSelection(settingKandianNumberTxt.getText().toString().length());


                                if (null != getActivity() && null != getActivity().getWindow()) {
                                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                                }

                            }
                        }
                    });

                }

            }
        } else {
            // With no arguments, focus goes to the root view so that no EditText grabs it and
            // opens the keyboard.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    if (null != contentView) {
                        contentView.setFocusable(true);
                        contentView.setFocusableInTouchMode(true);
                        contentView.requestFocus();
                    }
                    if (null != getActivity() && null != getActivity().getWindow())
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });

        }
    }

    /**
     * Hides the keyboard before a save, before the avatar dialog opens and when the view is
     * destroyed.
     */
    private void resetSoftInputMode() {
        if (null != getActivity() && null != getActivity().getWindow()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Validates the name, shows a loading dialog, converts the field texts into upload parameters
     * and calls the upload. Both callbacks dismiss the dialog.
     */
    @Override
    public void onClick(final View v) {
        resetSoftInputMode();
        // The trim rejects a name made only of spaces, but the name sent below is the untrimmed
        // text.
        if (TextUtils.isEmpty(settingUserNameTxt.getText().toString().trim())) {
            ToastUtils.makeText(getActivity(), R.string.mine_username_null_not_allowed).show();
            return;
        }

        AppStatistics.sendEventByName("isme_save");

        final Dialog loadingDialog = PromptDialogHolder.getInstance().showDialog(getActivity(), getString(R.string.dialog_loading), false);


        // True only when the kandian field is enabled and its text differs from the id cached in
        // UserManager; otherwise kandianId is sent as null.
        final boolean kandianIdUpdate = settingKandianNumberTxt.isEnabled()
                && UserManager.getInstance().getUserInfo() != null
                && UserManager.getInstance().getUserInfo().getUser() != null
                && !StringUtils.nullToEmpty(settingKandianNumberTxt.getText().toString()).equals(UserManager.getInstance().getUserInfo().getUser().getKandianId());

        String sexParam = null;
        final String genderValue = StringUtils.nullToEmpty(mUserGenderTxt.getText().toString());
        // Turns the displayed label back into its code ("1" or "2"). Any other text leaves
        // sexParam null.
        if ("男".equals(genderValue)) {
            sexParam = "1";
        } else if ("女".equals(genderValue)) {
            sexParam = "2";
        }
        // Empty string when no temp image file exists; otherwise the local path of tempImageUri is
        // sent as the avatar.
        final String iconUrl = tempImageUri == null ? "" : StringUtils.nullToEmpty(tempImageUri.getPath());
        final String userName = StringUtils.nullToEmpty(settingUserNameTxt.getText().toString());
        final String kandianId = kandianIdUpdate ? StringUtils.nullToEmpty(settingKandianNumberTxt.getText().toString()) : null;
        final String gender = sexParam;
        final String birthday = StringUtils.nullToEmpty(mUserBirthdayTxt.getText().toString());
        // Only the summary is passed through StringUtils.encode before upload; the other fields go
        // as plain text.
        final String summary = StringUtils.encode(StringUtils.nullToEmpty(settingUserInfoTxt.getText().toString()));

        HttpUploadUtil.uploadFileAndUpdateUserInfo("1", iconUrl, userName, kandianId, gender, birthday, summary,
                new UploadCallbackAdapter() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final Object... t) {

                        // The reply array is read as icon, name, kandian id, sex, birthday,
                        // summary, in the order the debug log and updateProfile use.
                        if (!TextUtils.isEmpty((String) t[0])) {
                            //update user icon
                            ImageLoadManager.getInstance().displayImage((String) t[0], mUseIconImg, ImageLoadManager.getUserInfoIconOptions());
                            //update local icon
                            if (tempImageUri != null) {
                                // Records the uploaded file path so initContent can show it when
                                // offline.
                                UserManager.getInstance().setLocalIcon(tempImageUri.getPath());
                            }
                        }

                        // Runs before updateProfile below, so it compares against the values the
                        // user had before this save.
                        if (mUserBirthdayTxt != null && userInfo != null && userInfo.getUser() != null
                                && !StringUtils.nullToEmpty(mUserBirthdayTxt.getText().toString()).equals(userInfo.getUser().getBirthday())) {
                            //发送生日更改的事件
                            EventBus.getDefault().post(ProfileChange.BirthdayChanged);
                            //send log
                            HashMap<String, String> age_usercenter = new HashMap<>();
                            age_usercenter.put("age", mUserBirthdayTxt.getText().toString());
                            AppStatistics.sendEventWithParams("age", age_usercenter);
                        }
                        // The gender event is sent when the chosen code differs from the stored
                        // sex; a null code compares as an empty string.
                        if (userInfo != null && userInfo.getUser() != null
                                && !StringUtils.nullToEmpty(gender).equals(userInfo.getUser().getSex())) {
                            HashMap<String, String> usercenter_gender = new HashMap<>();
                            usercenter_gender.put("gender", gender);
                            AppStatistics.sendEventWithParams("gender", usercenter_gender);
                        }

                        if (Logger2.isDebugEnabled()) {
                            Logger2.debug(TAG, "upload succeed userIcon : " + t[0] + "  userName : " + t[1]
                                    + " kandianId : " + t[2] + " sex : " + t[3] + " birthday : " + t[4] + " summary : " + t[5]);
                        }
                        if (kandianIdUpdate)
                            AppStatistics.sendEventByName("setting_kdid_success");
                        // Keeps the server's sex and birthday as the new baseline for later edits
                        // in this screen.
                        EditUserInfoFragment.this.gender = (String) t[3];
                        EditUserInfoFragment.this.birthday = (String) t[4];
                        UserManager.getInstance().updateProfile((String) t[0], (String) t[1], (String) t[2], (String) t[3], (String) t[4], (String) t[5]);
                        if (null != loadingDialog && loadingDialog.isShowing())
                            loadingDialog.dismiss();

                        if (null != getActivity()) {
                            ToastUtils.makeText(getActivity(), R.string.mine_info_save_succeed_tips).show();
                        }
                        // The 1400 ms delay lets the success toast show before the activity
                        // closes. The runnable is posted on the focused view, so the activity is
                        // not finished if nothing has focus.
                        if (null != getActivity() && null != getActivity().getCurrentFocus())
                            getActivity().getCurrentFocus().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != getActivity())
                                        finishActivity();
                                }
                            }, 1400);

                    }

                    @Override
                    public void onError(String errorStr) {
                        // Shows the server's error text, or a generic message when that text is
                        // empty.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (null != getActivity()) {
                            ToastUtils.makeText(getActivity(), TextUtils.isEmpty(errorStr) ? getString(R.string.mine_info_update_error) : errorStr).show();
                        }
                    }

                });
    }

    @Override
    protected boolean usesButterKnife() {
        return true;
    }


    /**
     * Hides the keyboard first so it does not stay over the avatar dialog.
     */
    @OnClick(2131624388)
    void onAvatarEdit() {
        AppStatistics.sendEventByName("user_edit_click_portrait");
        resetSoftInputMode();
        showAvatarDialog();
    }

    private void showAvatarDialog() {
        // The dialog is built once and reused on later taps until onDestroyView clears it.
        if (avatarEditDialog == null) {
            avatarEditDialog = new MineAvatarEditDialog(getActivity(), this);
        }
        avatarEditDialog.show();
    }


    @Override
    public void onTakePhoto() {
        AppStatistics.sendEventByName("user_edit_click_take_photo");
        // Makes sure the temp file Uri exists before the camera is told to write into it.
        ensureTempImageUri(getContext());
        if (null != tempImageUri) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 调用系统相机
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
            try {
                // The catch keeps a missing camera app from crashing the screen; no request is
                // started in that case.
                startActivityForResult(intent, TAKE_PHOTO_REQUEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPickAvatarFromAlbum() {

        AppStatistics.sendEventByName("user_edit_click_pick_from_gallery");
        // The picked image is later cropped into tempImageUri, so the Uri must exist before the
        // picker opens.
        ensureTempImageUri(getContext());
        if (null != tempImageUri) {
            CropLauncher.pickImage(getContext(), this, PICK_IMAGE_REQUEST);
        }

    }

    @Override
    public void onCancelAvatarEdit() {

    }

    /**
     * Assumes the fragment is still attached; the only caller checks getActivity first.
     */
    private void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        resetSoftInputMode();
        super.onDestroyView();
        // The dialog reference is cleared only when the dialog was showing; otherwise the same
        // instance is kept.
        if (null != avatarEditDialog && avatarEditDialog.isShowing()) {
            avatarEditDialog.dismiss();
            avatarEditDialog = null;
        }
        // Recycling frees the bitmap's pixels once the view that showed it is gone.
        if (null != avatarBitmap) {
            avatarBitmap.recycle();
            avatarBitmap = null;
        }
    }

    @OnClick(2131624398)
    void onGenderEdit() {
        // Does nothing until a user has been loaded.
        if (userInfo == null || userInfo.getUser() == null) return;
        final String[] genderOptions = new String[]{"男", "女"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CommonDialogTheme);
        builder.setItems(genderOptions, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (null != mUserGenderTxt) {
                    // The list index maps straight to the label, so position 0 is the first label.
                    mUserGenderTxt.setText(genderOptions[which]);
                    dialog.dismiss();
                }

                if (!genderOptions[which].equals(gender)) {
                    saveTxt.setEnabled(true);
                }
            }
        });
        builder.show();
    }

    @OnClick(2131624401)
    void onBirthdayEdit() {
        // The picker opens at today's date, not at the stored birthday.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_DARK, birthdayListener, year, month, day);
        dialog.show();
    }

    private DatePickerDialog.OnDateSetListener birthdayListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (null != mUserBirthdayTxt) {
                // The month is zero-based, so one is added, and there is no zero padding. For
                // example, year 1995, monthOfYear 2 and dayOfMonth 7 give "1995-3-7".
                String s = new StringBuffer().append(year).append("-").append((monthOfYear + 1)).append("-").append(dayOfMonth).toString();
                mUserBirthdayTxt.setText(s);
            }
            // Save is enabled only when the new date text differs from the stored birthday;
            // picking the same date leaves it as it was.
            if (null != saveTxt && !StringUtils.nullToEmpty(birthday).equals(mUserBirthdayTxt.getText().toString())) {
                saveTxt.setEnabled(true);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so an aborted step ends the avatar flow without
        // changes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO_REQUEST:
                    // The camera already wrote into tempImageUri, so the crop reads and writes
                    // that same file.
                    NavigatorProxy.getInstance().openFromFragment(getContext(), this, tempImageUri, tempImageUri, CROP_REQUEST);
                    break;
                case PICK_IMAGE_REQUEST:
                    String path = getPathFromIntent(data);
                    if (null != path) {
                        // Crops from the picked file into the temp file, so the crop result always
                        // ends up at tempImageUri.
                        tempImageUri = ensureTempImageUri(getContext());
                        NavigatorProxy.getInstance().openFromFragment(getContext(), this, Uri.fromFile(new File(path)), tempImageUri, CROP_REQUEST);
                    }
                    break;
                case CROP_REQUEST:

                    if (null != tempImageUri) {
                        // Decodes the cropped file, shows it and enables save, since a new avatar
                        // counts as an edit.
                        avatarBitmap = ImageDecoder.decodeBitmap(getContext(), tempImageUri.getPath());
                        mUseIconImg.setImageBitmap(avatarBitmap);
                        if (!saveTxt.isEnabled()) {
                            saveTxt.setEnabled(true);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Locks the kandian field and hides its counter and tip; this is used when the user has no id
     * yet.
     */
    private void disableKandianNumberInput() {
        settingKandianNumberTxt.setFocusable(false);
        settingKandianNumberTxt.setFocusableInTouchMode(false);
        settingKandianNumberTxt.setEnabled(false);
        settingKandianNumberCount.setText("");
        settingKandianNumberTip.setVisibility(View.GONE);
    }

    private void enableKandianNumberInput() {
        settingKandianNumberTxt.setFocusable(true);
        settingKandianNumberTxt.setFocusableInTouchMode(true);
        settingKandianNumberTxt.requestFocus();
        settingKandianNumberTxt.setEnabled(true);
        // Fills the counter from the existing text at once, since the watcher only reacts to later
        // changes.
        settingKandianNumberCount.setText(getString(R.string.setting_kandian_account_number_count, settingKandianNumberTxt.getText().toString().length()));
        settingKandianNumberTip.setVisibility(View.VISIBLE);
    }

    private Uri ensureTempImageUri(Context context) {
        // Creates the Uri on the first call and returns the same one afterwards; it may still be
        // null if FileUtils returns null.
        return tempImageUri != null ? tempImageUri : (tempImageUri = FileUtils.getVideoUri(context));
    }

    /**
     * Returns null when the intent is missing; otherwise SystemUtil resolves the content Uri to a
     * file path, and the crop step needs a file path.
     */
    private String getPathFromIntent(Intent data) {
        if (data == null) {
            return null;
        }

        Uri uri = data.getData();
        String selectedImagePath = SystemUtil.getPathFromUri(getContext(), uri);
        Logger2.info(TAG, "select img :" + selectedImagePath);
        return selectedImagePath;
    }

}
