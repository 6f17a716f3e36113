/*
 * Multi-role adapter whose behaviour depends on which constructor built it and what object sits in
 * target. It serves as a protobuf field writer over an output, and as a font helper that picks the
 * closest weight and italic match and builds Typefaces through temp files. It is also a
 * size-capped SQLite event queue and a set of callbacks: toolbar menu events, an asynchronous call
 * adapter, image-loader factories, an App Check Uri continuation and a biometric help-text
 * updater. Each interface method casts target to the one type it needs, so calling a method meant
 * for another role fails with ClassCastException. The type code is fixed by the constructor and
 * read only by the int constructor and toString.
 */
package app.checkout;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.datastore.preferences.protobuf.j1_2;
import androidx.datastore.preferences.protobuf.p_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import appcheck.TokenResult;
import authlog.Logger;
import callbacks.ScopedCallback;
import calladapter.Call;
import calladapter.CallAdapter;
import calladapter.CallCancelCompletableFuture;
import calladapter.FutureCallback;
import construct.ObjectConstructor;
import exceptions.FirebaseError;
import fontcompat.StyleExtractor;
import fontcompat.TypefaceCompat;
import fontcompat.WeightTypeface;
import fontprovider.FontInfo;
import fontres.FontFamilyEntry;
import fontres.FontFileEntry;
import inject.Provider;
import loader.ByteArrayConverter;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.MultiModelLoaderFactory;
import loader.UriFetcherFactory;
import loader.UriLoader;
import menu.MenuBuilder;
import menu.MenuBuilderCallback;
import menuhost.MenuProvider;
import menuview.ActionMenuPresenter;
import perf.PerformanceModule;
import requestmanager.RequestManagerFragment;
import requestmanager.RequestManagerTreeNode;
import runtime.Intrinsics;
import scope.Scope;
import state.EntryHandler;
import state.StateEntry;
import tracking.SqliteHelper;
import tracking.StorageProvider;
import support.Ordinals;
import tinkproto.KeyTemplate;
import tinkproto.OutputPrefixType;
import typefaceutil.TypefaceFiles;

