/*
 * Single-field adapter that implements many unrelated callback and factory interfaces, each
 * reading the shared value field as the type its role needs: a menu compat delegate, a Stack of
 * byte sequences, a ContentResolver, a list of transcoder entries, a Context, a fragment, a
 * migration map or a token manager. The int constructor picks the initial value by code. Callers
 * may only invoke the methods whose cast matches that value, because a mismatch fails with
 * ClassCastException. Apart from appendByteString recursing into itself, the methods work
 * independently of each other.
 */
package app.checkout;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltavan.shop.R;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.scheduling.UploaderFactory;
import app.ui.auth.ModuleDsl;
import app.work.Binding;
import app.work.InitFactory;
import auth.RefreshFailure;
import bytes.ByteSequence;
import bytes.RopeSequence;
import clocks.Clocks;
import compat.CompatDelegate;
import compat.PanelState;
import construction.ObjectCreator;
import content.ContextHelper;
import contextual.ContextFactory;
import defaults.Defaults;
import entries.EntryReader;
import eventstore.StoreModule;
import holders.Store;
import inject.CachedProvider;
import inject.InstanceProvider;
import loaders.FetcherSource;
import loaders.Loader;
import loaders.LoaderRegistry;
import loaders.LoaderSource;
import loaders.LoaderSpec;
import loaders.UriSourceLoader;
import androidx.appcompat.view.menu.MenuPresenter.Callback;
import menu.MenuTree;
import monitoring.PerfModule;
import provision.Supplier;
import records.EntryRecord;
import tp.AbstractUntypedDecoder;
import storage.SchemaMigration;
import timing.ClockFactory;
import timing.ConfigValueFactory;
import timing.StaticFactory;
import tokens.TokenManager;
import tokens.TokenRefresher;
import tracking.EventRequest;
import tracking.ResponseHandler;
import tracking.Tracker;
import transcoders.TranscoderEntry;
import transport.ExecutorFactory;
import transport.TransportComponent;
import transport.TransportFactory;
import widget.WidgetCallback;

public final class ObjectHolder implements Callback, WidgetCallback, Observer, EntryReader, LoaderSpec, LoaderSource, FetcherSource, OnFailureListener, SuccessContinuation, Supplier, ObjectCreator, ResponseHandler {
    /**
     * Untyped payload shared by every role. Each method casts it, so its runtime type decides
     * which methods may be used.
     */
    public Object value;

