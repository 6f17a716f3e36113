/*
 * One adapter class serves many unrelated callback interfaces: menu presenter, font style
 * extraction, profile diagnostics, asset and resource loading, stream encoding, tracking-response
 * handling, connection eviction and crash handling. It routes each of these calls through the
 * single delegate field. Which methods work depends on what the instance was built with: each
 * method casts delegate to the type it needs, so encode needs a BufferPool and evictAll a
 * ConnectionPool, for example. The tracking path runs from handle, which parses a server response,
 * into sendFacebookAttribution and a background thread. Several methods read no delegate at all.
 */
package app.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import accessibility.NodeInfo;
import client.ServiceClient;
import compat.CompatDelegate;
import components.ComponentHolder;
import connection.ConnectionPool;
import connection.PooledConnection;
import crash.CrashController;
import crash.TaskUtils;
import crash.UncaughtExceptionTask;
import dispatch.SwitchRunnable;
import drawable.LazyDrawableResource;
import fontfiles.FontFileInfo;
import fonts.FontStyleExtractor;
import inject.ValueProvider;
import lazy.ValueSupplier;
import listeners.ChangeListener;
import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import androidx.appcompat.view.menu.MenuPresenter.Callback;
import menu.MenuModel;
import netutil.SocketUtils;
import options.FileEncoder;
import options.Options;
import pool.BufferPool;
import profiles.DiagnosticsCallback;
import profiles.ProfileDiagnostics;
import queue.QueuedEvent;
import registry.ComponentRegistry;
import resource.Resource;
import runtime.NullChecks;
import settings.SettingsProvider;
import tasks.TaskRunner;
import tracking.ResponseHandler;
import tracking.SessionStartRequest;
import tracking.Tracker;
import tracking.Util;
import search.transform.Transformer;
import widget.ViewCallback;

