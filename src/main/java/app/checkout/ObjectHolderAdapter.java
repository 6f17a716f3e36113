/*
 * Holds one Object target that each method casts to the type it needs: an InputStream for reading
 * and skipping bytes, a BreadcrumbHandler for analytics breadcrumbs, a SyncRepository for auth
 * tokens, a segment list for path trimming, an insets builder, a SideSheetBehavior, Resources or
 * an androidx.biometric object. The constructors and setEventReceiver decide what target holds,
 * and a method casting it to another type throws ClassCastException. readUnsignedShort builds on
 * readByte.
 */
package app.checkout;

import android.content.res.Resources;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsEventReceiver;
import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.CrashController;
import breadcrumbs.CrashCore;
import breadcrumbs.LogTask;
import composer.ComposerUpdater;
import config.SharedConfig;
import connection.RealtimeConnection;
import content.TrimPathSegment;
import database.SyncRepository;
import database.TokenChangeListener;
import events.EventListener;
import factories.InstanceFactory;
import headers.ByteReader;
import headers.EndOfFileException;
import insets.InsetsBuilderApi29;
import insets.InsetsBuilderApi30;
import insets.InsetsBuilderBase;
import insets.InsetsBuilderImpl;
import insets.WindowInsetsSnapshot;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceUriLoader;
import modules.ProviderModule;
import paths.PathUtils;
import providers.ValueProvider;
import tp.AbstractUntypedDecoder;
import sources.BreadcrumbSource;
import support.HolderCallback;
import tracking.ResponseHandler;
import tracking.Tracker;

public final class ObjectHolderAdapter implements HolderCallback, androidx.lifecycle.e0_2, LoaderFactory, ByteReader, InstanceFactory, AnalyticsEventReceiver, BreadcrumbSource, TokenChangeListener, ValueProvider, EventListener, ResponseHandler {
    public Object target;

    public ObjectHolderAdapter(Object object) {
        this.target = object;
    }

    /**
     * Each bundle entry is copied into "parameters"; name "buy" with entry item=shoes gives
     * {"name":"buy","parameters":{"item":"shoes"}}. A value JSONObject refuses, such as a NaN
     * double, throws JSONException.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        json.put("name", name);
        json.put("parameters", parameters);
        return json.toString();
    }

    /**
     * A null target, before setEventReceiver, makes this a no-op. Otherwise the breadcrumb is
     * "$A$:" plus the event JSON, stamped with milliseconds since core.startTime and queued as a
     * LogTask on the controller's worker; a serialization failure only logs a warning and drops
     * the event.
     */
    @Override
    public final void onAnalyticsEvent(Bundle bundle, String name) {
        BreadcrumbHandler handler = (BreadcrumbHandler) target;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + bundleToJson(bundle, name);
                CrashCore core = handler.core;
                core.getClass();
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                LogTask task = new LogTask(controller, timestamp, breadcrumb);
                controller.worker.submit(task);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Big-endian: bytes 0x12 then 0x34 give 0x1234 (4660), always within 0..65535; end of stream
     * in either read throws EndOfFileException.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        short high = readByte();
        return (high << 8) | readByte();
    }

