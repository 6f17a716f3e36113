/*
 * Process-wide tracker singleton that owns a worker thread, a dispatcher with its own api thread
 * and database-backed storage, and persisted state such as the first-launch flag and global
 * properties. The constructor loads that state, starts the worker thread and posts the startup
 * tasks. Events then flow through enqueue, which defers them until initialization finishes, and
 * session starts flow through sendSessionStart. Both request builders read the singleton's config
 * and deviceInfo, so those must be set before either runs.
 */
package tracking;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.checkout.ResourceHolder;

import events.QueuedEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import settings.SingularConfig;

import tasks.DeviceTask2;

import util.Checks;

public final class Tracker {
    public static Tracker instance;
    public static int retryCount = 0;
    public final Context context;
    public ActivityTracker activityTracker;
    public SingularConfig config;
    public DeviceInfo deviceInfo;
    public final EventDispatcher dispatcher;
    public boolean firstLaunch = false;
    /**
     * Loaded from and saved to the global_properties preference as a JSON object of string values.
     */
    public HashMap globalProperties;
    public HashMap installReferrer;
    public double installReferrerInterval;
    public boolean initialized = false;
    public String referrer;
    public final WorkerThread workerThread;

    public Tracker(Context context, SingularConfig singularConfig) {
        String constantValue = Constants.value;
        String constantValue2 = Constants.value;
        // Only a context whose application context is an Application is accepted; any other fails
        // construction with IllegalStateException.
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof Application)) {
            throw new IllegalStateException("Context failed to cast to ApplicationContext");
        }
        this.context = applicationContext;
        this.config = singularConfig;
        this.workerThread = new WorkerThread("worker");
        // A second thread named api is handed to the dispatcher rather than kept as a field, and
        // this constructor does not start it.
        WorkerThread workerThread = new WorkerThread("api");
        StorageProvider storageProvider = new StorageProvider();
        Context appContext = context.getApplicationContext();
        boolean isFirstLaunch = true;
        StorageDB storageDB = new StorageDB(appContext, "singular-1.db", null, 1);
        storageProvider.storage = new ResourceHolder(storageDB, 18);
        this.dispatcher = new EventDispatcher(workerThread, context, storageProvider);
        int asidScope = Util.asidScope;
        // The first-install preference decides firstLaunch. When wasOpenedAfterInstall is absent,
        // it is written as true with a synchronous commit, so later constructions read it back and
        // get false.
        if (this.context.getSharedPreferences("singular-first-install", 0).getBoolean("wasOpenedAfterInstall", false)) {
            isFirstLaunch = false;
        } else {
            SharedPreferences.Editor edit = this.context.getSharedPreferences("singular-first-install", 0).edit();
            edit.putBoolean("wasOpenedAfterInstall", true);
            edit.commit();
        }
        this.firstLaunch = isFirstLaunch;
        // The worker thread is started before any getHandler call below, because its looper does
        // not exist until the thread runs.
        this.workerThread.start();
        // Stored global properties are parsed back from JSON. A corrupt stored value yields an
        // empty map, and any key whose value cannot be read as a string is skipped.
        String string = getPrefs().getString("global_properties", "{}");
        JSONObject json;
        try {
            json = new JSONObject(string);
        } catch (Exception ignored) {
            json = new JSONObject();
        }
        HashMap hashMap = new HashMap();
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            try {
                String key = (String) keys.next();
                String value = json.getString(key);
                hashMap.put(key, value);
            } catch (Exception ignored) {
            }
        }
        this.globalProperties = hashMap;
        // When the config carries custom properties, a copy of the loaded map is adopted and
        // written back only if it holds at most five entries.
        if (this.config.customProperties.size() != 0) {
            HashMap properties = (HashMap) this.globalProperties.clone();
            Iterator customValues = this.config.customProperties.values().iterator();
            if (customValues.hasNext()) {
                Checks.checkCast(customValues.next());
                throw null;
            }
            if (properties.size() <= 5) {
                this.globalProperties = properties;
                saveGlobalProperties();
                if (this.globalProperties == null) {
                    this.globalProperties = null;
                    saveGlobalProperties();
                }
            }
        }
        EventDispatcher eventDispatcher = this.dispatcher;
        // Stored requests are flushed on the dispatcher's thread when its storage is a
        // StorageProvider. The dispatcher's init task is posted after it on the same thread, and a
        // device task goes to the worker thread.
        if (eventDispatcher.storage instanceof StorageProvider) {
            eventDispatcher.workerThread.getHandler().post(eventDispatcher.flushTask);
        }
        EventDispatcher eventDispatcher2 = this.dispatcher;
        Runnable initTask = new InitTask(eventDispatcher2, 0);
        eventDispatcher2.workerThread.getHandler().post(initTask);
        DeviceTask2 deviceTask2 = new DeviceTask2(22, this, this);
        this.workerThread.getHandler().post(deviceTask2);
    }

    /**
     * Creates the singleton lazily under a class lock. Every call, including later ones, replaces
     * the instance's config with the one passed in, so the latest caller's settings win.
     */
    public static Tracker getInstance(Context context, SingularConfig singularConfig) {
        if (instance == null) {
            synchronized (Tracker.class) {
                if (instance == null) {
                    int timeout = singularConfig.timeout;
                    instance = new Tracker(context, singularConfig);
                }
            }
        }
        Tracker tracker = instance;
        tracker.config = singularConfig;
        return tracker;
    }

    /**
     * Builds and dispatches a session start request from the singleton's config and device info,
     * then clears firstLaunch so later session starts in the same process report is as false.
     */
    public static void sendSessionStart(long timestamp) {
        SessionStartRequest sessionStartRequest = new SessionStartRequest(timestamp);
        Tracker tracker = instance;
        RequestParams requestParams = new RequestParams();
        requestParams.putNonEmpty("s", String.valueOf(timestamp));
        requestParams.putNonEmpty("a", tracker.config.apiKey);
        requestParams.putNonEmpty("ddl_enabled", "false");
        DeviceInfo deviceInfo = tracker.deviceInfo;
        requestParams.appendDeviceInfo(deviceInfo);
        requestParams.putNonEmpty("ab", deviceInfo.abTest);
        requestParams.putNonEmpty("av", deviceInfo.appVersion);
        requestParams.putNonEmpty("br", deviceInfo.brand);
        requestParams.putNonEmpty("de", deviceInfo.device);
        requestParams.putNonEmpty("ma", deviceInfo.manufacturer);
        requestParams.putNonEmpty("mo", deviceInfo.model);
        requestParams.putNonEmpty("n", deviceInfo.appName);
        requestParams.putNonEmpty("pr", deviceInfo.product);
        requestParams.putNonEmpty("sdk", instance.deviceInfo.sdkVersion);
        boolean limitAdTracking = deviceInfo.limitAdTracking;
        String dntKey = "dnt";
        // dnt is 1 or 0 from doNotTrack when ad tracking is limited or dntKnown is set, and -1
        // otherwise; for example, limitAdTracking false with dntKnown false sends -1.
        if (limitAdTracking) {
            requestParams.putNonEmpty(dntKey, deviceInfo.doNotTrack ? "1" : "0");
        } else {
            boolean dntKnown = deviceInfo.dntKnown;
            String dntValue = "-1";
            if (!dntKnown) {
                requestParams.putNonEmpty(dntKey, dntValue);
            } else {
                dntValue = deviceInfo.doNotTrack ? "1" : "0";
                requestParams.putNonEmpty(dntKey, dntValue);
            }
        }
        requestParams.putNonEmpty("v", deviceInfo.version);
        if (!Util.isEmpty(deviceInfo.source)) {
            requestParams.putNonEmpty("src", deviceInfo.source);
        }
        if (!Util.isEmpty(deviceInfo.referrerId)) {
            requestParams.putNonEmpty("ri", deviceInfo.referrerId);
        }
        if (!Util.isEmpty(deviceInfo.firstInstall)) {
            requestParams.putNonEmpty("fi", deviceInfo.firstInstall);
        }
        // The apc, apg and aps values are sent only together, and only when none of them is empty.
        if (!Util.isEmpty(deviceInfo.appCampaign) && !Util.isEmpty(deviceInfo.appGroup) && !Util.isEmpty(deviceInfo.appSource)) {
            requestParams.putNonEmpty("apc", deviceInfo.appCampaign);
            requestParams.putNonEmpty("apg", deviceInfo.appGroup);
            requestParams.putNonEmpty("aps", deviceInfo.appSource);
        }
        requestParams.putNonEmpty("lc", Locale.getDefault().toString());
        requestParams.putNonEmpty("install_time", Long.valueOf(deviceInfo.installTime).toString());
        requestParams.putNonEmpty("update_time", Long.valueOf(deviceInfo.updateTime).toString());
        requestParams.putNonEmpty("current_device_time", Long.valueOf(System.currentTimeMillis()).toString());
        requestParams.putNonEmpty("device_type", deviceInfo.deviceType);
        requestParams.putNonEmpty("custom_user_id", deviceInfo.customUserId);
        if (!Util.isEmpty(deviceInfo.userAgent)) {
            requestParams.putNonEmpty("device_user_agent", deviceInfo.userAgent);
        }
        requestParams.putNonEmpty("c", Util.getConnectionType(tracker.context));
        if (tracker.firstLaunch) {
            requestParams.putNonEmpty("is", "true");
        } else {
            requestParams.putNonEmpty("is", "false");
        }
        // Install referrer data and its time interval are sent only with a first-launch session
        // start; the referrer map is serialized as a JSON object.
        if (tracker.firstLaunch) {
            if (tracker.installReferrer != null) {
                requestParams.putNonEmpty("install_ref", new JSONObject(tracker.installReferrer).toString());
            }
            requestParams.putNonEmpty("install_ref_timeinterval", String.valueOf(tracker.installReferrerInterval));
        }
        String referrerKey = "dt_referrer";
        if (tracker.firstLaunch && tracker.referrer != null) {
            requestParams.putNonEmpty(referrerKey, tracker.referrer);
        }
        requestParams.putNonEmpty("asid_timeinterval", String.valueOf(Util.asidTimeInterval));
        requestParams.putNonEmpty("asid_scope", String.valueOf(Util.asidScope));
        sessionStartRequest.putAll(requestParams);
        instance.dispatcher.dispatch(sessionStartRequest);
        Tracker tracker2 = instance;
        tracker2.config.getClass();
        // firstLaunch is cleared only after dispatch, so the request built above still carries the
        // first-launch fields.
        tracker2.firstLaunch = false;
    }

    public final SharedPreferences getPrefs() {
        return this.context.getSharedPreferences("singular-pref-session", 0);
    }

    /**
     * Drops the event when stop_all_tracking is set. Before initialization completes (initialized
     * false, no singleton, or no activity tracker), it posts a mode 0 task that calls enqueue
     * again after 200 ms. Once ready, it posts a mode 1 task that sends the event on the worker
     * thread.
     */
    public final void enqueue(QueuedEvent queuedEvent) {
        if (!getPrefs().getBoolean("stop_all_tracking", false)) {
            if (!this.initialized || instance == null || this.activityTracker == null) {
                Runnable runnable = new EventSendTask(this, queuedEvent, 0);
                // In this class retryCount is static and only incremented, so the limit of ten
                // delayed retries is shared by all events, and an event that arrives once it is
                // reached, while still not ready, is dropped.
                if (retryCount < 10) {
                    this.workerThread.getHandler().postDelayed(runnable, 200);
                    retryCount++;
                    return;
                }
                return;
            }
            Runnable runnable2 = new EventSendTask(this, queuedEvent, 1);
            this.workerThread.getHandler().post(runnable2);
        }
    }

    /**
     * A null map is replaced with an empty one, then the map is written as JSON under
     * global_properties with a synchronous commit; this is the key the constructor reads.
     */
    public final void saveGlobalProperties() {
        if (this.globalProperties == null) {
            this.globalProperties = new HashMap();
        }
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("global_properties", new JSONObject(this.globalProperties).toString());
        edit.commit();
    }
}
