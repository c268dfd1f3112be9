/*
 * Text helpers: null-safe emptiness and trimming, UTF-8 URL encoding and decoding, and MD5 hashing
 * for file names. They also format counts, durations and sizes, copy text to the clipboard, and
 * build spans that color part of a text and make it clickable. Most conversions turn null into an
 * empty string first, so they never return null. Both span builders use the private
 * ColorClickSpan, which draws in a given color without underline and passes clicks to an optional
 * listener.
 */
package com.kg.v1.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

    public interface OnSpanClickListener {
        void onSpanClick();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String safeString(String str) {
        return nullToEmpty(str);
    }

    public static String safeText(String str) {
        return nullToEmpty(str);
    }

    /** Undoes {@link #encode}: the edit page hands on the summary as it was encoded for upload. */
    public static String convert(String str) {
        try {
            // A '+' decodes to a space. A malformed escape such as a lone '%' throws
            // IllegalArgumentException, and the undecoded text is returned instead.
            return java.net.URLDecoder.decode(nullToEmpty(str), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return nullToEmpty(str);
        }
    }

    public static String normalize(String str) {
        return str == null ? "" : str.trim();
    }

    public static String formatTitle(String str) {
        return normalize(str);
    }

    /**
     * 换行及连续空白合并为一个空格
     */
    public static String normalizeText(String str) {
        // Tabs, newlines and runs of spaces each collapse to one space, so a line break between
        // two words becomes a single space.
        return str == null ? "" : str.replaceAll("\\s+", " ").trim();
    }

    public static double parseDouble(String str, double defaultValue) {
        try {
            // A null string throws NullPointerException, which is caught like a parse error, so
            // both null and "abc" give defaultValue.
            return Double.parseDouble(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String encode(String str) {
        try {
            // Spaces become '+' and non-ASCII characters become percent-escaped UTF-8 bytes, the
            // form that convert reverses.
            return URLEncoder.encode(nullToEmpty(str), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return nullToEmpty(str);
        }
    }

    public static String encodeToken(String token) {
        return encode(token);
    }

    /**
     * md5 十六进制小写
     */
    public static String hash(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(nullToEmpty(str).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps each byte non-negative so it prints as two hex digits,
                // for 32 characters in all.
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Used if MD5 or UTF-8 is unavailable: the decimal String hashCode, which is shorter
            // and may be negative.
            return String.valueOf(nullToEmpty(str).hashCode());
        }
    }

    public static String toFileName(String url) {
        // The MD5 hex form contains no path separators, so any URL maps to a usable file name.
        return hash(url);
    }

    public static boolean isTsUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Matching is case-insensitive and ignores any query string; only the suffix of what
        // remains is checked.
        String path = url.toLowerCase(Locale.US);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".m3u8") || path.endsWith(".ts");
    }

    /**
     * 万以上显示为 x.x万
     */
    public static String formatCount(long count) {
        if (count < 10000) {
            // Negative counts show as 0.
            return String.valueOf(Math.max(0, count));
        }
        // One decimal place, rounded: 12345 shows as 1.2万 and 19999 as 2.0万.
        return String.format(Locale.US, "%.1f万", count / 10000f);
    }

    public static String formatCount(String label, long count) {
        return nullToEmpty(label) + formatCount(count);
    }

    public static String formatNumber(long count) {
        return formatCount(count);
    }

    /**
     * 毫秒转 mm:ss
     */
    public static String formatDuration(long timeMs) {
        long seconds = Math.max(0, timeMs) / 1000;
        // Minutes do not wrap into hours: 3,725,000 ms gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatFileSize(long size) {
        // Below 1 MB, sizes are shown in KB with one decimal, so 1536 bytes give "1.5KB" and 0
        // gives "0.0KB". The larger threshold uses long arithmetic.
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024f * 1024));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024f * 1024 * 1024));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip has a null label, and a null text is copied as an empty string.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, nullToEmpty(text)));
        }
    }

    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    /**
     * 把text中第一次出现的highlight着色并可点击
     */
    public static SpannableString highlightText(Context context, String text, String highlight, int colorRes, OnSpanClickListener listener) {
        SpannableString span = new SpannableString(nullToEmpty(text));
        // Only the first occurrence is marked. colorRes is a color resource id resolved through
        // ContextCompat, and an empty or absent highlight leaves the text plain.
        int start = TextUtils.isEmpty(highlight) ? -1 : span.toString().indexOf(highlight);
        if (start >= 0) {
            span.setSpan(new ColorClickSpan(ContextCompat.getColor(context, colorRes), listener), start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * text 形如 评论//@用户：被回复内容；评论部分用commentColor，@用户部分用userColor并可点击
     */
    public static SpannableStringBuilder buildReplyCommentSpan(String text, String comment, int commentColor, String userPart, int userColor, OnSpanClickListener listener) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(nullToEmpty(text));
        int commentEnd = 0;
        // The comment is colored only when the text begins with it.
        if (!TextUtils.isEmpty(comment) && ssb.toString().startsWith(comment)) {
            commentEnd = comment.length();
            ssb.setSpan(new ForegroundColorSpan(commentColor), 0, commentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Searching from the end of the comment stops a user part that also appears inside the
        // comment from being matched there.
        int start = TextUtils.isEmpty(userPart) ? -1 : ssb.toString().indexOf(userPart, commentEnd);
        if (start >= 0) {
            ssb.setSpan(new ColorClickSpan(userColor, listener), start, start + userPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static SpannableStringBuilder buildCommentSpan(String text, String comment, int commentColor, String userPart, int userColor, OnSpanClickListener listener) {
        return buildReplyCommentSpan(text, comment, commentColor, userPart, userColor, listener);
    }

    private static class ColorClickSpan extends ClickableSpan {
        private final int color;
        private final OnSpanClickListener listener;

        ColorClickSpan(int color, OnSpanClickListener listener) {
            this.color = color;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            // A null listener leaves the span clickable but with no action.
            if (listener != null) {
                listener.onSpanClick();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link color and removes the underline, so the span looks like
            // plain colored text.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
