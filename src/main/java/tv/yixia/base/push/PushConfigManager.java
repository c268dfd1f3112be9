/*
 * Loads, fetches, stores and reports the push server config. init, which acts only once, reads the
 * saved config file, requests a new one if the config has expired, and registers a receiver that
 * requests again on network or screen broadcasts. requestConfig posts device and client fields;
 * the response goes through applyConfig, which parses it, replaces the saved file through a temp
 * file, and records the fetch time in PushClient2. A failure notifies the listener and, while the
 * network is up, schedules a RetryTask on PushClient2's pool. The refresh and retry intervals are
 * static and are taken from the config's ttl and retry values in seconds.
 */
package tv.yixia.base.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.lanveto.push.L;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.yixia.base.push.http.HttpClient;
import tv.yixia.base.util.AppInfo;
import tv.yixia.base.util2.FileUtils;
import tv.yixia.base.util2.NetworkUtils;

public class PushConfigManager {
	/**
	 * Taken from the system property "push.config.host", with a built-in default.
	 */
	public static final String SERVER_HOST = System.getProperty("push.config.host", "https://push-config.example");
	public static final String CONFIG_PATH = "/v1/spush/config.json";
	public static final String CONFIG_URL = SERVER_HOST + CONFIG_PATH;
	public static final String TCP_PREFIX = "tcp://";
	public static final String CONFIG_FILE_NAME = "push_config";
	public static final String TEMP_CONFIG_FILE_NAME = "push_config.tmp";
	
	private PushServerConfig config;
	private Context context;
	private File configFile;
	private HttpClient httpClient;
	/**
	 * True when the parsed config lists no hosts; getConfig then returns null and isConfigExpired
	 * reports expired.
	 */
	private volatile boolean configEmpty = false;
	private ConfigListener listener;
	// 配置项刷新的时间间隔
	private static volatile long configRefreshMs = 6 * 60 * 60 * 1000;
	/**
	 * Defaults to 300,000 ms; both intervals are replaced by the config's second values times
	 * 1000, e.g. a configTtl of 3600 gives 3,600,000 ms. Being static, they are shared by every
	 * instance.
	 */
	private static volatile long retryIntervalMs = 5 * 60 * 1000;
	private long lastRequestTime;
	/**
	 * Stops overlapping posts; cleared on failure and when a response starts being handled.
	 */
	private volatile boolean requesting = false;
	
	/**
	 * Acts only while context is null, so later calls are ignored. The saved config is loaded
	 * before requestConfig, so a still-valid saved config prevents a network request.
	 */
	public void init(Context context, ConfigListener listener) {
		if (this.context == null) {
			this.listener = listener;
			this.httpClient = new HttpClient();
			this.context = context;
			loadLocalConfig(this.context);
			requestConfig(false);
			registerNetworkReceiver();
		}
	}
	
	/**
	 * A file that cannot be parsed is deleted; an empty file is left as it is.
	 */
	private void loadLocalConfig(Context context) {
		try {
			File configFile = getConfigFile(context);
			if (configFile.exists() && configFile.isFile()) {
				String config = FileUtils.readFile(configFile);
				if (!TextUtils.isEmpty(config)) {
					this.config = PushServerConfig.parse(config);
					if (this.config == null) {
						FileUtils.deleteFile(configFile);
					} else {
						this.configEmpty = this.config.hosts == null || this.config.hosts.size() <= 0;
						configRefreshMs = this.config.configTtl * 1000;
						retryIntervalMs = this.config.retryInterval * 1000;
					}
				}
			}
		} catch (Throwable err) {
			L.e("XPush", "init config err:" + err);
		}
	}
	
