/*
 * Process-wide singleton that holds the push client's key, channel and id together with the app
 * context, offers shared pools for background, delayed and serial work, and keeps client
 * bookkeeping in three private SharedPreferences files. initClient sets the identity in memory and
 * writes it on a pool thread as one colon-joined string; the getters reload that string when the
 * in-memory value is empty. initConfig, or getConfig as a fallback, creates the PushConfigManager,
 * which calls back here for the client id, the channel and the last config fetch time. Most
 * persistence methods do nothing and return 0, false or null until initConfig or initClient has
 * set appContext.
 */
package tv.yixia.base.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.lanveto.push.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PushClient2 {
	public static final String ACTION_RECEIVE_MESSAGE = "tv.yixia.bobo.RECEIVE_MESSAGE";

	/**
	 * Created eagerly at class load; with the private constructor, getInstance is the only way to
	 * reach it.
	 */
	private static PushClient2 INSTANCE = new PushClient2();
	
	public static PushClient2 getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Default used until initClient stores a channel or getChannel loads the stored info; it is
	 * returned when nothing has been stored.
	 */
	private String channel = "norelease";
	private String appKey;
	private String appId;
	/**
	 * Static and set by both initConfig and initClient; every persistence method checks it before
	 * touching preferences.
	 */
	private static Context appContext;
	private PushConfigManager configManager;
	/**
	 * Volatile so that a pool recreated under schedulerLock by execute or schedule is seen by
	 * other threads.
	 */
	private volatile ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(5);
	/**
	 * A single thread, so tasks given to executeSerial run one at a time in the order they were
	 * submitted.
	 */
	private Executor executor = Executors.newSingleThreadExecutor();
	private Handler testHandler;
	private HandlerThread testThread = new HandlerThread("test");
	private long lastTime = 0;
	private SharedPreferences statePrefs;
	private SharedPreferences cfgPrefs;
	private SharedPreferences infosPrefs;
	/**
	 * The state file holds the colon-joined client info, one string entry per client key from
	 * saveClientState, and the last config and connect times; the config file holds per-package
	 * register times; the infos file holds client info JSON.
	 */
	private static final String STATE_PREFS_NAME = "client_state";
	private static final String CFG_PREFS_NAME = "client_push_cfg";
	private static final String INFOS_PREFS_NAME = "client_infos";
	/**
	 * Prefixed to a client key, this names that client's save timestamp in the infos file;
	 * filterInfoKeys uses the prefix to tell timestamps apart from info entries.
	 */
	private static final String LAST_UPDATE_KEY = "last_update";
	private static final String CLIENT_INFO_KEY = "client_info";
	private static final String CFG_LAST_TIME_KEY = "client_cfg_last_time";
	private static final String CONN_LAST_TIME_KEY = "client_conn_last_time";
	private static final String REG_TIME_KEY = "client_reg_time";
	/**
	 * schedulerLock, executorLock and testLock guard lazy creation of their objects, and stateLock
	 * serializes saveClientState and removeClientState; the other persistence methods synchronize
	 * on the instance instead.
	 */
	private Object schedulerLock = new Object();
	private Object executorLock = new Object();
	private volatile boolean testThreadStarted = false;
	private Object testLock = new Object();
	private Object stateLock = new Object();
	private List<String> pendingClients;
	private static String placeholder = "";
	private static String packageName;
	
	private PushClient2(){}
	
	/**
	 * PushConfigManager.init acts only on its first call, so later initConfig calls update
	 * appContext but do not replace the listener.
	 */
	public void initConfig(Context context, PushConfigManager.ConfigListener listener) {
		appContext = context;
		if (configManager == null) {
			configManager = new PushConfigManager();
		}
		configManager.init(context, listener);
	}
	
	/**
	 * A null command is dropped without error.
	 */
	public void execute(Runnable command) {
		if (command != null) {
			synchronized (schedulerLock) {
				if (scheduler == null) {
					scheduler = Executors.newScheduledThreadPool(5);
				}
			}
			scheduler.execute(command);
		}
	}
	
	/**
	 * The delay is in milliseconds, and the returned future can cancel the task; PushConfigManager
	 * schedules its RetryTask through this method.
	 */
	public ScheduledFuture<?> schedule(Runnable command, long delay) {
		synchronized (schedulerLock) {
			if (scheduler == null) {
				scheduler = Executors.newScheduledThreadPool(5);
			}
		}
		return scheduler.schedule(command, delay, TimeUnit.MILLISECONDS);
	}
	
	public void executeSerial(Runnable command) {
		if (command != null) {
			synchronized (executorLock) {
				if (executor == null) {
					executor = Executors.newSingleThreadExecutor();
				}
			}
			executor.execute(command);
		}
	}
	
	/**
	 * Depends on obtainTestMessage having created testHandler; if it has not, the resulting
	 * throwable is only logged.
	 */
	public void sendTestMessage(Message msg) {
		try {
			testHandler.sendMessage(msg);
		} catch (Throwable t) {
			L.d("XPush", "send test tip err:" + t);
		}
	}
	
	/**
	 * The handler thread is started once, and only after an app context exists; getLooper waits
	 * until the started thread's looper is ready.
	 */
	public Message obtainTestMessage() {
		synchronized (testLock) {
			if (!testThreadStarted && PushClient2.getInstance().getAppContext() != null) {
				testThreadStarted = true;
				testThread.start();
				testHandler = new Handler(testThread.getLooper()) {

					@Override
					public void handleMessage(Message msg) {
						try {
							switch (msg.what) {
							default:
								break;
							}
						} catch (Throwable t) {
						}
						super.handleMessage(msg);
					}
				};
			}
		}
		return testHandler.obtainMessage();
	}
	
	public void requestConfig(boolean force) {
		if (configManager != null) {
			configManager.requestConfig(force);
		}
	}
	
	/**
	 * Reports false when no config manager exists yet.
	 */
	public boolean shouldUpdateConfig() {
		if (configManager != null) {
			return configManager.isConfigExpired();
		}
		return false;
	}
	
	/**
	 * Reports false when no manager exists, so a missing manager is not treated as an unavailable
	 * config.
	 */
	public boolean isConfigUnavailable() {
	    if (configManager != null) {
            return configManager.isConfigUnavailable();
        }
        return false;
	}
	
	/**
	 * All three values must be non-empty; otherwise the call only logs and no field changes.
	 */
	public void initClient(final Context context, String key, String channel, String id) {
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(channel) && !TextUtils.isEmpty(id)) {
			appContext = context;
			appKey = key;
			this.channel = channel;
			this.appId = id;
			packageName = context.getPackageName();
			// The write runs on a pool thread; commit writes synchronously there, so the caller
			// never waits on disk.
			scheduler.execute(new Runnable(){

				@Override
				public void run() {
					try {
						if (statePrefs == null) {
							statePrefs = context.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
						}
						SharedPreferences.Editor editor = statePrefs.edit();
						// Stored as key:channel:id, the format loadClientInfo splits; a colon
						// inside one value shifts the fields, e.g. key "a:b" would reload as
						// appKey "a" and channel "b".
						editor.putString(CLIENT_INFO_KEY, appKey + ":" + PushClient2.this.channel + ":" + appId);
						editor.commit();
					} catch (Throwable t) {
						
					}
				}
				
			});
		} else {
			L.e("XPush", "init config err: param empty!!!");
		}
	}
	
	public String getClientId(Context context) {
		if (TextUtils.isEmpty(appKey)) {
			loadClientInfo(context);
		}
		return appKey;
	}
	
	public String getAppId(Context context) {
		if (TextUtils.isEmpty(appId)) {
			loadClientInfo(context);
		}
		return appId;
	}
	
	public String getChannel(Context context) {
		// Also reloads when appKey is empty, because channel starts as "norelease" and would
		// otherwise never be replaced by the stored value.
		if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(appKey)) {
			loadClientInfo(context);
		}
		return channel;
	}
	
	/**
	 * Returns true only when the stored string splits into at least three parts; with fewer parts
	 * the fields stay as they were, and any parts past the third are ignored. It also opens
	 * cfgPrefs as a side effect.
	 */
	private boolean loadClientInfo(Context context) {
		boolean result = false;
		if (context != null) {
			try {
				if (statePrefs == null) {
					statePrefs = context.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
				}
				if (cfgPrefs == null) {
					cfgPrefs = context.getSharedPreferences(CFG_PREFS_NAME, Context.MODE_PRIVATE);
				}
				String clientInfo = statePrefs.getString(CLIENT_INFO_KEY, null);
				if (!TextUtils.isEmpty(clientInfo)) {
					String[] temp = clientInfo.split(":");
					if (temp != null && temp.length >= 3) {
						appKey = temp[0];
						channel = temp[1];
						appId = temp[2];
						result = true;
					}
				}
			} catch (Throwable t) {
				
			}
		}
		return result;
	}
	
	/**
	 * Lazily creates a manager without a listener when initConfig was not called; returns null
	 * when there is no context or the lookup throws.
	 */
	public PushServerConfig getConfig() {
        if (appContext != null) {
            try {
                if (configManager == null) {
                    configManager = new PushConfigManager();
                    configManager.init(appContext, null);
                }
                return configManager.getConfig();
            } catch (Throwable ex) {
                
            }
        }
        return null;
    }
	
	public Context getAppContext() {
		return appContext;
	}
	
	/**
	 * Returns a copy of the state file without its bookkeeping keys, leaving only the per-client
	 * entries; null when there is no context.
	 */
	@SuppressWarnings("unchecked")
    public Map<String, ?> getAllClientStates() {
	    if (appContext != null) {
	        if (statePrefs == null) {
                statePrefs = appContext.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
            }
	        Map<String, ?> states = statePrefs.getAll();
	        if (states != null) {
	            Map<String, Object> temp = new HashMap<String, Object>(states);
	            if (temp.containsKey(CLIENT_INFO_KEY)) {
	                temp.remove(CLIENT_INFO_KEY);
	            }
	            if (temp.containsKey(CONN_LAST_TIME_KEY)) {
                    temp.remove(CONN_LAST_TIME_KEY);
                }
	            if (temp.containsKey(CFG_LAST_TIME_KEY)) {
	                temp.remove(CFG_LAST_TIME_KEY);
	            }
	            if (temp.containsKey(REG_TIME_KEY)) {
                    temp.remove(REG_TIME_KEY);
                }
	            return temp;
	        }
	    }
	    return null;
	}
	
	public void saveClientState(String clientKey, int state) {
		synchronized (stateLock) {
			if (appContext != null) {
				try {
					if (statePrefs == null) {
						statePrefs = appContext.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
					}
					SharedPreferences.Editor editor = statePrefs.edit();
					// The state is kept as its decimal string, e.g. 2 is stored as "2".
					editor.putString(clientKey, state + "");
					editor.commit();
				} catch (Throwable t) {
					L.d("XPush", "save client state err:" + t);
				}
			}
		}
	}
	
	public void removeClientState(String clientKey) {
		synchronized (stateLock) {
			if (appContext != null) {
				try {
					if (statePrefs == null) {
						statePrefs = appContext.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
					}
					SharedPreferences.Editor editor = statePrefs.edit();
					editor.remove(clientKey);
					editor.commit();
				} catch (Throwable t) {
					L.d("XPush", "save client state err:" + t);
				}
			}
		}
	}
	
	/**
	 * The key is REG_TIME_KEY plus the given package name in the config file; the parameter hides
	 * the static packageName field.
	 */
	public synchronized void saveAppRegisterTime(String packageName) {
	    if (appContext != null) {
            try {
                if (cfgPrefs == null) {
                    cfgPrefs = appContext.getSharedPreferences(CFG_PREFS_NAME, Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = cfgPrefs.edit();
                editor.putLong(REG_TIME_KEY + packageName, System.currentTimeMillis());
                editor.commit();
            } catch (Throwable t) {
                L.d("XPush", "saveAppRegisterTime err:" + t);
            }
        }
	}
	
	/**
	 * 0 means no time was ever saved for this package or there is no context.
	 */
	public long getAppRegisterTime(String packageName) {
	    long result = 0;
	    if (appContext != null) {
	        try {
                if (cfgPrefs == null) {
                    cfgPrefs = appContext.getSharedPreferences(CFG_PREFS_NAME, Context.MODE_PRIVATE);
                }
                result = cfgPrefs.getLong(REG_TIME_KEY + packageName, 0);
            } catch (Throwable t) {
                L.d("XPush", "getAppRegisterTime err:" + t);
            }
	    }
	    return result;
	}
	
	/**
	 * PushConfigManager.isConfigExpired subtracts this from now; the 0 returned when nothing is
	 * saved makes the gap huge, so the config counts as expired.
	 */
	public synchronized long getLastConfigTime() {
	    long result = 0;
        if (appContext != null) {
            try {
                if (statePrefs == null) {
                    statePrefs = appContext.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
                }
                result = statePrefs.getLong(CFG_LAST_TIME_KEY, 0);
            } catch (Throwable t) {
                L.d("XPush", "save client state err:" + t);
            }
        }
        return result;
    }
	
	/**
	 * PushConfigManager adopts a freshly fetched config only when this returns true, that is, once
	 * the commit has run.
	 */
	public synchronized boolean updateConfigTime() {
        boolean result = false;
        if (appContext != null) {
            try {
                if (statePrefs == null) {
                    statePrefs = appContext.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = statePrefs.edit();
                editor.putLong(CFG_LAST_TIME_KEY, System.currentTimeMillis());
                editor.commit();
                result = true;
            } catch (Throwable t) {
                L.d("XPush", "save client state err:" + t);
            }
        }
        return result;
    }
	
	public synchronized long getLastConnectTime() {
	    long result = 0;
	    if (appContext != null) {
	        try {
                if (statePrefs == null) {
                    statePrefs = appContext.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
                }
                result = statePrefs.getLong(CONN_LAST_TIME_KEY, 0);
            } catch (Throwable t) {
                L.d("XPush", "getLastInitServiceTime err:" + t);
            }
	    }
	    return result;
	}
	
	/**
	 * Returns true only after the commit has run, as updateConfigTime does.
	 */
	public synchronized boolean updateConnectTime() {
	    boolean result = false;
	    if (appContext != null) {
	        try {
                if (statePrefs == null) {
                    statePrefs = appContext.getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = statePrefs.edit();
                editor.putLong(CONN_LAST_TIME_KEY, System.currentTimeMillis());
                editor.commit();
                result = true;
            } catch (Throwable t) {
                L.d("XPush", "updateLastInitServiceTime err:" + t);
            }
	    }
	    return result;
	}
	
	/**
	 * Writes the info JSON and its save time together; if toJsonObj gives null, nothing is
	 * written.
	 */
	public synchronized void savePushClientInfo(String clientKey, PushClientInfo info) {
	    if (appContext != null) {
	        try {
	            if (infosPrefs == null) {
	                infosPrefs = appContext.getSharedPreferences(INFOS_PREFS_NAME, Context.MODE_PRIVATE);
	            }
	            SharedPreferences.Editor editor = infosPrefs.edit();
	            JSONObject json = PushClientInfo.toJsonObj(info);
	            if (json != null) {
	                editor.putString(clientKey, json.toString());
	                editor.putLong(LAST_UPDATE_KEY + clientKey, System.currentTimeMillis());
	                editor.commit();
	            }
	        } catch (Throwable t) {
	            L.d("XPush", "savePushClientInfo err:" + t);
	        }
	    }
	}
	
	/**
	 * Returns the fresh info JSON per client and prunes stale entries; null when there is no
	 * context, no info entries, or an error.
	 */
	public synchronized Map<String, String> getPushClientInfos() {
	    if (appContext != null) {
            try {
                if (infosPrefs == null) {
                    infosPrefs = appContext.getSharedPreferences(INFOS_PREFS_NAME, Context.MODE_PRIVATE);
                }
                List<String> clients = filterInfoKeys(infosPrefs.getAll());
                if (clients != null && clients.size() > 0) {
                    long currentTime = System.currentTimeMillis();
                    Map<String, String> result = new HashMap<String, String>();
                    for (String client : clients) {
                        long lastUpdateTime = infosPrefs.getLong(LAST_UPDATE_KEY + client, 0);
                        // An entry is kept only when it was saved less than 24 h (86,400,000 ms)
                        // ago: saved at T and read at T+1h it is returned, at T+25h it is removed,
                        // and a timestamp equal to or later than now also removes it.
                        if (currentTime > lastUpdateTime  && (currentTime - lastUpdateTime) < 24 * 60 * 60 * 1000) {
                            String info = infosPrefs.getString(client, null);
                            // Parsing again checks that the stored text is valid JSON; an entry
                            // that fails throws into the catch below.
                            result.put(client, new JSONObject(info).toString());
                        } else {
                            // 删除
                            SharedPreferences.Editor editor = infosPrefs.edit();
                            editor.remove(client);
                            editor.remove(LAST_UPDATE_KEY + client);
                            editor.commit();
                        }
                    }
                    return result;
                }
            } catch (Throwable t) {
                if (infosPrefs != null) {
                    try {
                        // Any failure wipes the whole infos file, not only the bad entry.
                        infosPrefs.edit().clear().commit(); // 清空
                    } catch (Throwable ignore) {}
                }
                L.d("XPush", "getPushClientInfo err:" + t);
            }
        }
	    return null;
	}
	
	/**
	 * Keeps every non-null key that lacks the timestamp prefix; null only when the map is null.
	 */
	private List<String> filterInfoKeys(Map<String, ?> all) {
        if (all != null) {
            Set<String> keys = all.keySet();
            if (keys != null) {
                List<String> result = new ArrayList<String>();
                for (String key : keys) {
                    if (key != null && !key.startsWith(LAST_UPDATE_KEY)) {
                        result.add(key);
                    }
                }
                return result;
            }
        }
        return null;
    }
}
