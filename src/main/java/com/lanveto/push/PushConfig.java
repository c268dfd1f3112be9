/*
 * Creates and starts push-channel presenters by push type: it looks up a class name in mConfig,
 * builds the class by reflection and stores the result in mPushImpls for later calls to reuse.
 * init(Context) walks mConfig2 in order and starts each enabled type except 4 and 8, while
 * init(Context, int) starts one type on demand and reuses a presenter already stored for it. Both
 * skip types that PushClient reports as disabled. Both swallow any Throwable from loading,
 * construction or the presenter's own init, so one failing type does not stop the others in the
 * loop.
 */
package com.lanveto.push;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class PushConfig {
    // 推送实现类
    @NonNull
    public SparseArray<IMsgPresenter> mPushImpls = new SparseArray<>();
    // 推送类型对应的实现类名
    public Map<Integer, String> mConfig = new HashMap<>();
    // 推送初始化顺序
    public Integer[] mConfig2 = {1, 3, 4, 6, 5, 7, 8, 100, 9};

    public void init(Context context, int pushType) {
        if (PushClient.shared().enablePush(pushType)) {
            // An existing presenter is initialized again rather than replaced, so two calls for
            // one type run init twice on the same instance.
            IMsgPresenter presenter = mPushImpls.get(pushType);
            if (presenter != null) {
                try {
                    presenter.init(context);
                } catch (Throwable t) {
                }
            } else {
                try {
                    String className = mConfig.get(pushType);
                    if (className != null) {
                        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                        // Prefers the thread's context class loader and falls back to
                        // Class.forName when that loader is null.
                        Class retClass = (classLoader != null ? classLoader
                                .loadClass(className) : Class.forName(className));
                        Object o = retClass.newInstance();
                        if ((o != null) && (o instanceof IMsgPresenter)) {
                            IMsgPresenter msgPresenter = (IMsgPresenter) o;
                            mPushImpls.put(pushType, msgPresenter);
                            msgPresenter.init(context);
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

    public void init(Context context) {
        for (int i = 0; i < mConfig2.length; i++) {
            int pushType = mConfig2[i];
            L.e("Push", "start init:" + pushType);
            // 类型 4 和 8 不在这里初始化
            if (pushType == 4 || pushType == 8) {
                continue;
            } else if (!PushClient.shared().enablePush(pushType)) {
                L.e("Push", "disenablePush:" + pushType);
                continue;
            }
            String className = mConfig.get(pushType);
            if (className != null) {
                try {
                    // Unlike the single-type init, this always loads through Class.forName and
                    // always builds a new instance, which replaces any presenter already stored
                    // for the type.
                    Class clazz = Class.forName(className);
                    Object o = clazz.newInstance();
                    if ((o != null) && (o instanceof IMsgPresenter)) {
                        IMsgPresenter msgPresenter = (IMsgPresenter) o;
                        mPushImpls.put(pushType, msgPresenter);
                        msgPresenter.init(context);
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

}
