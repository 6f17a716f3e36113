/*
 * Serves as many unrelated adapters in one class: each constructor stores a delegate in target and
 * a tag in type, and each method casts target to the one kind of object it needs. Its uses include
 * reading values from a Base64-encoded Parcel, growing a Tink keyset with unique key ids, turning
 * a performance Trace into a TraceMetric, relaying toolbar menu and biometric results, and handing
 * a reCAPTCHA token to a call. A method must be paired with the constructor that stored the
 * matching delegate, or its cast throws ClassCastException.
 */
package app.checkout;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import options.ImageTypeExtractor;
import options.ImageTypeParser;
import menu.ActionMenu;
import androidx.appcompat.view.menu.MenuPresenter.Callback;
import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;
import app.work.AmountOption;

public final class DelegatingAdapter implements Callback, Observer, ImageTypeExtractor, i9.ModelLoaderFactory, yk.Factory, Continuation {
   /**
    * Tag chosen by the constructor; of the methods here only build reads it, picking one loader
    * for tag 8 and another for every other tag.
    */
   public final int type;
   public Object target;

   public DelegatingAdapter(final nv.Component component) {
      this.type = 18;
      this.target = component;
   }

   public DelegatingAdapter(final String encoded) {
      this.type = 4;
      Parcel parcel = Parcel.obtain();
      AbstractUntypedDecoder.checkExpressionNotNull(parcel, "obtain()");
      this.target = parcel;
      byte[] bytes = Base64.decode(encoded, 0);
      ((Parcel)this.target).unmarshall(bytes, 0, bytes.length);
      ((Parcel)this.target).setDataPosition(0);
   }

   public DelegatingAdapter(final int type) {
      this.type = type;
      // Tag 9 gets a TaggedWrapper and 17 a DefinitionMap, while 13 leaves target null. Every
      // other tag, 10 to 12 and 14 to 16 included, gets a RemoteConfigEntity built with this
      // adapter and 7.
      switch (type) {
         case 9:
            this.target = new TaggedWrapper();
            break;
         case 10:
         case 11:
         case 12:
         case 14:
         case 15:
         case 16:
         default:
            this.target = new RemoteConfigEntity(this, 7);
            break;
         // With tag 13 target stays null, so methods that dereference it fail with
         // NullPointerException.
         case 13:
            break;
         case 17:
            this.target = new as.DefinitionMap();
      }
   }

   public DelegatingAdapter(final app.payments.ConfigRepository imageRepository) {
      this.type = 0;
      AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
      this.target = imageRepository;
   }

   public DelegatingAdapter(final Object target, final int type) {
      this.type = type;
      this.target = target;
   }

   public DelegatingAdapter() {
      this.type = 5;
      // Tag 5; the class of the delegate depends on whether the device runs API level 28 or later.
      this.target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
   }

   // Draws random 31-bit values until one is non-zero.
   public static int randomNonZeroInt() {
      SecureRandom random = new SecureRandom();
      byte[] bytes = new byte[4];
      int value;
      // The first byte is masked with 0x7f, which clears the sign bit, so results lie in 1 to
      // 2147483647. For example, bytes 0xFF 0x00 0x00 0x01 give 0x7F000001, which is 2130706433.
      for (value = 0; value == 0; value = (bytes[0] & 0x7f) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | bytes[3] & 0xff) {
         random.nextBytes(bytes);
      }
      return value;
   }

   @Override
   public final ImageHeaderParser$ImageType getImageType(final ImageTypeParser parser) throws IOException {
      // Parses from the delegate stream; the finally block resets it to its mark even when parsing
      // throws, so the next reader sees the same header bytes.
      try {
         return parser.getType((InputStream)this.target);
      } finally {
         ((InputStream)this.target).reset();
      }
   }

   /**
    * Synchronized so that the unused-id search in newKey and the append to the keyset happen under
    * one lock, and two threads cannot add keys with the same id.
    */
   public final synchronized void addNewKey(final um.KeyTemplate template) throws GeneralSecurityException {
      um.KeysetKey key = this.newKey(template);
      com.google.crypto.tink.shaded.protobuf.y_2 keysetBuilder = (um.KeysetBuilder)this.target;
      keysetBuilder.c();
      um.Keyset.addKey((um.Keyset)keysetBuilder.b, key);
   }

