/*
 * Adds nothing to WXCallbackActivity, so all its behaviour is inherited unchanged.
 */
package com.lanmeza.video.weixin;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WeixinCallbackActivity extends WXCallbackActivity{
}
