/*
 * Describes how the login or phone-binding screens are set up for each entry point: titles and
 * tips for a first page and an optional second page, two further strings, an exit flag and an
 * action type. Every constant reaches the eight-argument constructor through the shorter chained
 * ones. The derived queries ignoreFirstPage, autoFetchVerfyCode and hasMoreAction read only
 * titleType and needReset.
 */
package video.perfection.com.commonbusiness.user;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public enum
LoginStrategy implements Serializable {
    /**
     * Two-argument constants get ACTION_JUST_LOGIN and finishExit true, with null second-page
     * fields and null nextIndex2, so all three derived queries return false for them.
     */
    FOLLOW_TAB("立即登录", "第一时间获得好友动态"),
    UPLOAD_TAG("立即登录", "拍视频有现金奖励"),
    MSG_TAG("立即登录", "第一时间获得消息通知"),
    MINE_TAB("立即登录", "成为有身份的看点公民"),
    PERSENAL("立即登录", "第一时间获得好友动态"),
    LIKE("立即登录", "对方将第一时间收到你的点赞"),
    COMMENT("立即登录", "第一时间获得好友评论回复"),
    /**
     * Four-argument constants pass their action type directly, and their second-page fields stay
     * null, so hasMoreAction is false.
     */
    BIND_PHONE("立即绑定", "绑定手机号有助于你快速找到朋友", true, 3),
    DIALY_TASK_BIND_PHONE("立即绑定", "即可快速提现", true, 3),
    MINE_ADD_FRIEND("立即绑定", "绑定手机号有助于你快速找到朋友", true, 3),
    OTHER("立即登录", "绑定手机号有助于你快速找到朋友"),
    UNBIND_THIRD_OR_PHINE("解除绑定", "解除绑定将无法找到更多朋友", true, 2),
    /**
     * This is the only constant that uses the full constructor; its second-page title differs from
     * its first, so hasMoreAction returns true.
     */
    REBIND("更改绑定", "请输入原有手机验证码", "绑定新手机", "绑定新手机，找到新朋友", "下一步", "登录", true, 4);

    /**
     * Action codes stored in titleType, which ignoreFirstPage and autoFetchVerfyCode switch on.
     */
    public static final int ACTION_JUST_LOGIN = 1;
    public static final int ACTION_UNBIND = 2;
    public static final int ACTION_BIND_PHONE = 3;
    public static final int ACTION_REBIND_PHONE = 4;

    private String firstPageTip;
    private String firstPageTitle;
    private String secondPageTip;
    private String secondPageTitle;
    private String nextIndex;
    private String nextIndex2;

    /**
     * These initializers run before the constructor body, which then overwrites finishExit and may
     * set needReset; every declared constant passes true for finishExit.
     */
    private boolean finishExit = false;
    private boolean needReset = false;

    private int titleType;


    public String getFirstPageTitle() {
        return firstPageTitle;
    }

    /**
     * True for codes 2, 3 and 4, so every constant except the ACTION_JUST_LOGIN ones skips the
     * first page.
     */
    public boolean ignoreFirstPage() {
        boolean valid = false;
        switch (titleType) {
            case ACTION_UNBIND:
            case ACTION_REBIND_PHONE:
            case ACTION_BIND_PHONE:
                valid = true;
                break;
        }
        return valid;
    }

    /**
     * Only ACTION_UNBIND and ACTION_REBIND_PHONE qualify, which means UNBIND_THIRD_OR_PHINE and
     * REBIND; BIND_PHONE skips the first page but still gets false here.
     */
    public boolean autoFetchVerfyCode() {
        boolean valid = false;
        if (ignoreFirstPage()) {
            switch (titleType) {
                case ACTION_UNBIND:
                case ACTION_REBIND_PHONE:
                    valid = true;
                    break;
            }
        }
        return valid;
    }

    /**
     * Every other constructor ends here; the shorter forms pass null for both second-page fields
     * and for nextIndex2.
     */
    LoginStrategy(String firstPageTitle, String firstPageTip, String secondPageTitle, String secondPageTip,
                  String nextIndex, String nextIndex2, boolean finishExit, int titleType) {
        this.firstPageTip = firstPageTip;
        this.finishExit = finishExit;
        this.firstPageTitle = firstPageTitle;
        this.secondPageTip = secondPageTip;
        this.secondPageTitle = secondPageTitle;
        this.titleType = titleType;
        this.nextIndex = nextIndex;
        this.nextIndex2 = nextIndex2;
        // a second page with its own tip or title needs another step
        if ((secondPageTip != null && !secondPageTip.equals(this.firstPageTip))
                || (secondPageTitle != null && !secondPageTitle.equals(this.firstPageTitle))) {
            needReset = true;
        }
    }

    LoginStrategy(String title, String fitTip, boolean finishExit, int titleType) {
        // Supplies a fixed string for nextIndex and chains through the five-argument form.
        this(title, fitTip, "登录", finishExit, titleType);
    }

    LoginStrategy(String title, String firstTip, String twice, boolean finishExit, int titleType) {
        this(title, firstTip, null, null, twice, null, finishExit, titleType);
    }

    LoginStrategy(String title, String fitTip) {
        // Login-only default: finishExit true and ACTION_JUST_LOGIN.
        this(title, fitTip, true, ACTION_JUST_LOGIN);
    }

    public String getFirstPageTip() {
        return firstPageTip;
    }

    public boolean isFinishExit() {
        return finishExit;
    }

    public String getSecondPageTip() {
        return secondPageTip;
    }

    public String getSecondPageTitle() {
        return secondPageTitle;
    }

    public boolean hasMoreAction() {
        return needReset;
    }

    public String getNextIndex() {
        return nextIndex;
    }

    public String getNextIndex2() {
        return nextIndex2;
    }
}