   /**
    * Builds a TraceMetric from the Trace in target. It carries the name, the wall-clock start in
    * microseconds, the duration from start to end, counter values, nested subtraces, attributes
    * and the trace's non-null perf sessions.
    */
   public final TraceMetric buildTraceMetric() {
      sp.TraceMetricBuilder builder = TraceMetric.newBuilder();
      builder.setName(((Trace)this.target).name);
      builder.setClientStartTimeUs(((Trace)this.target).startTime.wallClockMicros);
      Trace trace = (Trace)this.target;
      builder.setDurationUs(trace.startTime.getDurationMicros(trace.endTime));
      for (Counter counter : (Collection<Counter>)((Trace)this.target).counterNameToCounterMap.values()) {
         String counterName = counter.name;
         builder.putCounters(counter.count.get(), counterName);
      }

      ArrayList subtraces = ((Trace)this.target).subtraces;
      if (!subtraces.isEmpty()) {
         for (Trace subtrace : (ArrayList<Trace>)subtraces) {
            // Each subtrace is converted by a new tag-15 adapter, recursing once per nesting
            // level, so the metric mirrors the trace tree.
            builder.addSubtraces(new DelegatingAdapter(subtrace, 15).buildTraceMetric());
         }
      }

      Map<String, String> attributes = ((Trace)this.target).getAttributes();
      // copyOnWrite comes first so the direct write to builder.instance lands in a message the
      // builder owns.
      builder.copyOnWrite();
      TraceMetric.C((TraceMetric)builder.instance).putAll(attributes);
      Trace sessionTrace = (Trace)this.target;
      List sessionList;
      // The copy is made under the sessions list's lock so that concurrent additions cannot
      // disturb the iteration; null entries are dropped.
      synchronized (sessionTrace.sessions) {
         ArrayList nonNullSessions = new ArrayList<>();
         for (PerfSession session : (List<PerfSession>)sessionTrace.sessions) {
            if (session != null) {
               nonNullSessions.add(session);
            }
         }
         sessionList = Collections.unmodifiableList(nonNullSessions);
      }

      com.google.firebase.perf.v1.PerfSession[] sessions = PerfSession.buildAndSort(sessionList);
      if (sessions != null) {
         List sessionProtos = Arrays.asList(sessions);
         builder.copyOnWrite();
         TraceMetric.E((TraceMetric)builder.instance, (List)sessionProtos);
      }

      return (TraceMetric)builder.build();
   }

   @Override
   public final void onMenuModeChange(final ActionMenu menu) {
      // If the overflow menu is showing, the window callback hears that panel 108 closed.
      // Otherwise the panel is reported as opened only if the callback agrees to prepare panel 0
      // with this menu.
      if (((h.ToolbarActionBar)this.target).decorToolbar.toolbar.isOverflowMenuShowing()) {
         ((h.ToolbarActionBar)this.target).windowCallback.onPanelClosed(108, menu);
      } else if (((h.ToolbarActionBar)this.target).windowCallback.onPreparePanel(0, null, menu)) {
         ((h.ToolbarActionBar)this.target).windowCallback.onMenuOpened(108, menu);
      }
   }

   @Override
   public final boolean onMenuItemSelected(final ActionMenu menu, final MenuItem item) {
      return false;
   }

