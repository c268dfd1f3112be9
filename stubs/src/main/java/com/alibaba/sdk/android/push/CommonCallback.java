// Stand-in for the Ali cloud push SDK's result callback (vendor push SDK, not served by any
// registry).
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
