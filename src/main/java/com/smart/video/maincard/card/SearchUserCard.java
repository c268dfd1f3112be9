/*
 * Renders one user row in search results and turns taps on it into card actions for the presenter.
 * Binding stores the item and fills the name, ID line, signature, avatar and follow button from
 * its User. Search hits that the server wraps in <<< >>> are coloured by setTextWithHighlight,
 * which caches the built span on the User so later binds reuse it. onCardClick reads the stored
 * item and sends action 2 for the row or action 3 for the right-hand area, both after a shared
 * rapid-click check.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.view.DebouncedClickListener;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;

public class SearchUserCard extends CardView<CardDataItemForMain, CardAction> {
    private TextView userNameText;
    private CircleImageView userLogo;
    private TextView subTitleText;
    private TextView followButton;
    private TextView userIdText;

    private FrameLayout rightLayout;

    /**
     * Last bound item, kept so onCardClick can read its sub type; it is overwritten with null when
     * the card is bound with no data.
     */
    private CardDataItemForMain cardItem;

    public SearchUserCard(Context context) {
        super(context);
    }

    public SearchUserCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchUserCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        userLogo = (CircleImageView) findViewById(R.id.user_logo_img);
        userNameText = (TextView) findViewById(R.id.user_name_tx);
        userIdText = (TextView)findViewById(R.id.user_id_txt);
        subTitleText = (TextView) findViewById(R.id.sub_title_txt);
        followButton = (TextView) findViewById(R.id.add_follow_tx);
        rightLayout = (FrameLayout) findViewById(R.id.right_ly);

        // The card itself is the listener for both targets, and onCardClick tells the row and the
        // right-hand area apart by view id.
        findViewById(R.id.item_container).setOnClickListener(this);
        rightLayout.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.search_user_card_item_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain item) {
        cardItem = item;
        if (null != item) {
            // Reset on every bind, so the follow area is shown on each row that has data.
            rightLayout.setVisibility(View.VISIBLE);

            User user = item.getUser();
            if (null != user) {
                // Plain name first; the highlight call below replaces it whenever the name is
                // non-empty, so this text only remains for an empty name.
                userNameText.setText(user.getUserName());
                // When the name has no markers and the hit came from the ID, the ID is wrapped in
                // markers so the whole ID is coloured. Otherwise the ID line gets the plain
                // formatted resource string, and that includes rows where the name itself was
                // highlighted.
                if (!setTextWithHighlight(userNameText, user, null) && user.isSearchKanDianId()) {
                    String targetStr = "看点ID："+"<<<"+user.getKandianId()+">>>";
                    setTextWithHighlight(userIdText, user, targetStr);
                } else {
                    userIdText.setText(getResources()
                            .getString(R.string.search_user_identity, user.getKandianId()));
                }
                subTitleText.setText(TextUtils.isEmpty(user.getSummary()) ?
                        getResources().getString(R.string.user_sign_default_info) :
                        user.getSummary());
                // The follow button is hidden on the logged-in user's own row, found by comparing
                // user id strings.
                if (UserManager.getInstance()
                        .getUserId2().equals(user.getUserId())) {
                    followButton.setVisibility(View.GONE);
                } else {
                    followButton.setVisibility(View.VISIBLE);
                }

                // Selected state and label both follow isFollow, so the selector styling and the
                // text stay in step.
                followButton.setSelected(user.isFollow());
                if (user.isFollow()) {
                    followButton.setText(R.string.pv_index_followed);
                } else {
                    followButton.setText(R.string.pv_index_follow_tab);
                }

                // The avatar uses the 120x120 icon variant with the user-info login display
                // options.
                if (null != user.getUserIcons()) {
                    ImageLoadManager.getInstance()
                            .displayImage(user.getUserIcons()
                                            .get120x120(),
                                    userLogo,
                                    ImageLoadManager.getUserInfoLoginOptions());
                }
            }
        }
    }

    @Override
    public void onCardClick(View v) {
        if (v.getId() == R.id.item_container) {
            // Rapid repeated taps are dropped before any action is posted.
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                attachPresenter(new CardAction(2));
                // Rows of sub type 5 also log a homepage-access statistic.
                if (null != cardItem && cardItem.getSubType() == 5) {
                    AppStatistics.sendEventByName("follow_discover_access_user_homepage");
                }
            }
        } else if (v.getId() == R.id.right_ly) {
            // The follow action is posted only while the card itself is visible.
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick() && getVisibility() == View.VISIBLE) {
                attachPresenter(new CardAction(3));
            }
        }
    }

    /**
     * Shows the text (or the user name when it is empty), colouring each part
     * wrapped in &lt;&lt;&lt; &gt;&gt;&gt; and dropping the markers; returns true if markers were found.
     */
    private boolean setTextWithHighlight(TextView textView, User user, String targetStr) {
        boolean result = false;
        String str = user.getUserName();
        if (!TextUtils.isEmpty(targetStr)) {
            str = targetStr;
        }
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("<<<") && str.contains(">>>")) {
                // A span already cached on the User is reused as is, so the markers are parsed
                // only once per User object.
                SpannableStringBuilder rtnSpan = user.getSpannableStringBuilder();
                if (rtnSpan == null) {
                    // Each match covers one marker pair and the text between, which may not
                    // contain '<'. group(0) keeps the markers, so indexOf can find the full run in
                    // the original string.
                    Pattern p = Pattern.compile("<<<([^<]*)>>>");
                    Matcher m = p.matcher(str);
                    rtnSpan = new SpannableStringBuilder(str);
                    List<String> strList = new ArrayList<String>();
                    while (m.find()) {
                        strList.add(m.group(0));
                    }
                    // Search position in the original string; indexOf treats -1 as 0, and moving
                    // past each match makes repeated identical matches land on successive
                    // occurrences.
                    int lastEndIndex = -1;
                    for (int i = 0; i < strList.size(); i++) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF5655"));
                        int beginTagIndex = str.indexOf(strList.get(i), lastEndIndex);
                        int endTagIndex = beginTagIndex + strList.get(i).length();
                        lastEndIndex = endTagIndex;
                        // Each earlier pair removed six marker characters, so original indices
                        // shift left by i*6. For "a<<<b>>>c<<<d>>>", the second match at 9..16
                        // maps to 3..10 in the already shortened "abc<<<d>>>".
                        int adjBeginTagIndex = beginTagIndex - i * 6;
                        int adjEndTagIndex = endTagIndex - i * 6;
                        rtnSpan.setSpan(colorSpan, adjBeginTagIndex, adjEndTagIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // Removing the opening marker first shifts the closing marker three places
                        // left, hence adjEnd-6..adjEnd-3. In the example, "abc<<<d>>>" becomes
                        // "abcd>>>" and then "abcd", and the colour span shrinks along with the
                        // text.
                        rtnSpan.replace(adjBeginTagIndex, adjBeginTagIndex + 3, "");
                        rtnSpan.replace(adjEndTagIndex - 6, adjEndTagIndex - 3, "");
                    }
                    // Cached so later binds of the same User skip the parsing.
                    user.setSpannableStringBuilder(rtnSpan);
                }
                textView.setText(rtnSpan);
                result = true;
            } else {
                textView.setText(str);
            }
        }
        return result;
    }

}