    public ObjectHolder() {
        this.value = null;
    }

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    /**
     * Wraps a non-hierarchical CollectionInfo built from row count i, column count i2 and
     * selection mode i3.
     */
    public static ObjectHolder obtainCollectionInfo(int i, int i2, int i3) {
        return new ObjectHolder(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }

    /**
     * Closes the panel that owns the closed menu. A submenu is resolved to its root first, because
     * panels are matched against root menus. For a submenu, the panel-closed callback is
     * dispatched with the root menu and the panel is closed with true; closing a root menu passes
     * allMenusAreClosing through. A null panels array or no matching panel does nothing.
     */
    @Override
    public void onCloseMenu(MenuTree menu, boolean allMenusAreClosing) {
        MenuTree rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        CompatDelegate delegate = (CompatDelegate) this.value;
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = delegate.panels;
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        for (int i = 0; i < count; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                ((CompatDelegate) this.value).dispatchPanelClosed(panel.featureId, panel, rootMenu);
                ((CompatDelegate) this.value).closePanel(panel, true);
            } else {
                ((CompatDelegate) this.value).closePanel(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Feeds a byte sequence into the balancing stack held in value, which must be a Stack.
     * Unbalanced ropes are split, and their left half then their right half are fed in turn, which
     * keeps byte order. Any other unbalanced type is rejected as unknown.
     */
    public void appendByteString(ByteSequence other) {
        if (!other.isBalanced()) {
            if (!(other instanceof RopeSequence)) {
                String typeName = String.valueOf(other.getClass());
                int capacity = typeName.length() + 49;
                String message = com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder(capacity),
                        "Has a new type of ByteString been created? Found ", typeName);
                throw new IllegalArgumentException(message);
            }
            RopeSequence rope = (RopeSequence) other;
            appendByteString(rope.left);
            appendByteString(rope.right);
            return;
        }
        int size = other.size();
        int[] iArr = RopeSequence.minLengths;
        // Turns a binarySearch miss into the index of the largest minLengths entry not above size.
        // A size strictly between entries k and k+1 gives insertion point k+1 and a return of
        // -(k+2); then -(-(k+2)+1)-1 = k.
        int binarySearch = Arrays.binarySearch(iArr, size);
        if (binarySearch < 0) {
            binarySearch = (-(binarySearch + 1)) - 1;
        }
        int i = iArr[binarySearch + 1];
        // The piece is pushed as is when the stack is empty or the top is at least as long as the
        // threshold one step above the piece's own size.
        if (((Stack) this.value).isEmpty() || ((ByteSequence) ((Stack) this.value).peek()).size() >= i) {
            ((Stack) this.value).push(other);
            return;
        }
        // Otherwise, tops shorter than the piece's own threshold are first merged with the popped
        // piece on their left, so earlier bytes stay on the left of every new rope node.
        int i2 = iArr[binarySearch];
        ByteSequence self = (ByteSequence) ((Stack) this.value).pop();
        while (!((Stack) this.value).isEmpty() && ((ByteSequence) ((Stack) this.value).peek()).size() < i2) {
            self = new RopeSequence((ByteSequence) ((Stack) this.value).pop(), self);
        }
        RopeSequence newTop = new RopeSequence(self, other);
        // The new rope keeps absorbing the stack top while that top is shorter than the threshold
        // after the rope's own length, and is then pushed as one entry.
        while (!((Stack) this.value).isEmpty()) {
            int[] iArr2 = RopeSequence.minLengths;
            int binarySearch2 = Arrays.binarySearch(iArr2, newTop.totalLength);
            if (binarySearch2 < 0) {
                binarySearch2 = (-(binarySearch2 + 1)) - 1;
            }
            int i3 = binarySearch2 + 1;
            int i4 = iArr2[i3];
            if (((ByteSequence) ((Stack) this.value).peek()).size() >= i4) {
                break;
            }
            newTop = new RopeSequence((ByteSequence) ((Stack) this.value).pop(), newTop);
        }
        ((Stack) this.value).push(newTop);
    }

    /**
     * Only a root menu reaches the window callback, and only when the delegate has an action bar,
     * a non-null window callback and is not destroyed; submenus and the other cases are ignored.
     * The result is true on every path.
     */
    @Override
    public boolean onOpenSubMenu(MenuTree menu) {
        Window.Callback callback;
        if (menu != menu.getRootMenu()) {
            return true;
        }
        CompatDelegate delegate = (CompatDelegate) this.value;
        if (!delegate.hasActionBar || (callback = delegate.window.getCallback()) == null || ((CompatDelegate) this.value).destroyed) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    /**
     * Supplies the RemoteConfigManager singleton. Value must be a PerfModule, and the getClass
     * call makes a null value fail with NullPointerException. A null instance is rejected by
     * checkProvidesNotNull.
     */
    @Override
    public Object get() {
        ((PerfModule) this.value).getClass();
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        AbstractUntypedDecoder.checkProvidesNotNull(remoteConfigManager);
        return remoteConfigManager;
    }

    /**
     * Expects value to be a ContentResolver and builds a fetcher for uri from it.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 0);
    }

    /**
     * Ignores the registry and wraps this holder in a new UriSourceLoader on each call.
     */
    @Override
    public Loader createDelegate(LoaderRegistry registry) {
        return new UriSourceLoader(this);
    }

    /**
     * Status 413 counts as success without looking at the body, and every code other than 200
     * fails. For 200 the body must be JSON whose status is "ok" in any letter case. For example
     * {"status":"OK"} passes, a missing status reads as empty and fails, and unparseable text such
     * as an empty body fails through the JSONException path.
     */
    @Override
    public boolean isSuccessResponse(Tracker tracker, int i, String str) {
        if (i == 413) {
            return true;
        }
        if (i != 200) {
            return false;
        }
        try {
            return new JSONObject(str).optString("status", "").equalsIgnoreCase("ok");
        } catch (JSONException unused) {
            int i2 = EventRequest.defaultValue;
            return false;
        }
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so later writes to bArr show
     * through the buffer.
     */
    @Override
    public Object toBuffer(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    /**
     * Valid only when value is a Store, which the int constructor sets for unlisted codes.
     */
    public Store getStore() {
        return (Store) this.value;
    }

    /**
     * Reads the flag straight from the record; obj must be an EntryRecord.
     */
    @Override
    public boolean isDirect(Object obj) {
        return ((EntryRecord) obj).direct;
    }

    // Collects the target class once for every registered entry that converts the resource class into it.
    public synchronized ArrayList getTargetClasses(Class resourceClass, Class targetClass) {
        ArrayList list = new ArrayList();
        // When the target is already a supertype of the resource class, the list holds just the
        // target and the entries in value are not consulted.
        if (targetClass.isAssignableFrom(resourceClass)) {
            list.add(targetClass);
            return list;
        }
        // Value must be a List of TranscoderEntry. A match needs the entry to accept the resource
        // class and to produce a subtype of the target.
        for (TranscoderEntry entry : (List<TranscoderEntry>) this.value) {
            if (entry.fromClass.isAssignableFrom(resourceClass) && targetClass.isAssignableFrom(entry.toClass)) {
                list.add(targetClass);
            }
        }
        return list;
    }

    /**
     * Chooses the initial value by code: 7 gives a LinkedHashMap, 11 an ArrayList, 12 leaves it
     * null, 16 the shared Defaults instance, 20 a Stack, 21 a LinkedHashSet and any other code a
     * new Store. The code must match later calls, for example 7 for addMigrations and 20 for
     * appendByteString.
     */
    public ObjectHolder(int i) {
        if (i != 7) {
            if (i != 11 && i != 12) {
                if (i != 16) {
                    if (i != 20) {
                        if (i != 21) {
                            this.value = new Store();
                            return;
                        } else {
                            this.value = new LinkedHashSet();
                            return;
                        }
                    }
                    this.value = new Stack();
                    return;
                }
                this.value = Defaults.instance;
                return;
            }
            if (i == 11) {
                this.value = new ArrayList();
            }
            return;
        }
        this.value = new LinkedHashMap();
    }

    /**
     * Wires a transport component from the Context in value, which must have been set, or
     * IllegalStateException is thrown. Providers are built in dependency order: context, backend
     * registry, schema manager and event store. Then come the scheduler, uploader and initializer,
     * which all read the event store, and finally the runtime that combines them.
     */
    public TransportComponent buildComponent() {
        Context context = (Context) this.value;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        TransportComponent component = new TransportComponent();
        component.executor = CachedProvider.of(ExecutorFactory.instance);
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceProvider contextProvider = new InstanceProvider(context);
        component.context = contextProvider;
        StaticFactory eventClock = Clocks.eventClock;
        ClockFactory uptimeClock = Clocks.uptimeClock;
        ContextFactory creationContext = new ContextFactory(contextProvider, eventClock, uptimeClock, 0);
        component.backendRegistry = CachedProvider.of(new Binding(16, contextProvider, creationContext));
        InstanceProvider storeContext = component.context;
        StaticFactory databaseName = StoreModule.databaseName;
        ClockFactory schemaVersion = StoreModule.schemaVersion;
        // The schema manager is stored on the component here because the event store below reads
        // it back from the component.
        component.schemaManager = new ContextFactory(storeContext, databaseName, schemaVersion, 1);
        Supplier adapterProvider = CachedProvider.of(new DelegatingAdapter(storeContext, 10));
        ConfigValueFactory storeConfig = StoreModule.storeConfig;
        ContextFactory schemaManager = component.schemaManager;
        // This one event store supplier is reused in several roles below, including the uploader's
        // guard and client health and two arguments each of the scheduler and the initializer.
        Supplier eventStore = CachedProvider.of(new TransportFactory(eventClock, uptimeClock, storeConfig, schemaManager, adapterProvider, 2));
        component.eventStore = eventStore;
        RemoteConfigEntity schedulingConfig = new RemoteConfigEntity(eventClock, 10);
        InstanceProvider schedulerContext = component.context;
        com.google.firebase.messaging.u_2 workScheduler = new com.google.firebase.messaging.u_2(schedulerContext, eventStore, schedulingConfig, uptimeClock);
        Supplier executor = component.executor;
        Supplier backendRegistry = component.backendRegistry;
        TransportFactory scheduler = new TransportFactory(executor, backendRegistry, workScheduler, eventStore, eventStore, 1);
        UploaderFactory uploader = new UploaderFactory();
        uploader.context = schedulerContext;
        uploader.backendRegistry = backendRegistry;
        uploader.eventStore = eventStore;
        uploader.workScheduler = workScheduler;
        uploader.executor = executor;
        uploader.guard = eventStore;
        uploader.eventClock = eventClock;
        uploader.uptimeClock = uptimeClock;
        uploader.clientHealth = eventStore;
        InitFactory initializer = new InitFactory(executor, eventStore, workScheduler, eventStore);
        component.runtime = CachedProvider.of(new TransportFactory(eventClock, uptimeClock, scheduler, uploader, initializer, 0));
        return component;
    }

    /**
     * Value must be the fragment, and obj is the new state as an Integer. Callback q is removed
     * from p first and reposted after 2000 ms at the end, so each update restarts that delay.
     */
    @Override
    public void onChanged(Object obj) {
        int intValue = ((Integer) obj).intValue();
        androidx.biometric.e0_2 fragment = (androidx.biometric.e0_2) this.value;
        fragment.p.removeCallbacks(fragment.q);
        androidx.biometric.e0_2 iconFragment = (androidx.biometric.e0_2) this.value;
        if (iconFragment.u != null) {
            int i = iconFragment.r.y;
            Drawable drawable = null;
            Context context = iconFragment.getContext();
            // The icon depends on the previous state r.y and the new one. Transitions 0 to 1, 2 to
            // 1 and 1 to 3 show the fingerprint icon, and 1 to 2 shows the error icon. Any other
            // pair, or a null context, sets no icon and leaves r.y unchanged.
            char c = 0;
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else if (i == 0 && intValue == 1) {
                drawable = ContextHelper.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
            } else if (i == 1 && intValue == 2) {
                drawable = ContextHelper.getDrawable(context, R.drawable.fingerprint_dialog_error);
                c = 1;
            } else if (i == 2 && intValue == 1) {
                drawable = ContextHelper.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
                c = 2;
            } else if (i == 1 && intValue == 3) {
                drawable = ContextHelper.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
            }
            if (drawable != null) {
                iconFragment.u.setImageDrawable(drawable);
                // Variable c records the transition kind, so the drawable is passed to c0_2.a only
                // for 1 to 2 and 2 to 1, where c is 1 or 2.
                if (!(c == 0 && intValue == 1) && ((c == 1 && intValue == 2) || (c == 2 && intValue == 1))) {
                    androidx.biometric.c0_2.a(drawable);
                }
                iconFragment.r.y = intValue;
            }
        }
        androidx.biometric.e0_2 messageFragment = (androidx.biometric.e0_2) this.value;
        TextView textView = messageFragment.v;
        if (textView != null) {
            // State 2 picks color s, and every other state picks color t.
            textView.setTextColor(intValue == 2 ? messageFragment.s : messageFragment.t);
        }
        androidx.biometric.e0_2 resetFragment = (androidx.biometric.e0_2) this.value;
        resetFragment.p.postDelayed(resetFragment.q, 2000L);
    }

    @Override
    public Class getType() {
        return ByteBuffer.class;
    }

    @Override
    public int getSize(Object obj) {
        return ((EntryRecord) obj).size;
    }

    @Override
    public Object createSet() {
        return new LinkedHashSet();
    }

    /**
     * Value must be a Map from start version to a TreeMap keyed by end version. A second migration
     * with the same start and end replaces the first after a warning; for example, two migrations
     * from 1 to 2 leave only the later one. An empty argument list changes nothing.
     */
    public void addMigrations(SchemaMigration... migrations) {
        AbstractUntypedDecoder.checkParameterNotNull(migrations, "migrations");
        for (SchemaMigration migration : migrations) {
            Map map = (Map) this.value;
            Integer valueOf = Integer.valueOf(migration.startVersion);
            Object obj = map.get(valueOf);
            if (obj == null) {
                obj = new TreeMap();
                map.put(valueOf, obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int i = migration.endVersion;
            if (treeMap.containsKey(Integer.valueOf(i))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(i), migration);
        }
    }

    /**
     * Reacts only to RefreshFailure, using value as a TokenManager; other exceptions are ignored.
     */
    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof RefreshFailure) {
            Logger logger = TokenRefresher.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = ((TokenManager) this.value).refresher;
            int delay = (int) refresher.delaySeconds;
            // Backoff rule: 30, 60, 120, 240 and 480 seconds double, 960 stays at 960, and any
            // other value, such as an initial 0, restarts at 30. Repeated failures therefore go
            // 30, 60, 120, 240, 480, 960, 960.
            refresher.delaySeconds = (delay == 30 || delay == 60 || delay == 120 || delay == 240 || delay == 480) ? 2L * refresher.delaySeconds : delay == 960 ? 960L : 30L;
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            // The next refresh time is wall-clock now plus the delay; for example, 120 s adds
            // 120000 ms. The task is posted with the same delay.
            refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis;
            logger.v(ModuleDsl.concat("Scheduling refresh for ", refresher.nextRefreshMillis));
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }
    }

    /**
     * Ignores the input and always yields an already-completed Task holding TRUE.
     */
    @Override
    public Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }
}
