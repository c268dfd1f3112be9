/*
 * Subclass that keeps WBShareCallBackActivity's share-callback behaviour unchanged.
 */
package com.melmemex.video;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