public class ResourceHolder implements MenuBuilderCallback, androidx.lifecycle.e0_2, ByteArrayConverter,
        ModelLoaderFactory, UriFetcherFactory, RequestManagerTreeNode, Continuation, ObjectConstructor, Provider,
        ScopedCallback, CallAdapter {
    /**
     * Role code fixed at construction: 0 from the repository constructor, 5 for the protobuf
     * writer, 12 from fromKeysetData, otherwise whatever the int constructors receive.
     */
    public final int type;
    /**
     * Backing object for whichever role this instance plays. Methods cast it without checks, so it
     * must match the role used, for example p_2 for the write methods or SqliteHelper for
     * insertValue and readLatestValue.
     */
    public Object target;

    /**
     * Builds a KeyTemplate from the type URL and encoded key bytes and wraps it with role code 12.
     * b.c() is called before each setter on the builder's message b.b, and b.a() yields the
     * finished template.
     */
    public static ResourceHolder fromKeysetData(String typeUrl, byte[] encodedKeyset) {
        com.google.crypto.tink.shaded.protobuf.y_2 b = KeyTemplate.newBuilder();
        b.c();
        KeyTemplate.setTypeUrl((KeyTemplate) b.b, typeUrl);

        // The value covers the whole array, starting at offset 0 and running for
        // encodedKeyset.length bytes.
        com.google.crypto.tink.shaded.protobuf.l_2 value =
                com.google.crypto.tink.shaded.protobuf.m_2.h(0, encodedKeyset.length, encodedKeyset);
        b.c();
        KeyTemplate.setValue((KeyTemplate) b.b, value);

        OutputPrefixType outputPrefix;
        // The prefix case is picked by the ordinal Ordinals returns for 1, so this call decides
        // the prefix for every template built here. Results outside 0 to 3 throw
        // IllegalArgumentException.
        switch (Ordinals.ordinal(1)) {
            case 0:
                outputPrefix = OutputPrefixType.TINK;
                break;
            case 1:
                outputPrefix = OutputPrefixType.LEGACY;
                break;
            case 2:
                outputPrefix = OutputPrefixType.RAW;
                break;
            case 3:
                outputPrefix = OutputPrefixType.CRUNCHY;
                break;
            default:
                throw new IllegalArgumentException("Unknown output prefix type");
        }
        b.c();
        KeyTemplate.setOutputPrefixType((KeyTemplate) b.b, outputPrefix);
        return new ResourceHolder(b.a(), 12);
    }

    /**
     * Role code 0. A null repository is rejected before it is stored in target.
     */
    public ResourceHolder(app.payments.ConfigRepository imageRepository) {
        type = 0;
        Intrinsics.checkParameterNotNull(imageRepository, "imageRepository");
        this.target = imageRepository;
    }

    /**
     * Stores any object with any role code and no null check. The caller must pick a code that
     * matches the object, both for toString and for the methods it will call.
     */
    public ResourceHolder(Object obj, int i) {
        type = i;
        this.target = obj;
    }

    /**
     * Creates the container the role needs: code 4 gets a ConcurrentHashMap, which
     * createFromFontFamily requires, and 7 gets a HashMap. Codes 11 and 14 leave target null, and
     * every other code gets an empty ArrayDeque.
     */
    public ResourceHolder(int i) {
        type = i;
        switch (type) {
            case 4:
                target = new ConcurrentHashMap();
                break;
            case 7:
                target = new HashMap();
                break;
            case 11:
                target = null;
                break;
            case 14:
                break;
            default:
                target = new ArrayDeque();
                break;
        }
    }

    /**
     * Wraps a protobuf output as role 5 and links it back through output.c. writeGroup later hands
     * output.c to the schema, so nested fields are written through this same writer. A null output
     * throws NullPointerException.
     */
    public ResourceHolder(p_2 output) {
        type = 5;
        Charset charset = androidx.datastore.preferences.protobuf.e0_2.a;
        if (output != null) {
            this.target = output;
            output.c = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((p_2) target).I(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, i_2 value) throws IOException {
        ((p_2) target).K(fieldNumber, value);
    }

    /**
     * Writes the IEEE 754 bit pattern through the same 64-bit fixed call as writeFixed64. Using
     * raw bits keeps NaN payloads unchanged.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        p_2 output = (p_2) target;
        output.getClass();
        output.O(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Shares Q with writeInt32, so enums go out exactly like signed 32-bit ints.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((p_2) target).Q(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((p_2) target).M(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((p_2) target).O(fieldNumber, value);
    }

    /**
     * Uses the float's raw 32-bit pattern through the same call as writeFixed32.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        p_2 output = (p_2) target;
        output.getClass();
        output.M(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Brackets the nested message with wire types 3 and 4, protobuf's start-group and end-group
     * markers, on the same field number. The schema writes the body in between through output.c,
     * so the order of these three calls must stay.
     */
    public final void writeGroup(int fieldNumber, j1_2 schema, Object value) throws IOException {
        p_2 output = (p_2) target;
        b_2 message = (b_2) value;
        output.W(fieldNumber, 3);
        schema.i(message, output.c);
        output.W(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((p_2) target).Q(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((p_2) target).Z(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, j1_2 schema, Object value) throws IOException {
        ((p_2) target).S(fieldNumber, (b_2) value, schema);
    }

    /**
     * Signed and unsigned fixed widths share M and O, because fixed encodings store the bits
     * unchanged.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((p_2) target).M(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((p_2) target).O(fieldNumber, value);
    }

    /**
     * ZigZag-maps the int so small negatives stay short as varints. For example, -1 gives (-1) ^
     * (-2) = 1, 1 gives 0 ^ 2 = 2, and -2 gives (-1) ^ (-4) = 3.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((p_2) target).X(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Same ZigZag mapping in 64 bits; shifting right by 63 spreads the sign across all bits.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((p_2) target).Z(fieldNumber, (value << 1) ^ (value >> 63));
    }

    /**
     * Unlike writeInt32, which uses Q, unsigned ints go to X, the same call writeSInt32 uses after
     * ZigZag.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((p_2) target).X(fieldNumber, value);
    }

    /**
     * writeInt64 and writeUInt64 both use Z, so signed and unsigned 64-bit values share one
     * encoding.
     */
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((p_2) target).Z(fieldNumber, value);
    }

    /**
     * Reports InputStream as the data type, matching the ByteArrayInputStream that convert
     * returns.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Returns the future at once. The enqueued call completes it asynchronously through
     * FutureCallback, and the future is built around the call itself.
     */
    @Override
    public final Object adapt(Call call) {
        CallCancelCompletableFuture future = new CallCancelCompletableFuture(call);
        call.enqueue(new FutureCallback(0, this, future));
        return future;
    }

    /**
     * Only valid when target was set to a Type, as through the two-argument constructor.
     */
    @Override
    public final Type responseType() {
        return (Type) this.target;
    }

    /**
     * Target is a Toolbar. Menu providers only get the menu when there is no presenter or no
     * overflow menu is showing. The Toolbar's own callback P is told in every case when it is set.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        ActionMenuPresenter presenter = ((Toolbar) this.target).a.t;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) ((Toolbar) this.target).G.b) {
                ((androidx.fragment.app.m0) provider).a.s(menu);
            }
        }
        MenuBuilderCallback callback = ((Toolbar) this.target).P;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Returns false when the Toolbar has no callback, so the item counts as unhandled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        MenuBuilderCallback callback = ((Toolbar) this.target).P;
        return callback != null && callback.onMenuItemSelected(menu, menuItem);
    }

    /**
     * Walks the entries of the map passed as obj. For the first entry not yet done, it hands the
     * handler in target a copy with done set to true. An empty map, or one whose entries are all
     * done, returns null.
     */
    @Override
    public final Object invoke(Scope scope, Object obj, Object obj2) {
        Iterator it = ((Map) obj).entrySet().iterator();
        while (it.hasNext()) {
            StateEntry entry = (StateEntry) ((Map.Entry) it.next()).getValue();
            if (!entry.done) {
                ((EntryHandler) this.target).handle(
                        new StateEntry(entry.id, entry.title, entry.content, true, entry.extra));
                throw null;
            }
        }
        return null;
    }

    /**
     * The module in target only gets a null check through getClass. The result comes from
     * SessionManager, not from the module.
     */
    @Override
    public final Object get() {
        ((PerformanceModule) this.target).getClass();
        SessionManager instance = SessionManager.getInstance();
        Intrinsics.checkProvidesNotNull(instance);
        return instance;
    }

    /**
     * Opens the Uri through the ContentResolver held in target.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final Object convert(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Passes this object, which also implements UriFetcherFactory, to the loader. The factory
     * argument is not used.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        return new UriLoader(this);
    }

    /**
     * Each call returns a new empty deque, so constructed objects share no state.
     */
    @Override
    public final Object construct() {
        return new ArrayDeque<>();
    }

    /**
     * Target is a biometric fragment. It cancels the pending runnable q, shows the text if the
     * view exists, then reposts q after 2000 ms. As a result, q runs 2 seconds after the latest
     * text rather than after an earlier one.
     */
    @Override
    public final void q(Object obj) {
        CharSequence text = (CharSequence) obj;
        androidx.biometric.e0_2 fragment = (androidx.biometric.e0_2) this.target;
        fragment.p.removeCallbacks(fragment.q);
        TextView textView = ((androidx.biometric.e0_2) this.target).v;
        if (textView != null) {
            textView.setText(text);
        }
        androidx.biometric.e0_2 delayedFragment = (androidx.biometric.e0_2) this.target;
        delayedFragment.p.postDelayed(delayedFragment.q, 2000L);
    }

    /**
     * Target is the base Uri. On success the token is put into the fragment as fac=token even when
     * the result carries an error, which is only logged, and Uri.Builder.fragment replaces any
     * fragment the Uri had. On failure the error is logged and the Uri comes back without a token
     * fragment.
     */
    @Override
    public final Object then(Task task) {
        Uri uri = (Uri) this.target;
        Logger logger = GenericIdpActivity.I;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            TokenResult result = (TokenResult) task.getResult();
            FirebaseError error = result.error;
            if (error != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: " + error);
            }
            buildUpon.fragment("fac=" + result.token);
        } else {
            Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return buildUpon.build();
    }

    /**
     * Role code 10 adds the RequestManagerFragment held in target; every other role uses
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (type) {
            case 10:
                StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{fragment=");
                sb.append((RequestManagerFragment) this.target);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Scores each font by twice its weight distance plus 1 for an italic mismatch, and keeps the
     * lowest score. Ties keep the earlier font, and an empty array gives null. Style bit 1 asks
     * for weight 700 instead of 400, and bit 2 asks for italic. Example with style 3: a 600 italic
     * font scores 200, while a 700 upright one scores 1 and wins.
     */
    public FontInfo selectBestUri(int style, FontInfo[] fonts) {
        int desiredWeight = (style & 1) == 0 ? 400 : 700;
        boolean desiredItalic = (style & 2) != 0;
        FontInfo bestFont = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // Doubling the weight distance makes any weight difference outweigh the italic
            // penalty, so italic only decides between fonts at equal weight distance.
            int score = (Math.abs(font.weight - desiredWeight) * 2) + (font.italic == desiredItalic ? 0 : 1);
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score;
            }
        }
        return bestFont;
    }

    /**
     * Copies the stream into a temp file because the Typeface is built from a file path. The file
     * is deleted in finally on every path, after the Typeface has been created. A missing temp
     * file, a failed copy or a RuntimeException gives null, and the stream is not closed here.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = TypefaceFiles.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (TypefaceFiles.copyStreamToFile(file, inputStream)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Same temp-file route as createFromStream, but copies resource id instead of a stream. The
     * fileName and style arguments are not used.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String fileName, int style) {
        File file = TypefaceFiles.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (TypefaceFiles.copyResourceToFile(file, resources, id)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Generic form of selectBestUri: the accessor supplies weight and italic for each item, and
     * the same score and tie rule apply.
     */
    public static Object selectBestMatch(Object[] items, int desiredWeight, boolean desiredItalic, StyleExtractor accessor) {
        int bestScore = Integer.MAX_VALUE;
        Object bestMatch = null;

        for (Object item : items) {
            int score = (Math.abs(accessor.getWeight(item) - desiredWeight) * 2) + (accessor.isItalic(item) == desiredItalic ? 0 : 1);
            if (bestMatch == null || bestScore > score) {
                bestMatch = item;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    /**
     * Falls back to the given typeface when WeightTypeface.create returns null or throws a
     * RuntimeException. So a non-null typeface passed in always yields a non-null result.
     */
    public Typeface createWithFallback(Context context, Typeface typeface, int fontWeight) {
        Typeface resolved = null;
        try {
            resolved = WeightTypeface.create(this, context, typeface, fontWeight);
        } catch (RuntimeException unused) {
        }
        return resolved != null ? resolved : typeface;
    }

    /**
     * Picks the family entry nearest the style and loads it from resources through
     * TypefaceCompat.impl. It caches the result under a key built from resources, id, file name
     * and style. It needs target to be the ConcurrentHashMap made by role code 4, where the family
     * is stored keyed by the typeface's native handle; that step is skipped when the handle is 0.
     */
    public Typeface createFromFontFamily(Context context, FontFamilyEntry fontFamily, Resources resources, int style) {
        int resolvedWeight;
        AppCallbackAdapter ttOldFontProvider = new AppCallbackAdapter(this);
        if ((style & 1) == 0) {
            resolvedWeight = 400;
        } else {
            resolvedWeight = 700;
        }
        FontFileEntry entry = (FontFileEntry) selectBestMatch(fontFamily.entries, resolvedWeight, (style & 2) != 0, ttOldFontProvider);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.resourceId;
        String fileName = entry.fileName;
        Typeface typeface = TypefaceCompat.impl.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            TypefaceCompat.cache.put(TypefaceCompat.createResourceUid(resources, resourceId, fileName, 0, style), typeface);
        }
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), fontFamily);
        }
        return typeface;
    }

    /**
     * Reads Typeface's private native_instance field by reflection. A null typeface, a missing
     * field or blocked access all give 0, which createFromFontFamily treats as no handle.
     */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        try {
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number) declaredField.get(typeface)).longValue();
        } catch (NoSuchFieldException e2) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
            return 0L;
        } catch (IllegalAccessException e3) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e3);
            return 0L;
        }
    }

    /**
     * The empty-array guard runs first because selectBestUri returns null for no fonts. An
     * IOException while opening the stream gives null.
     */
    public Typeface createFromUris(Context context, FontInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = selectBestUri(style, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(font.uri);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            TypefaceFiles.closeQuietly(inputStream);
        }
    }

    /**
     * Pops the oldest event: reads the value of the row with the smallest _id, then deletes that
     * row. Returns null and deletes nothing when no row has that id, as with an empty table.
     * SQLException is rethrown as IOException.
     */
    public static String takeFirstValue(SQLiteDatabase sqLiteDatabase) throws IOException {
        Cursor cursor = null;
        try {
            long minEventId = minEventId(sqLiteDatabase);
            cursor = sqLiteDatabase.query("events", new String[]{"value"}, "_id = ?", new String[]{String.valueOf(minEventId)}, null, null, null);
            cursor.moveToFirst();
            if (cursor.getCount() == 0) {
                return null;
            }
            String string = cursor.getString(cursor.getColumnIndex("value"));
            sqLiteDatabase.delete("events", "_id = ?", new String[]{String.valueOf(minEventId)});
            int level = StorageProvider.level;
            return string;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Smallest _id in events. The aggregate query returns one row even for an empty table, so
     * moveToFirst has a row to read.
     */
    public static long minEventId(SQLiteDatabase sqLiteDatabase) throws IOException {
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery("SELECT MIN(_id) FROM events", null);
            cursor.moveToFirst();
            long j = cursor.getLong(0);
            int level = StorageProvider.level;
            return j;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Row count of events, read from a single aggregate row as in minEventId.
     */
    public static long countEvents(SQLiteDatabase sqLiteDatabase) throws IOException {
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery("SELECT COUNT(_id) FROM events", null);
            cursor.moveToFirst();
            long j = cursor.getLong(0);
            int level = StorageProvider.level;
            return j;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Inserts one value and returns the new row id from insert, which SQLiteDatabase gives as -1
     * on failure. It then trims at most one row, so a table already at 10000 returns to 10000 when
     * the 10001st insert drops the oldest. The writable database is opened and closed on each
     * call, and SQLException becomes IOException.
     */
    public final long insertValue(String value) throws IOException {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", value);
        SQLiteDatabase writableDatabase = null;
        try {
            writableDatabase = ((SqliteHelper) this.target).getWritableDatabase();
            long insert = writableDatabase.insert("events", null, contentValues);
            int level = StorageProvider.level;
            // Drops the oldest row once the table grows past 10000 rows.
            if (countEvents(writableDatabase) > 10000) {
                takeFirstValue(writableDatabase);
            }
            return insert;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (writableDatabase != null) {
                writableDatabase.close();
            }
        }
    }

    /**
     * Returns the value of the row with the smallest _id, the same row takeFirstValue would
     * remove, without deleting it. Returns null when no row matches. It reads column 0, the only
     * column requested, and closes the cursor before the database.
     */
    public final String readLatestValue() throws IOException {
        SQLiteDatabase readableDatabase = null;
        Cursor cursor = null;
        try {
            readableDatabase = ((SqliteHelper) this.target).getReadableDatabase();
            long minEventId = minEventId(readableDatabase);
            cursor = readableDatabase.query("events", new String[]{"value"}, "_id = ?", new String[]{String.valueOf(minEventId)}, null, null, null);
            cursor.moveToFirst();
            String value = null;
            if (cursor.getCount() != 0) {
                value = cursor.getString(0);
            }
            int level = StorageProvider.level;
            return value;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (readableDatabase != null) {
                readableDatabase.close();
            }
        }
    }
}