	private File getConfigFile(Context context) {
		if (configFile == null) {
			configFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + CONFIG_FILE_NAME);
		}
		return configFile;
	}
	
	/**
	 * On any of these broadcasts, a request is made only if the network is connected and the
	 * config has expired.
	 */
	private void registerNetworkReceiver() {
		if (context != null) {
			BroadcastReceiver receiver = new BroadcastReceiver(){

				@Override
				public void onReceive(Context context, Intent intent) {
					if (NetworkUtils.isNetworkConnected(context) && isConfigExpired()) {
						L.d("XPush", "net change retry obtain config");
						requestConfig(false);
					}
				}
				
			};
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			filter.addAction(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			context.registerReceiver(receiver, filter);
		}
	}
	
	/**
	 * force skips the expiry check but not the in-flight check, so a call made while a request is
	 * pending does nothing.
	 */
	public synchronized void requestConfig(boolean force) {
		if (isConfigExpired() || force) {
			if (!requesting) {
				requesting = true;
				lastRequestTime = System.currentTimeMillis();
				final Map<String, String> args = new HashMap<String, String>();
				args.put("_aKey", "ANDROID");
				// The client id and channel come from PushClient2, which may reload them from its
				// preferences.
				args.put("_udid", PushClient2.getInstance().getClientId(context));
				args.put("_vApp", "" + AppInfo.getVersionCode(context));
				args.put("_pName", "" + AppInfo.getAppPackageName(context));
				args.put("_vName", "" + AppInfo.getVersionName(context));
				args.put("_vOs", "" + AppInfo.getOsVersion());
				args.put("_lang", AppInfo.getLocale(context));
				args.put("_dId", AppInfo.getDeviceModel());
				args.put("_nId", NetworkUtils.getNetworkTypeCode(context));
				args.put("_pcId", PushClient2.getInstance().getChannel(context));
				args.put("_t", String.valueOf(System.currentTimeMillis()));
				httpClient.post(CONFIG_URL, args, new HttpClient.ResponseCallback(){

					@Override
					public void onSuccess(Object data) throws IOException {
						String result = (String) data;
						applyConfig(result);
					}

					@Override
					public void onFailure(String error) {
						L.e("XPush", "update config err:" + error);
						requesting = false;
						if (listener != null) {
                            listener.onConfigFailed();
                        }
					}
					
					// Hides the outer applyConfig, so the outer one is called through
					// PushConfigManager.this.
					public void applyConfig(String result) throws IOException {
						requesting = false;
						boolean succ = PushConfigManager.this.applyConfig(result);
						if (!succ) {
							L.e("XPush", "get config data err:" + result);
							if (listener != null) {
							    listener.onConfigFailed();
							}
							// Without a network no retry is scheduled; the network receiver
							// requests again once connectivity returns.
							if (NetworkUtils.isNetworkConnected(PushConfigManager.this.context)) {
							 	long delay = 0;
								// The retry waits out the rest of the retry interval from the
								// start of this request; with a 300,000 ms interval and 60,000
								// ms elapsed, delay is 240,000 ms. A delta that is zero,
								// negative or past the interval retries at once.
								long deltaTime = System.currentTimeMillis() - lastRequestTime;
								if (deltaTime < retryIntervalMs && deltaTime > 0) {
							    	delay = retryIntervalMs - deltaTime;
							    }
								L.e("XPush", "delay time to retry get config(ms):" + delay);
								PushClient2.getInstance().schedule(new RetryTask(), delay);
							}
						} else {
							L.e("XPush", "update config succ:" + result);
							if (listener != null) {
							    listener.onConfigUpdated();
							}
						}
					}
					
				});
			}
		}
	}
	
	/**
	 * Parses first and persists after. The new text goes to a temp file, then replaces the saved
	 * file, so a failed write leaves the old file in place. The in-memory config changes only if
	 * updateConfigTime succeeds. A config without hosts is still saved but returns false, so the
	 * caller reports failure and retries. Any throwable yields false.
	 */
	private synchronized boolean applyConfig(String result) {
		boolean configApplied = false;
		try {
			// 先解析，然后在持久化
			if (context == null) {
			    return false;
			}
			File tempConfigFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + TEMP_CONFIG_FILE_NAME);
			PushServerConfig tempConfig = PushServerConfig.parse(result);
			if (tempConfig != null) {
				// Set before persistence, so it reflects the new response even if the time update
				// later fails.
				configEmpty = tempConfig.hosts == null || tempConfig.hosts.size() <= 0;
				// 保存到配置文件
				if (!tempConfigFile.exists()) {
					tempConfigFile.createNewFile();
				}
				if (FileUtils.writeFile(result, tempConfigFile)) {
					File configFile = getConfigFile(context);
					FileUtils.deleteFile(configFile);
					tempConfigFile.renameTo(configFile);
				}
				if (PushClient2.getInstance().updateConfigTime()) {
				    config = tempConfig;
				    configRefreshMs = config.configTtl * 1000;
                    retryIntervalMs = config.retryInterval * 1000;
				    configApplied = true;
				    if (configEmpty) {
				        configApplied = false;
				    }
				}
			}
		} catch (Throwable err) {
			
		}
		return configApplied;
	}
	

	/**
	 * null while the current config has no hosts.
	 */
	public PushServerConfig getConfig() {
	    if (configEmpty) {
            return null;
        }
		return config;
	}
	
	/**
	 * Expired when there is no config, it has no hosts, the clock went backwards (negative gap),
	 * or the gap reaches the refresh interval; e.g. with 21,600,000 ms (6 h) and a fetch 7 h ago,
	 * it is expired.
	 */
	public synchronized boolean isConfigExpired() {
		long deltaTime = System.currentTimeMillis() - PushClient2.getInstance().getLastConfigTime();
		return config == null || configEmpty || deltaTime < 0 || deltaTime >= configRefreshMs;
	}
	
	/**
	 * Unlike isConfigExpired, this ignores the config's age.
	 */
	public synchronized boolean isConfigUnavailable() {
	    return config == null || configEmpty;
	}
	
	/**
	 * 配置更新监听
	 */
	public static interface ConfigListener {
        void onConfigUpdated();
        void onConfigFailed();
	}
	
	/**
	 * Calls requestConfig(false), so it does nothing if another request is in flight or a newer
	 * config has not yet expired.
	 */
	public class RetryTask implements Runnable {

        @Override
        public void run() {
            L.d("XPush", "start retry task>>>>");
            requestConfig(false);
        }
	    
	}
}
