// Stand-in for the Huawei push agent's event receiver (vendor push SDK, not served by any
// registry).
package com.huawei.android.pushagent.api;

import com.huawei.android.pushagent.PushReceiver;

public abstract class PushEventReceiver extends PushReceiver {
}