    /**
     * Level 3 is Log.DEBUG, so the confirmation is logged only when debug logging is on for the
     * tag.
     */
    @Override
    public final void setEventReceiver(BreadcrumbHandler handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * When connected, a non-null token re-sends auth and a null token sends an "unauth" action
     * with an empty map; when disconnected the token is only stored. Storing it first is what lets
     * the unauth branch pass its authToken == null check.
     */
    @Override
    public final void onAuthTokenChanged(String token) {
        ((SyncRepository) this.target).logger.debug("Auth token changed, triggering auth token refresh", null);
        RealtimeConnection connection = ((SyncRepository) this.target).connection;
        connection.logger.debug("Auth token refreshed.", null, new Object[0]);
        connection.authToken = token;
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAuth(false);
            } else {
                ComposerUpdater.checkState(connection.isConnected(), "Must be connected to send unauth.");
                ComposerUpdater.checkState(connection.authToken == null, "Auth token must not be set.");
                connection.sendAction("unauth", false, Collections.emptyMap(), null);
            }
        }
    }

    /**
     * Runs from the last segment to the first, skipping null or hidden ones; start and end are
     * divided by 100 and offset by 360, so 25, 75 and 90 become 0.25, 0.75 and 0.25.
     */
    public final void addSegmentsToPath(Path path) {
        for (int size = ((List) this.target).size() - 1; size >= 0; size--) {
            TrimPathSegment segment = (TrimPathSegment) ((List) this.target).get(size);
            androidx.compose.ui.platform.u0_2 holder = PathUtils.holder;
            if (segment != null && !segment.hidden) {
                PathUtils.applyTrimPath(path, segment.start.floatValue() / 100.0f, segment.end.floatValue() / 100.0f, segment.offset.floatValue() / 360.0f);
            }
        }
    }

    public final WindowInsetsSnapshot getCurrentSnapshot() {
        return ((InsetsBuilderImpl) this.target).build();
    }

    /**
     * Turns InputStream's -1 end marker into EndOfFileException, so callers see only 0..255.
     */
    @Override
    public final short readByte() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfFileException();
    }

    /**
     * The getClass call only makes a null target throw NullPointerException; the value returned is
     * SharedConfig.getInstance() after checkNotNull.
     */
    @Override
    public final Object get() {
        ((ProviderModule) this.target).getClass();
        SharedConfig instance = SharedConfig.getInstance();
        AbstractUntypedDecoder.checkNotNull(instance);
        return instance;
    }

    /**
     * Clamped at zero: with m = 300 and l = 120 it returns 180, with l = 400 it returns 0 rather
     * than -100.
     */
    public final int getVisibleOffset() {
        return Math.max(0, getMarginOffset() - ((SideSheetBehavior) this.target).l);
    }

    /**
     * Only exactly 200 counts; 201 or 204 give false.
     */
    @Override
    public final boolean isSuccessful(Tracker tracker, int statusCode, String message) {
        return statusCode == 200;
    }

    public final int getMarginOffset() {
        return ((SideSheetBehavior) this.target).m;
    }

    // Reads until count bytes are in or the stream ends; fails only when nothing at all could be read.
    public final int readFully(int count, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        for (; total < count; total += read) {
            read = ((InputStream) this.target).read(buffer, total, count - total);
            if (read == -1) {
                break;
            }
        }
        // Count 0 skips the loop with read still 0 and returns 0; a stream ending after 4 of 10
        // bytes returns 4.
        if (total == 0 && read == -1) {
            throw new EndOfFileException();
        }
        return total;
    }

    @Override
    public final Loader buildLoader(LoaderRegistry registry) {
        return new ResourceUriLoader((Resources) this.target, registry.build(Uri.class, ParcelFileDescriptor.class));
    }

    /**
     * TreeMap sorts keys in natural order, so keys must be mutually comparable and a null key
     * throws.
     */
    @Override
    public final Object createMap() {
        return new TreeMap();
    }

    /**
     * Unboxing makes a null value throw NullPointerException, and false does nothing. On true the
     * target gets j(1) and dismiss, and fragment.q's x field is created if still null before it
     * goes to l with FALSE.
     */
    @Override
    public final void q(Object value) {
        if (((Boolean) value).booleanValue()) {
            androidx.biometric.n_2 fragment = (androidx.biometric.n_2) this.target;
            fragment.j(1);
            fragment.dismiss();
            androidx.biometric.w_2 viewModel = fragment.q;
            androidx.lifecycle.d0_2 liveData = viewModel.x;
            if (liveData == null) {
                liveData = new androidx.lifecycle.d0_2();
                viewModel.x = liveData;
            }
            androidx.biometric.w_2.l(liveData, Boolean.FALSE);
        }
    }

    // Falls back to reading single bytes when the stream's skip makes no progress.
    @Override
    public final long skip(long count) throws IOException {
        // Negative counts skip nothing; end of stream stops early, so asking for 5 with 3 bytes
        // left returns 3.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = ((InputStream) this.target).skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                remaining--;
            }
        }
        return count - remaining;
    }

    /**
     * Leaves target null, which onAnalyticsEvent treats as having no receiver.
     */
    public ObjectHolderAdapter() {
    }

    // Mode 8 holds a list of segments, mode 14 leaves the target unset, any other mode builds insets.
    public ObjectHolderAdapter(int mode) {
        if (mode != 8) {
            if (mode != 14) {
                // SDK 30 and up get InsetsBuilderApi30, 29 gets InsetsBuilderApi29, older ones
                // InsetsBuilderBase; mode 3 on SDK 29 yields InsetsBuilderApi29.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.target = new InsetsBuilderApi30();
                    return;
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.target = new InsetsBuilderApi29();
                    return;
                } else {
                    this.target = new InsetsBuilderBase();
                    return;
                }
            }
            return;
        }
        this.target = new ArrayList();
    }

    /**
     * Same SDK choice as the mode constructor, with each builder made from the given snapshot.
     */
    public ObjectHolderAdapter(WindowInsetsSnapshot insets) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new InsetsBuilderApi30(insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.target = new InsetsBuilderApi29(insets);
        } else {
            this.target = new InsetsBuilderBase(insets);
        }
    }
}
