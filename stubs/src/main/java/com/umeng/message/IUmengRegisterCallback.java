// Stand-in for the Umeng push SDK's register callback (vendor push SDK, not served by any
// registry).
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
