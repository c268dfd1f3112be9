/*
 * Gson model of a user's third-party account bindings, holding one AccountBindingBean per platform
 * read from the JSON keys qq, wechat and weibo. If a platform's key is missing, its getter returns
 * null. The setters let the app change a binding locally after parsing.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountBindingWrap {
    @Expose
    @SerializedName("qq")
    private AccountBindingBean qqBindBean;
    @Expose
    @SerializedName("wechat")
    private AccountBindingBean wxBindBean;
    @Expose
    @SerializedName("weibo")
    private AccountBindingBean sinaBindBean;

    public AccountBindingBean getQqBindBean() {
        return qqBindBean;
    }

    public void setQqBindBean(AccountBindingBean qqBindBean) {
        this.qqBindBean = qqBindBean;
    }

    public AccountBindingBean getWxBindBean() {
        return wxBindBean;
    }

    public void setWxBindBean(AccountBindingBean wxBindBean) {
        this.wxBindBean = wxBindBean;
    }

    public AccountBindingBean getSinaBindBean() {
        return sinaBindBean;
    }

    public void setSinaBindBean(AccountBindingBean sinaBindBean) {
        this.sinaBindBean = sinaBindBean;
    }
}
