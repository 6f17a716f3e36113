/*
 * Serves many unrelated roles from one class: each constructor fixes kind and places specific
 * objects in the two public slots, and each interface or helper method casts those slots to the
 * types it expects. Roles shown include a bitmap pool strategy over a KeyPool and a SharedHolder,
 * per-thread values looked up in a map held by an AtomicReference, persisted installation JSON
 * files, database preference reads and transactional inserts, key serialization and primitive
 * creation, and analytics and crash-report callbacks. equals, hashCode and toString branch on
 * kind, while the other methods only work on an instance built by the matching constructor.
 */
package app.work;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowInsetsAnimation;

import analytics.AnalyticsEventReceiver;

import app.checkout.ObjectHolder;
import app.shop.ui.FirebaseAppRegistry;

import bitmaps.CollectionUtils;

import channel.Message;
import channel.MessageChannel;

import checkout.ui.CheckoutUi;

import collections.ArrayCollection;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import com.google.firebase.messaging.d0_2;

import common.InstallationEntryBuilder;
import common.TaggedRunnable;

import compat.ActivityStarter;

import components.DeferredComponent;

import controllers.SessionController;

import deferred.DeferredProvider;

import eventstore.EventStore;

import factory.InstanceFactory;

import graphics.InsetValues;

import handlers.EntryHandler;
import handlers.EntryKey;
import handlers.ResultCallback;
import handlers.Subscriber;

import imaging.BitmapResourceHolder;
import imaging.LinkAccountCoroutine;

import installations.InstallationEntry;
import installations.RegistrationStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import keyformats.KeyFormatFactory;

import keyhandlers.KeyFormatHandler;

import keys.KeyRecord;
import keys.MaterialType;

import listeners.AvailabilityHandler;
import listeners.TaskResultListener;

import menu.SessionRepository;

import notifications.NotificationSpec;

import options.ImageTypeExtractor;
import options.ImageTypeParser;
import options.Options;
import options.ResourceEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import pairs.ValuePair;

import parsing.JsonTypeException;

import pool.BitmapPool;
import pool.BitmapPoolStrategy;
import pool.BufferPool;
import pool.KeyPool;
import pool.PoolKey;
import pool.SizeConfigKey;

import reports.ReportController;

import resource.AuthTypeLinkCoroutine;

import sessions.SessionHandler;

import state.StateStore;

import storage.FieldState;
import storage.InsertionAdapter;
import storage.LogoutCoroutine;

import subscriptions.Subscription;
import subscriptions.SubscriptionSource;

import fields.HashUtils;

import threading.ThreadMap;
import threading.ThreadMaps;

import util.NotificationType;

/**
 * Two-slot holder whose behaviour in each method depends on {@code kind}.
 */
public final class TaggedHolder implements ImageTypeExtractor, BitmapPoolStrategy, ResourceEncoder, SuccessContinuation, EntryHandler, SubscriptionSource, InstanceFactory {
   /**
    * Set by every constructor and read only by toString, equals and hashCode (kinds 5, 7 and 10);
    * the remaining methods rely on the slot types instead.
    */
   public int kind;
   /**
    * Untyped slot whose content depends on the constructor used; methods cast it without checks,
    * so calling a method meant for another role throws ClassCastException or NullPointerException.
    */
   public Object first;
   public Object second;

   /**
    * The int argument is ignored and both slots stay null until assigned directly.
    */
   public TaggedHolder(int kind, int i) {
      this.kind = kind;
   }

   /**
    * Shared by makeKey and formatBitmap, so a bitmap's pool key and the label logged for a
    * requested size and config come out identical for the same width, height and config.
    */
   public static String describeBitmap(int width, int height, Bitmap.Config config) {
      return w0_2.o("[", width, "x", height, "], ").append(config).toString();
   }