   public final vn.RolloutsState buildRolloutsState() {
      String missing;
      // Only a null list counts as missing; an empty list still builds a state.
      if ((List)this.target == null) {
         missing = " rolloutAssignments";
      } else {
         missing = "";
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new vn.RolloutsState((List)this.target);
   }

   public final int getKey() {
      return ((Parcel)this.target).dataAvail();
   }

   @Override
   public final Object get() {
      // A null package name is refused with NullPointerException rather than returned.
      String packageName = ((Context)((js.Provider)this.target).get()).getPackageName();
      if (packageName == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return packageName;
   }

   public final float readFloat() {
      return ((Parcel)this.target).readFloat();
   }

   // The leading byte selects the unit type; an unknown type yields an unspecified unit.
   public final long decodeTextUnit() {
      byte typeByte = ((Parcel)this.target).readByte();
      long unitType;
      if (typeByte == 1) {
         // Type byte 1 maps to 4294967296 and 2 maps to 8589934592, that is 1 and 2 shifted left
         // by 32, so the type sits above the low 32 bits.
         unitType = 4294967296L;
      } else if (typeByte == 2) {
         unitType = 8589934592L;
      } else {
         unitType = 0L;
      }

      // For an unknown type the float is not read, so the parcel advances by one byte only. A
      // known type consumes the type byte and the float that follows.
      if (o2.TextUnitType.areEqual(unitType, 0L)) {
         return o2.TextUnit.unspecified;
      }
      return CheckoutUi.packFloatToUnit(this.readFloat(), unitType);
   }

   public final o3.FontRequest createFontRequest(final ProviderInfo info, final PackageManager packageManager) throws PackageManager.NameNotFoundException {
      String authority = info.authority;
      String packageName = info.packageName;
      // Signatures come from the delegate helper for the provider's package, and the bytes of each
      // one go into a single list.
      Signature[] signatures = ((app.dispatch3.EmojiConfigHelper)this.target).getSigningSignatures(packageManager, packageName);
      ArrayList signatureBytes = new ArrayList();
      for (Signature signature : signatures) {
         signatureBytes.add(signature.toByteArray());
      }

      // All signatures form one certificate set, wrapped as the single entry of the outer list
      // passed with the "emojicompat-emoji-font" query.
      List certificates = Collections.singletonList(signatureBytes);
      return new o3.FontRequest(authority, packageName, "emojicompat-emoji-font", certificates);
   }

   public final synchronized RemoteConfigEntity getKeysetHandle() throws GeneralSecurityException {
      // The keyset built so far is checked before wrapping; zero keys throws
      // GeneralSecurityException("empty keyset").
      um.Keyset keyset = (um.Keyset)((um.KeysetBuilder)this.target).a();
      if (keyset.getKeyCount() <= 0) {
         throw new GeneralSecurityException("empty keyset");
      }
      return new RemoteConfigEntity(keyset, 11);
   }

   public final synchronized boolean keyIdExists(final int keyId) {
      // Linear scan over the keys currently in the builder's keyset, so the cost grows with the
      // key count.
      for (Iterator iterator = Collections.unmodifiableList(((um.Keyset)((um.KeysetBuilder)this.target).b).getKeyList()).iterator(); iterator.hasNext();) {
         um.KeysetKey key = (um.KeysetKey)iterator.next();
         if (key.getKeyId() == keyId) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final i9.ModelLoader build(final i9.MultiModelLoaderFactory factory) {
      // Tag 8 expects a RemoteConfigEntity delegate; any other tag expects a TaggedWrapper, such
      // as the one the tag-9 constructor creates.
      switch (this.type) {
         case 8:
            return new i9.EntityModelLoader((RemoteConfigEntity)this.target, 1);
         default:
            return new j9.WrappedModelLoader((TaggedWrapper)this.target);
      }
   }

   public final um.KeysetKey newKey(final um.KeyTemplate template) throws GeneralSecurityException {
      synchronized (this) {
         um.KeyData keyData = nm.Registry.newKeyData(template);
         int keyId;
         synchronized (this) {
            // Draws ids until one is not already in the keyset; with about 2.1 billion possible
            // ids, a repeated draw is rare for small keysets.
            for (keyId = randomNonZeroInt(); this.keyIdExists(keyId); keyId = randomNonZeroInt()) {}
         }
         um.OutputPrefixType prefixType = template.getOutputPrefixType();
         // UNKNOWN_PREFIX is replaced by TINK; any other prefix type in the template is kept as
         // given.
         um.OutputPrefixType outputPrefixType = prefixType == um.OutputPrefixType.UNKNOWN_PREFIX ? um.OutputPrefixType.TINK : prefixType;
         // The key gets the new key data, the unique id, enabled status and the chosen prefix
         // type; it is built here but added to the keyset only by addNewKey.
         com.google.crypto.tink.shaded.protobuf.y_2 keyBuilder = um.KeysetKey.newBuilder();
         keyBuilder.c();
         um.KeysetKey.setKeyData((um.KeysetKey)keyBuilder.b, keyData);
         keyBuilder.c();
         um.KeysetKey.setKeyId((um.KeysetKey)keyBuilder.b, keyId);
         keyBuilder.c();
         um.KeysetKey.setEnabledStatus((um.KeysetKey)keyBuilder.b);
         keyBuilder.c();
         um.KeysetKey.setOutputPrefixType((um.KeysetKey)keyBuilder.b, outputPrefixType);
         um.KeysetKey key = (um.KeysetKey)keyBuilder.a();
         try {
            return key;
         } catch (Throwable e) {
            throw new IllegalMonitorStateException();
         }
      }
   }

   // Walks the node list registered for the definition until it returns to its head.
   public final void traverseDefinition(final zp.Definition definition) {
      AbstractUntypedDecoder.checkParameterNotNull(definition, "definition");
      // When no list is registered for the definition, this gives null and the walk is skipped.
      vv.LinkedListNode head = (qv.NodeList)((as.DefinitionMap)this.target).get(definition);
      if (head != null) {
         // Starts after the head and moves node by node until one equals the head by objectsEqual.
         for (vv.LinkedListNode node = (vv.LinkedListNode)head.getNext(); !AbstractUntypedDecoder.objectsEqual(node, head); node = node.getNextNode()) {}
      }
   }

   @Override
   public final void onChanged(final Object value) {
      BiometricPrompt.AuthenticationResult result = (BiometricPrompt.AuthenticationResult)value;
      if (result != null) {
         ((BiometricFragment)this.target).onAuthenticationSucceeded(result);
         BiometricViewModel viewModel = ((BiometricFragment)this.target).mViewModel;
         // The LiveData is created on demand so the clearing step never works on a null holder.
         if (viewModel.mAuthenticationResult == null) {
            viewModel.mAuthenticationResult = new MutableLiveData();
         }

         // Clearing to null after handling stops a newly attached observer from getting the same
         // result again. The null check above turns that update into a no-op here.
         BiometricViewModel.updateValue(viewModel.mAuthenticationResult, null);
      }
   }

   @Override
   public final Object then(final Task task) {
      AmountOption callWrapper = (AmountOption)this.target;
      // A failed token task is logged, and the call still goes ahead with the literal token
      // "NO_RECAPTCHA"; checkNotNull throws if the failed task carries no exception.
      if (!task.isSuccessful()) {
         StringBuilder message = new StringBuilder("Failed to get Recaptcha token, error - ");
         message.append(Preconditions.checkNotNull(task.getException()).getMessage());
         message.append("\n\n Failing open with a fake token.");
         Log.e("RecaptchaCallWrapper", message.toString());
         return callWrapper.callWithToken("NO_RECAPTCHA");
      } else {
         return callWrapper.callWithToken((String)task.getResult());
      }
   }
}