public class AppCallbackAdapter implements Callback, ViewCallback, FontStyleExtractor, DiagnosticsCallback, LoaderFactory,
        AssetFetcherFactory, FileEncoder, Transformer, ValueSupplier, ValueProvider, ChangeListener, ResponseHandler
 {
    /**
     * Set by one of the three constructors and not reassigned in this class, though it is public.
     * A method called on an instance whose delegate is of another type fails with
     * ClassCastException at its cast.
     */
    public Object delegate;

    /**
     * No method in this class casts delegate to a map, so a mode-18 instance has no method here
     * that uses its delegate; mode 19 prepares the instance for evictAll.
     */
    public AppCallbackAdapter(final int mode) {
        super();
        // Mode 18 holds a map, mode 19 a connection pool; any other mode leaves the delegate unset.
        switch (mode) {
            case 18:
                this.delegate = new LinkedHashMap<>();
                break;
            case 19:
                // TimeUnit.MINUTES is not null
                TimeUnit timeUnit = TimeUnit.MINUTES;
                NullChecks.checkParameterNotNull(timeUnit, "timeUnit");
                // The pool gets the shared TaskRunner instance and minutes as its time unit;
                // evictAll relies on this pool's connections list and cleanupQueue.
                this.delegate = new ConnectionPool(TaskRunner.INSTANCE, timeUnit);
                break;
            default:
                break;
        }
    }

    /**
     * Builds and enqueues a "__FBInstall" event for the tracker. It returns at once whenever
     * Util.isEmpty treats a null argument as empty. Otherwise it needs a non-empty
     * tracker.deviceInfo.facebookAttribution, and an empty or null value also ends the method with
     * nothing enqueued.
     */
    public static void sendFacebookAttribution(final Tracker tracker) {
        tracker.config.getClass();
        if (Util.isEmpty(null)) {
            int logLevel = SessionStartRequest.defaultValue;
            return;
        }
        else {
            final String fbAppAttribution = tracker.deviceInfo.facebookAttribution;
            if (Util.isEmpty(fbAppAttribution)) {
                int logLevel = SessionStartRequest.defaultValue;
                return;
            }
            else {
                final String fbAppIds = null;
                try {
                    final JSONObject obj = new JSONObject();
                    obj.put("fb_app_attribution", (Object)fbAppAttribution);
                    // fb_app_ids is always null here, and org.json's put removes the key for a
                    // null value, so the serialized JSON holds only fb_app_attribution.
                    obj.put("fb_app_ids", (Object)fbAppIds);
                    final String jsonInfo = obj.toString();
                    tracker.enqueue(new QueuedEvent("__FBInstall", jsonInfo));
                    return;
                }
                catch (JSONException exception) {
                    int logLevel = SessionStartRequest.defaultValue;
                    return;
                }
            }
        }
    }

    @Override
    public void onChanged(final int value) {
    }

    @Override
    public int getWeight(final Object font) {
        return ((FontFileInfo)font).weight;
    }

    /**
     * The delegate must be a CompatDelegate; the allMenusAreClosing flag is not consulted.
     */
    @Override
    public void onCloseMenu(final MenuModel menuModel, final boolean allMenusAreClosing) {
        ((CompatDelegate)this.delegate).closeActionMenu(menuModel);
    }

    @Override
    public void onStart() {
        ProfileDiagnostics.DEFAULT.onStart();
    }

    @Override
    public Resource transcode(final Resource resource, final Options options) {
        final Resources resources = (Resources)this.delegate;
        return resource == null ? null : new LazyDrawableResource(resources, resource);
    }

    /**
     * Forwards a menu-opened notification to the window's callback when the window has one, and
     * reports true whether or not a callback was found.
     */
    @Override
    public boolean onOpenSubMenu(final MenuModel menuModel) {
        final Window.Callback callback = ((CompatDelegate)this.delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuModel);
        }
        return true;
    }

    /**
     * Hands out the component registry held by the ComponentHolder delegate; requireNotNull makes
     * a missing registry fail here instead of returning null.
     */
    @Override
    public Object get() {
        final ComponentRegistry registry = ((ComponentHolder)this.delegate).component;
        NullChecks.requireNotNull(registry);
        return registry;
    }

    /**
     * Diagnostics see the result before the receiver records it; the delegate must be the
     * ProfileInstallReceiver.
     */
    @Override
    public void onResultReceived(final int resultCode, final Object data) {
        ProfileDiagnostics.DEFAULT.onResultReceived(resultCode, data);
        ((ProfileInstallReceiver)this.delegate).setResultCode(resultCode);
    }

    /**
     * Returns true only for HTTP 200 with a JSON body whose status is "ok" in any letter case; a
     * missing status reads as "" and fails. On success it may inspect a resolved link, sends
     * Facebook attribution on a first-time response, and starts a one-off background task for each
     * new "u" id. The delegate must be a SessionStartRequest for these lookups.
     */
    @Override
    public boolean handle(Tracker tracker, final int statusCode, final String body) {
        if (statusCode != 200) {
            return false;
        }
        // Of the calls in this block, only the body parse throws JSONException, so an unparsable
        // body returns false from the catch below.
        try {
            final JSONObject jsonObject = new JSONObject(body);
            if (!jsonObject.optString("status", "").equalsIgnoreCase("ok")) {
                return false;
            }
            String queryParameter = null;
            final String optString = jsonObject.optString("ddl", null);
            final String optString2 = jsonObject.optString("deferred_passthrough", null);
            int debugLevel = Util.logLevel;
            Tracker.instance.config.getClass();
            if (!Util.isEmpty(optString) || !Util.isEmpty(optString2)) {
                tracker.config.getClass();
                int logLevel = SessionStartRequest.defaultValue;
            }

            String deepLink = jsonObject.optString("resolved_singular_link", null);

            if (!Util.isEmpty(deepLink)) {
                // Link handling applies only when the stored flag parses as true;
                // Boolean.parseBoolean accepts "true" in any case and treats everything else as
                // false.
                final String resolveRequired = (String) ((SessionStartRequest)this.delegate).get("singular_link_resolve_required");
                if (resolveRequired != null && Boolean.parseBoolean(resolveRequired)) {
                    final String timestamp = (String) ((SessionStartRequest)this.delegate).get("__TIMESTAMP__");
                    final long timestampMillis;
                    // A missing timestamp becomes -1, which makes the elapsed time positive and so
                    // skips the link parsing below.
                    if (!Util.isEmpty(timestamp)) {
                        // Long.parseLong throws NumberFormatException for a non-numeric timestamp;
                        // only JSONException is caught below, so that error reaches the caller.
                        timestampMillis = Long.parseLong(timestamp);
                    } else {
                        timestampMillis = -1L;
                    }
                    // Converts milliseconds to seconds: a stored 5000 with the clock at 8000 gives
                    // (8000 - 5000) * 0.001 = 3.0. Only a timestamp later than the current clock
                    // gives a negative value and enters the branch.
                    final double elapsedSeconds = (System.currentTimeMillis() - timestampMillis) * 0.001;
                    Tracker.instance.config.getClass();
                    if (elapsedSeconds < 0L) {
                        final Uri uri = Uri.parse(deepLink);
                        if (uri != null) {
                            // The _android_dl parameter wins, and _dl is the fallback when it is
                            // absent.
                            queryParameter = uri.getQueryParameter("_android_dl");
                            if (queryParameter == null) {
                                queryParameter = uri.getQueryParameter("_dl");
                            }
                        }
                        if (queryParameter != null) {
                            uri.getQueryParameter("_p");
                            Tracker.instance.config.getClass();
                        }
                    }
                }
            }
            // optBoolean yields false when first_time is missing, so attribution is sent only when
            // the response marks it first-time.
            if (jsonObject.optBoolean("first_time", false)) {
                sendFacebookAttribution(tracker);
            }
            final String uiid = (String) ((SessionStartRequest)this.delegate).get("u");
            // The id is marked true in the "singular-licensing-api" preferences with a synchronous
            // commit before the thread starts. A later response carrying the same id therefore
            // finds the flag set and starts no second thread.
            if (!Util.isEmpty(uiid) && !tracker.context.getSharedPreferences("singular-licensing-api", 0).getBoolean(uiid, false)) {
                final SharedPreferences.Editor edit = tracker.context.getSharedPreferences("singular-licensing-api", 0).edit();
                edit.putBoolean(uiid, true);
                edit.commit();
                int logLevel = SessionStartRequest.defaultValue;
                new Thread(new SwitchRunnable(this, tracker, uiid, 11)).start();
            }
            return true;
        }
        catch (final JSONException ex) {
            int logLevel = SessionStartRequest.defaultValue;
            return false;
        }
    }

    @Override
    public com.bumptech.glide.load.data.k_2 buildFetcher(final AssetManager assetManager, final String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    /**
     * Copies the whole InputStream into file through a 65536-byte buffer borrowed from the
     * BufferPool delegate. It returns true only when every read was written and the stream closed
     * without error. Any IOException, including a failure to open the file, is logged at debug
     * level when that level is enabled and yields false. The input stream is left open for the
     * caller.
     */
    @Override
    public boolean encode(final Object data, final File file, final Options options) {
        final InputStream inputStream = (InputStream)data;
        final byte[] array = (byte[]) ((BufferPool)delegate).acquire(65536, byte[].class);
        boolean encoded = false;
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            while (true) {
                final int read = inputStream.read(array);
                if (read == -1) {
                    break;
                }
                stream.write(array, 0, read);
            }
            // Closing inside the try lets an error on close count as a failed encode.
            stream.close();
            encoded = true;
        }
        catch (final IOException ex) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        }
        finally {
            // Closing again has no effect on an already closed FileOutputStream; the buffer goes
            // back to the pool on every path, success or failure.
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (final IOException ignored) {}
            }
            ((BufferPool)delegate).release(array);
        }
        return encoded;
    }

    @Override
    public boolean isItalic(final Object font) {
        return ((FontFileInfo)font).italic;
    }

    /**
     * Builds an asset loader from the AssetManager delegate with this object as its factory; the
     * registry argument is not used.
     */
    @Override
    public Loader build(final LoaderRegistry registry) {
        return new AssetLoader((AssetManager)delegate, this);
    }

    @Override
    public void onSelected(final int value) {
    }

    /**
     * Each call returns a new empty TreeSet, so no two callers share a set.
     */
    @Override
    public Object construct() {
        return new TreeSet<>();
    }

    /**
     * Needs a Context delegate. A null delegate, such as from the no-argument constructor, is
     * rejected with IllegalArgumentException before any client is built.
     */
    public ServiceClient createClient() {
        final Context context = (Context)this.delegate;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        return new ServiceClient(context);
    }

    public NodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
        return null;
    }

    /**
     * Closes each idle connection in the ConnectionPool delegate and keeps those that still carry
     * calls. The idle check, removal and noNewExchanges flag happen together under the
     * connection's own lock, and the socket is closed after that lock is released. Once the list
     * is empty, pending cleanup work is cancelled.
     */
    public void evictAll() {
        final ConnectionPool pool = (ConnectionPool)this.delegate;
        final Iterator iterator = pool.connections.iterator();
        while (iterator.hasNext()) {
            final PooledConnection connection = (PooledConnection)iterator.next();
            Socket socket;
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove();
                    connection.noNewExchanges = true;
                    socket = connection.socket;
                    NullChecks.checkNotNull(socket);
                } else {
                    socket = null;
                }
            }
            if (socket != null) {
                SocketUtils.closeQuietly(socket);
            }
        }
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll();
        }
    }

    public NodeInfo findFocus(final int focusType) {
        return null;
    }

    /**
     * Runs crash handling on the controller's background worker and waits on that task from the
     * crashing thread. Synchronizing on the controller means crashes on several threads are
     * handled one at a time. A timeout while fetching settings, or any other failure, is logged
     * and not rethrown.
     */
    public void handleUncaughtException(final SettingsProvider settingsProvider, final Thread thread, final Throwable throwable) {
        final CrashController controller = (CrashController)this.delegate;
        synchronized (controller) {
            final String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // Taken before submission, so the time marks the crash rather than when the task ran.
            final long currentTimeMillis = System.currentTimeMillis();
            final Task task = controller.backgroundWorker.submitTask(
                    new UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                TaskUtils.await(task);
            }
            catch (final TimeoutException ex) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (final Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    public boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
        return false;
    }

    /**
     * Accepts any delegate without a check; which methods can then be called depends on its type.
     */
    public AppCallbackAdapter(final Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null, so only methods that do not read it can be used.
     */
    public AppCallbackAdapter() {
    }
}