   /**
    * Void is checked here because the kind 17 constructor lets Void through even when the
    * repository has no factory for it; the key is validated before any primitive is built.
    */
   public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.b_2 key) throws GeneralSecurityException {
      if (Void.class.equals((Class)this.second)) {
         throw new GeneralSecurityException("Cannot create a primitive for Void");
      } else {
         ((SessionRepository)this.first).validate(key);
         return ((SessionRepository)this.first).getPrimitive(key, (Class)this.second);
      }
   }

   @Override
   public final ImageHeaderParser.ImageType getImageType(ImageTypeParser parser) throws IOException {
      LinkAccountCoroutine stream = null;
      ImageHeaderParser.ImageType type;
      try {
         stream = new LinkAccountCoroutine(new FileInputStream(((com.bumptech.glide.load.data.n_2)this.first).b().getFileDescriptor()), (BufferPool)this.second);
         // The stream is closed and first.b() is called on both the success and failure paths;
         // close errors are swallowed so they never replace the parsed type or the original error.
         type = parser.getImageType(stream);
      } catch (Throwable error) {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }

         // rewind the descriptor before rethrowing
         ((com.bumptech.glide.load.data.n_2)this.first).b();
         throw error;
      }

      try {
         stream.close();
      } catch (IOException ignored) {
      }

      ((com.bumptech.glide.load.data.n_2)this.first).b();
      return type;
   }

   @Override
   public final void putBitmap(Bitmap bitmap) {
      // Reuses a key from the pool's queue when one is waiting and otherwise creates one, then
      // overwrites its size and config so a later getBitmap with the same three values builds a
      // matching key.
      KeyPool keyPool = (KeyPool)this.first;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      PoolKey pooled = (PoolKey)((Queue)keyPool.keys).poll();
      SizeConfigKey key = (SizeConfigKey)(pooled == null ? keyPool.create() : pooled);
      key.width = width;
      key.height = height;
      key.config = config;
      ((SharedHolder)this.second).put(key, bitmap);
   }

   @Override
   public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
      // Same key recycling as putBitmap; the key is built only to look up a bitmap stored under
      // identical width, height and config.
      KeyPool keyPool = (KeyPool)this.first;
      PoolKey pooled = (PoolKey)((Queue)keyPool.keys).poll();
      SizeConfigKey key = (SizeConfigKey)(pooled == null ? keyPool.create() : pooled);
      key.width = width;
      key.height = height;
      key.config = config;
      return (Bitmap)((SharedHolder)this.second).get(key);
   }

   @Override
   public final int getEncodeStrategy(Options options) {
      // Encode strategy is taken entirely from the wrapped encoder in second.
      return ((ResourceEncoder)this.second).getEncodeStrategy(options);
   }

   @Override
   public final void subscribe(Subscription subscription, Subscriber subscriber) {
      // The handler is registered on the deferred provider rather than called now, so the
      // subscription is only wired once that component becomes available.
      DeferredProvider provider = (DeferredProvider)this.first;
      AvailabilityHandler handler = new AvailabilityHandler(subscription, subscriber, 0);
      ((DeferredComponent)provider).whenAvailable(handler);
   }

   @Override
   public final boolean equals(Object other) {
      // Only kind 7 has value equality, and it matches a ValuePair rather than another
      // TaggedHolder; every other kind falls back to Object identity.
      switch(this.kind) {
      case 7:
         if (!(other instanceof ValuePair)) {
            return false;
         }
         ValuePair pair = (ValuePair)other;
         Object firstValue = this.first;
         Object otherFirst = pair.first;
         boolean result = true;
         // == is tried first so two nulls count as equal; otherwise the other value's equals
         // decides. Example: first "a", second null against a ValuePair of "a" and null returns
         // true.
         if (otherFirst != firstValue && (otherFirst == null || !otherFirst.equals(firstValue))) {
            return false;
         } else {
            Object secondValue = this.second;
            Object otherSecond = pair.second;
            if (otherSecond != secondValue && (otherSecond == null || !otherSecond.equals(secondValue))) {
               result = false;
            }

            return result;
         }
      default:
         return super.equals(other);
      }
   }

   @Override
   public final Object addEntry(EntryKey key, Object value, Object context) {
      ((List)this.first).add(new AbstractMap.SimpleImmutableEntry(key, value));
      return null;
   }

   @Override
   public final void setDataCollectionEnabled(boolean enabled, ResultCallback callback) {
      // second is an AtomicReference that stays null until something sets it; while it is null the
      // callback is answered with null immediately instead of waiting.
      SessionHandler handler = (SessionHandler)((AtomicReference)this.second).get();
      if (handler != null) {
         ((SessionController)handler).setEnabled(enabled).addOnSuccessListener(new TaskResultListener(callback, 0)).addOnFailureListener(new TaskResultListener(callback, 1));
      } else {
         callback.onResult(null);
      }
   }

   @Override
   public final String formatBitmap(int width, int height, Bitmap.Config config) {
      return describeBitmap(width, height, config);
   }

   @Override
   public final int hashCode() {
      // Kind 7 hashes as first's hash XOR second's, with null counting as 0, which stays
      // consistent with the kind 7 equals. Example: hashes 5 and 3 give 6, and a pair whose two
      // hashes are equal gives 0.
      switch(this.kind) {
      case 7:
         Object firstValue = this.first;
         int secondHash = 0;
         int firstHash;
         if (firstValue == null) {
            firstHash = 0;
         } else {
            firstHash = firstValue.hashCode();
         }

         Object secondValue = this.second;
         if (secondValue != null) {
            secondHash = secondValue.hashCode();
         }

         return firstHash ^ secondHash;
      default:
         return super.hashCode();
      }
   }

   @Override
   public final int getSizeInBytes(Bitmap bitmap) {
      // Byte size is computed by CollectionUtils from the bitmap alone; no slot is used.
      return CollectionUtils.sizeOf(bitmap);
   }

   @Override
   public final String makeKey(Bitmap bitmap) {
      // Builds the key from the bitmap's own dimensions and config so it matches describeBitmap
      // output for a request with the same values.
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      return describeBitmap(width, height, config);
   }

   @Override
   public final boolean writeToFile(Object data, File file, Options options) {
      // The resource must wrap a BitmapDrawable; its bitmap is rewrapped with the pool in first
      // and encoding is left to the encoder in second.
      AuthTypeLinkCoroutine resource = (AuthTypeLinkCoroutine)data;
      BitmapResourceHolder bitmapResource = new BitmapResourceHolder(((BitmapDrawable)resource.get()).getBitmap(), (BitmapPool)this.first);
      return ((ResourceEncoder)this.second).writeToFile(bitmapResource, file, options);
   }

   public final void shutdown() {
      ((MessageChannel)this.first).close();
   }

   /**
    * Reads the current map snapshot without locking; a thread with no entry gets null.
    */
   public final Object getForCurrentThread() {
      ThreadMap map = (ThreadMap)((AtomicReference)this.first).get();
      int index = map.indexOf(Thread.currentThread().getId());
      if (index >= 0) {
         return map.values[index];
      } else {
         return null;
      }
   }

   @Override
   public final Object createEnumMap() {
      // first must be a ParameterizedType whose first type argument is a Class, e.g.
      // EnumMap<Color, String> yields new EnumMap(Color.class); a raw type, wildcard or type
      // variable key throws JsonTypeException.
      Object mapType = this.first;
      if (!((Type)mapType instanceof ParameterizedType)) {
         throw new JsonTypeException("Invalid EnumMap type: " + ((Type)this.first).toString());
      } else {
         Type keyType = ((ParameterizedType)(Type)mapType).getActualTypeArguments()[0];
         if (keyType instanceof Class) {
            return new EnumMap((Class)keyType);
         } else {
            throw new JsonTypeException("Invalid EnumMap type: " + ((Type)this.first).toString());
         }
      }
   }

   public final File getPersistedFile() {
      // Lazily builds the file once: the outer check skips locking after it is set, and the inner
      // check under the lock stops two threads from both creating it. The name has the form
      // PersistedInstallation.<persistenceKey>.json in the app's files directory.
      if ((File)this.first == null) {
         synchronized (this) {
            if ((File)this.first == null) {
               FirebaseAppRegistry app = (FirebaseAppRegistry)this.second;
               app.ensureActive();
               File filesDir = app.context.getFilesDir();
               String fileName = "PersistedInstallation." + ((FirebaseAppRegistry)this.second).persistenceKey() + ".json";
               this.first = new File(filesDir, fileName);
            }
         }
      }

      return (File)this.first;
   }

   public final Long getLongPreference(String key) {
      // Binds key to the single placeholder; the result is null when no row matches or the column
      // is NULL.
      FieldState query = FieldState.acquire(1, "SELECT long_value FROM Preference where `key`=?");
      query.bindString(1, key);
      ((LogoutCoroutine)this.first).assertNotMainThread();
      Cursor cursor = CheckoutUi.queryDatabaseCursor((LogoutCoroutine)this.first, query);

      try {
         return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
      } finally {
         // Cursor and query are released even when reading the row throws.
         cursor.close();
         query.release();
      }
   }

   public final void writePersistedInstallation(InstallationEntry entry) {
      try {
         // Status is stored as its ordinal and read back through RegistrationStatus.values(), so
         // reordering the enum's constants changes what persisted files mean.
         JSONObject json = new JSONObject();
         json.put("Fid", entry.fid);
         json.put("Status", entry.status.ordinal());
         json.put("AuthToken", entry.authToken);
         json.put("RefreshToken", entry.refreshToken);
         json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
         json.put("ExpiresInSecs", entry.expiresInSecs);
         json.put("FisError", entry.fisError);
         FirebaseAppRegistry app = (FirebaseAppRegistry)this.second;
         app.ensureActive();
         // write to a temp file first, then move it over the persisted file
         File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
         // try-with-resources closes the stream before the rename below, so the whole JSON is
         // written before the temp file replaces the persisted one.
         try (FileOutputStream stream = new FileOutputStream(tempFile)) {
            stream.write(json.toString().getBytes("UTF-8"));
         }
         // A failed rename is turned into IOException and swallowed by the catch below, leaving
         // the previous persisted file as it was.
         if (!tempFile.renameTo(this.getPersistedFile())) {
            throw new IOException("unable to rename the tmpfile to PersistedInstallation");
         }
      } catch (JSONException | IOException ignored) {
         // write failures are ignored
      }
   }

   @Override
   public final Bitmap removeLast() {
      // Delegates to the SharedHolder in second; no key is built.
      return (Bitmap)((SharedHolder)this.second).removeLast();
   }

   /**
    * The transaction is marked successful only when insert returns normally, and endTransaction
    * runs in every case so it is never left open.
    */
   public final void runInTransaction(CpuArmTaskBuilder entity) {
      ((LogoutCoroutine)this.first).assertNotMainThread();
      ((LogoutCoroutine)this.first).beginTransaction();

      try {
         ((InsertionAdapter)this.second).insert(entity);
         ((LogoutCoroutine)this.first).setTransactionSuccessful();
      } finally {
         ((LogoutCoroutine)this.first).endTransaction();
      }

   }

   /**
    * The intent in first is mutated on every call, so each launch overwrites the URI set by the
    * previous one.
    */
   public final void launchIntent(Context context, Uri uri) {
      ((Intent)this.first).setData(uri);
      ActivityStarter.startActivity(context, (Intent)this.first, (Bundle)this.second);
   }

   @Override
   public final Task then(Object settings) {
      Task task;
      // With null settings nothing is sent and the task still completes with a null result.
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
         task = Tasks.forResult(null);
      } else {
         // The same controller is reached through second three times; the order is prepare, send
         // cached reports on the executor in first, then mark settings as ready.
         ReportController.prepare((ReportController)((SharedHolder)((androidx.loader.content.g_2)this.second).c).second);
         ((ReportController)((SharedHolder)((androidx.loader.content.g_2)this.second).c).second).reportSender.sendReports((Executor)this.first, null);
         ((ReportController)((SharedHolder)((androidx.loader.content.g_2)this.second).c).second).settingsReady.trySetResult(null);
         task = Tasks.forResult(null);
      }

      return task;
   }

   @Override
   public final String toString() {
      // Kind 5 prints the lower and upper InsetValues, kind 7 starts with "Pair{" followed by
      // first and a space, kind 10 prints the SharedHolder in second; other kinds use Object's
      // default text.
      switch(this.kind) {
      case 5:
         StringBuilder bounds = new StringBuilder("Bounds{lower=");
         bounds.append((InsetValues)this.first);
         bounds.append(" upper=");
         bounds.append((InsetValues)this.second);
         bounds.append("}");
         return bounds.toString();
      case 7:
         StringBuilder pair = new StringBuilder("Pair{");
         pair.append(this.first);
         pair.append(" ");
         return HashUtils.appendWithSuffix(pair, this.second, "}");
      case 10:
         StringBuilder strategy = new StringBuilder("AttributeStrategy:\n  ");
         strategy.append((SharedHolder)this.second);
         return strategy.toString();
      default:
         return super.toString();
      }
   }

   /**
    * Parses the serialized format with the repository's key factory, validates it, creates a key,
    * serializes that key into a preallocated array and packs type name, value and material type
    * into a KeyRecord.
    */
   public final KeyRecord serializeKey(com.google.crypto.tink.shaded.protobuf.m_2 serializedFormat) throws GeneralSecurityException {
      try {
         KeyFormatFactory factory;
         ObjectHolder holder = new ObjectHolder(factory = ((SessionRepository)this.first).getKeyFactory());
         com.google.crypto.tink.shaded.protobuf.a0_2 format = ((KeyFormatHandler)factory).parse(serializedFormat);
         ((KeyFormatHandler)holder.value).validate(format);
         com.google.crypto.tink.shaded.protobuf.a0_2 key = ((KeyFormatHandler)holder.value).create(format);
         com.google.crypto.tink.shaded.protobuf.y_2 builder = KeyRecord.newBuilder();
         String keyType = ((SessionRepository)this.first).getKeyType();
         builder.c();
         KeyRecord.setTypeName((KeyRecord)builder.b, keyType);
         key.getClass();

         com.google.crypto.tink.shaded.protobuf.l_2 keyBytes;
         try {
            int size = key.a();
            SharedHolder output = new SharedHolder(size, null);
            key.e((com.google.crypto.tink.shaded.protobuf.o_2)output.first);
            com.google.crypto.tink.shaded.protobuf.o_2 stream = (com.google.crypto.tink.shaded.protobuf.o_2)output.first;
            // A nonzero remainder means the key wrote fewer bytes than the size it reported, and
            // this is rejected rather than storing a short value.
            if (stream.c - stream.d != 0) {
               throw new IllegalStateException("Did not write as much data as expected.");
            }

            keyBytes = new com.google.crypto.tink.shaded.protobuf.l_2((byte[])output.second);
         } catch (IOException error) {
            // An IOException while serializing is rethrown unchecked, while a parse failure is
            // turned into GeneralSecurityException by the outer catch.
            throw new RuntimeException(key.c("ByteString"), error);
         }

         builder.c();
         KeyRecord.setValue((KeyRecord)builder.b, keyBytes);
         MaterialType materialType = ((SessionRepository)this.first).getMaterialType();
         builder.c();
         KeyRecord.setMaterialType((KeyRecord)builder.b, materialType);
         return (KeyRecord)builder.a();
      } catch (g0_2 error) {
         throw new GeneralSecurityException("Unexpected proto", error);
      }
   }

   public final void dispatch(Message message) {
      ((ConnectionWorker)this.second).executor.execute(new TaggedRunnable(18, this, message));
   }

   public final void onAnalyticsEvent(int id, Bundle extras) {
      String text = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), extras);
      // Level 2 is Log.VERBOSE, so the formatted message is only written when verbose logging is
      // enabled for the tag.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", text, null);
      }

      String name = extras.getString("name");
      // Events without a name are dropped; a missing params bundle is replaced by an empty one so
      // the origin check below still runs.
      if (name != null) {
         Bundle params = extras.getBundle("params");
         if (params == null) {
            params = new Bundle();
         }

         // events with origin "clx" go to the first receiver, all others to the second
         AnalyticsEventReceiver receiver;
         if ("clx".equals(params.getString("_o"))) {
            receiver = (AnalyticsEventReceiver)this.first;
         } else {
            receiver = (AnalyticsEventReceiver)this.second;
         }

         // A receiver slot left null silently drops events routed to it.
         if (receiver != null) {
            receiver.onEvent(params, name);
         }
      }
   }

   public final InstallationEntry readPersistedInstallation() {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      // Reads the file in 16 KiB chunks until read returns a negative count, then parses the whole
      // buffer.
      byte[] chunk = new byte[16384];
      JSONObject json;
      try {
         try (FileInputStream input = new FileInputStream(this.getPersistedFile())) {
            while (true) {
               int read = input.read(chunk, 0, 16384);
               if (read < 0) {
                  json = new JSONObject(buffer.toString());
                  break;
               }

               buffer.write(chunk, 0, read);
            }
         }
      } catch (IOException | JSONException error) {
         // A missing file, read failure or bad JSON all become an empty object, so every field
         // falls back to its default: null strings, status 0 and zero times.
         json = new JSONObject();
      }

      String fid = json.optString("Fid", null);
      int status = json.optInt("Status", 0);
      String authToken = json.optString("AuthToken", null);
      String refreshToken = json.optString("RefreshToken", null);
      long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
      long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
      String fisError = json.optString("FisError", null);
      InstallationEntryBuilder builder = new InstallationEntryBuilder();
      builder.tokenCreationEpochInSecs = 0L;
      builder.setStatus(RegistrationStatus.ATTEMPT_MIGRATION);
      builder.expiresInSecs = 0L;
      builder.fid = fid;
      // Overrides the status set above with the stored one; status indexes the enum's constants,
      // so an empty file gives index 0 and a number past the last constant throws
      // ArrayIndexOutOfBoundsException.
      builder.setStatus(RegistrationStatus.values()[status]);
      builder.authToken = authToken;
      builder.refreshToken = refreshToken;
      builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
      builder.expiresInSecs = expiresInSecs;
      builder.fisError = fisError;
      return builder.build();
   }

   public final void writeString(String text) {
      MessageChannel channel = (MessageChannel)this.first;
      // Locking on the channel keeps frames from concurrent writers from interleaving; the text is
      // sent tagged with byte 1.
      synchronized (channel) {
         channel.writeFrame((byte)1, text.getBytes(MessageChannel.CHARSET));
      }
   }

   public final void setForCurrentThread(Object value) {
      // Writers serialize on the lock object in second: an existing entry is updated in place,
      // while a new thread's value goes into the map returned by with, which replaces the
      // reference read by getForCurrentThread.
      long id = Thread.currentThread().getId();
      synchronized (this.second) {
         ThreadMap map = (ThreadMap)((AtomicReference)this.first).get();
         int index = map.indexOf(id);
         if (index >= 0) {
            map.values[index] = value;
            return;
         }

         ((AtomicReference)this.first).set(map.with(id, value));
      }
   }

   public TaggedHolder(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Same slots as the (kind, first, second) constructor with the parameters in another order, so
    * arguments must be passed to match.
    */
   public TaggedHolder(Object second, Object first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Kind 3 holds a notification spec and its type; no method shown reads them.
    */
   public TaggedHolder(NotificationSpec spec, NotificationType type) {
      this.kind = 3;
      this.first = spec;
      this.second = type;
   }

   /**
    * Kind 6 pairs the database with a set compared by identity, so equal but distinct entities are
    * kept apart; every other kind gets an EntityAdapter built on this holder and the database.
    */
   public TaggedHolder(LogoutCoroutine database, int kind) {
      this.kind = kind;
      if (kind != 6) {
         this.first = database;
         this.second = new EntityAdapter(this, database, 1);
      } else {
         this.first = database;
         Set entities = Collections.newSetFromMap(new IdentityHashMap());
         this.second = entities;
      }
   }

   public TaggedHolder(DeferredProvider provider) {
      // Kind 23 starts with an empty AtomicReference that setDataCollectionEnabled reads; the
      // handler is only registered here and runs when the provider becomes available.
      this.kind = 23;
      this.first = provider;
      this.second = new AtomicReference<>();
      d0_2 handler = new d0_2(this, 23);
      ((DeferredComponent)provider).whenAvailable(handler);
   }

   public TaggedHolder(SessionRepository repository, Class primitiveClass) {
      // Kind 17 rejects any primitive class the repository has no factory for, except Void, which
      // is refused later by createPrimitive instead.
      this.kind = 17;
      Set supported = ((Map)repository.factories).keySet();
      if (!supported.contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
         String message = String.format("Given internalKeyMananger %s does not support primitive class %s", repository.toString(), primitiveClass.getName());
         throw new IllegalArgumentException(message);
      }

      this.first = repository;
      this.second = primitiveClass;
   }

   public TaggedHolder(Context context, String value) {
      // Kind 18 keeps the value in second and a preferences editor in first, created from the
      // application context rather than the passed one.
      this.kind = 18;
      this.second = value;
      this.first = context.getApplicationContext().getSharedPreferences("carry_encrypted_shared_prefs", 0).edit();
   }

   public TaggedHolder(int kind) {
      this.kind = kind;
      // kinds 15 and 22 start with both slots empty
      if (kind != 4) {
         if (kind != 10) {
            if (kind != 13) {
               if (kind != 15) {
                  if (kind != 16) {
                     if (kind != 21) {
                        if (kind != 22) {
                           // Any kind not listed above gets the per-thread map state used by
                           // getForCurrentThread and setForCurrentThread, with second as their
                           // lock.
                           this.first = new AtomicReference(ThreadMaps.EMPTY);
                           this.second = new Object();
                        }
                     } else {
                        this.first = new AtomicInteger();
                        this.second = new AtomicInteger();
                     }
                  } else {
                     this.first = "";
                     this.second = new ArrayList();
                  }
               }
            } else {
               this.first = new AtomicReference();
               this.second = new ArrayCollection(0);
            }
         } else {
            this.first = new KeyPool(0);
            this.second = new SharedHolder(10);
         }
      } else {
         this.first = new StateStore();
         this.second = new EventStore();
      }
   }

   public TaggedHolder(ConnectionWorker worker, MessageChannel channel, int i) {
      // The int argument is ignored; construction is the same as the two-argument form.
      this(worker, channel);
   }

   public TaggedHolder(ConnectionWorker worker, MessageChannel channel) {
      // Kind 25 keeps the channel in first and the worker in second, as shutdown, writeString and
      // dispatch expect, and registers this as the channel's listener.
      this.kind = 25;
      this.second = worker;
      this.first = channel;
      channel.listener = this;
   }

   public TaggedHolder(FirebaseAppRegistry app) {
      // Kind 28 leaves first null so getPersistedFile builds the file path on first use.
      this.kind = 28;
      this.second = app;
   }

   public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
      // Kind 5 converts the platform bounds into InsetValues so toString can print them.
      this.kind = 5;
      this.first = InsetValues.of(bounds.getLowerBound());
      this.second = InsetValues.of(bounds.getUpperBound());
   }
}
