/*
 * Builds SpannableStrings for comment display. The nickname label gets a trailing author badge
 * image when the comment's author is the current user, and plain text is wrapped with null turned
 * into an empty string.
 */
package video.perfection.com.playermodule.util;

import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.kg.v1.util.AppState;

import video.perfection.com.commonbusiness.ui.CenteredImageSpan;
import video.perfection.com.playermodule.R;

public class CommentSpanUtils {

    @NonNull
    public static SpannableString buildAuthorLabel(String authorId, String curUserId, String nickname) {
        SpannableString span = null;
        if (authorId != null && authorId.equals(curUserId)) {
            // In this branch a null nickname is treated as empty.
            String authorNickname = (nickname == null ? "" : nickname).concat(" 0");
            // The text " 0" is appended so its last character can carry the image span; "Ann"
            // becomes "Ann 0" and the badge covers index 4 to 5.
            span = new SpannableString(authorNickname);
            CenteredImageSpan imageSpan = new CenteredImageSpan(AppState.getContext(), R.mipmap.kk_comment_author_tag);
            span.setSpan(imageSpan, authorNickname.length() - 1, authorNickname.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // A null or empty nickname gives an empty label with no badge.
            if (TextUtils.isEmpty(nickname)) {
                nickname = "";
            }
            span = new SpannableString(nickname);
        }
        return span;
    }

    public static SpannableString buildPlainText(String word) {
        SpannableString span = null;
        if (!TextUtils.isEmpty(word)) {
            span = new SpannableString(word);
        } else {
            // A null word gives an empty span instead of a null result.
            span = new SpannableString(word == null ? "" : word);
        }
        return span;
    }

}
