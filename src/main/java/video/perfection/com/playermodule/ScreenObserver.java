/*
 * Reports screen on, screen off and unlock to a single ScreenListener. startObserving stores the
 * listener, registers a receiver for ACTION_SCREEN_ON, ACTION_SCREEN_OFF and ACTION_USER_PRESENT,
 * and then reports the current state at once, so the listener does not wait for a broadcast.
 * stopObserving unregisters the receiver and must only follow startObserving, because Android
 * throws IllegalArgumentException when unregistering a receiver that was never registered.
 */
package video.perfection.com.playermodule;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.util.Log;

import java.lang.reflect.Method;

/*
 * 监测屏幕亮灭和解锁
 */
public class ScreenObserver {

  // 监听类
  public interface ScreenListener {
    /**
     * 屏幕点亮，参数为是否处于锁屏状态
     */
    void onScreenStateChanged(boolean keyguardLocked);

    void onShown();

    void onScreenOff();
  }

  private static String TAG = "ScreenObserver";

  private Context context;
  private ScreenListener listener;
  private ScreenReceiver receiver;

  /**
   * Static, and looked up by reflection in every constructor. If the lookup fails it stays null,
   * invoke then throws inside isScreenOn's try, and the screen counts as off.
   */
  private static Method isScreenOnMethod;

  /**
   * 建立屏幕观察者。
   */
  public ScreenObserver(Context ctx) {
    context = ctx;
    receiver = new ScreenReceiver();
    try {
      isScreenOnMethod = PowerManager.class.getMethod("isScreenOn");
    } catch (Exception ex) {
      Log.d(TAG, "API < 7," + ex);
    }
  }

  /**
   * 开始观察屏幕状态。
   */
  public void startObserving(ScreenListener screenListener) {
    listener = screenListener;
    registerScreenReceiver();
    notifyScreenState();
  }

  /**
   * 发送屏幕状态
   */
  private void notifyScreenState() {
    // The first report matches the receiver: screen on gives onScreenStateChanged with the
    // keyguard state, and screen off gives onScreenOff. onShown comes only from the USER_PRESENT
    // broadcast.
    if (isScreenOn((PowerManager) context.getSystemService(Context.POWER_SERVICE))) {
      if (listener != null) {
        listener.onScreenStateChanged(isKeyguardLocked(context));
      }
    } else {
      if (listener != null) {
        listener.onScreenOff();
      }
    }
  }

  /**
   * 停止观察屏幕状态。
   */
  public void stopObserving() {
    context.unregisterReceiver(receiver);
  }

  /**
   * 注册屏幕广播接收器。
   */
  private void registerScreenReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    filter.addAction(Intent.ACTION_USER_PRESENT);
    context.registerReceiver(receiver, filter);
  }

  private class ScreenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // listener is not null-checked here, because startObserving sets it before registering the
      // receiver.
      if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
        listener.onScreenStateChanged(isKeyguardLocked(context));
      } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
        listener.onScreenOff();
      } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
        listener.onShown();
      }
    }
  }

  /**
   * 通过反射调用isScreenOn检查屏幕是否点亮，失败时返回false。
   */
  private static boolean isScreenOn(PowerManager powerManager) {
    boolean isScreenOn = false;
    try {
      isScreenOn = (Boolean) isScreenOnMethod.invoke(powerManager);
    } catch (Exception ex) {

    }
    return isScreenOn;
  }

  /**
   * 测试是否锁定屏幕
   */
  public static final boolean isKeyguardLocked(Context context) {
    KeyguardManager keyguard = (KeyguardManager) context
            .getSystemService(Context.KEYGUARD_SERVICE);

    if (!keyguard.inKeyguardRestrictedInputMode()) {
      return false;
    }
    return true;
  }
}
