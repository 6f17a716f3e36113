/*
 * Bundles many unrelated callbacks in one class that keeps an untyped target object and an int
 * kind tag set by the constructor. Each method casts target to the type it works on: a k_2 from
 * com.google.protobuf, a notification Bundle, a Parcel, a ByteBuffer, a SwipeDismissBehavior, an
 * n_2, a RecaptchaAction or a URL. Calling a method on an instance built around a different target
 * therefore fails with ClassCastException. The k_2 constructor sets output.c to this handler, and
 * the group and message writers hand output.c to schema.h. The card callbacks ignore target and
 * act on the drawable stored in the card passed in, and only toString reads kind.
 */
package app.checkout;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.biometric.e_2;
import androidx.biometric.f0_2;
import androidx.biometric.n_2;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a_2;
import androidx.cardview.widget.c_2;
import androidx.cardview.widget.d_2;
import androidx.cardview.widget.f_2;
import androidx.lifecycle.e0_2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.seltavan.shop.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.protobuf.b_2;
import com.google.protobuf.i_2;
import com.google.protobuf.k_2;
import com.google.protobuf.t0_2;
import com.google.protobuf.x1_2;

import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.payments.ValidationRepository;
import authclient.RecaptchaConfigException;
import authsupport.AuthenticatorFlags;
import options.ImageTypeExtractor;
import options.ImageTypeParser;
import runtime.RuntimeChecks;
import slots.Slot;
import textunits.TextUnitBits;
import textunits.TextUnitTypeBits;
import viewaccessibility.ViewCommand;
import viewsupport.ContentInfoBuilderApi31;
import viewsupport.ContentInfoBuilderCompat;
import viewsupport.ViewCompatSupport;
import viewsupport.ViewDirectionCompat;

public class DelegatingHandler implements e0_2, d_2, ImageTypeExtractor, ViewCommand, Continuation {
   /**
    * Fixed at 0, 5, 12, 13, 15 or 16 by the typed constructors, and taken from the caller by the
    * (Object, int) and (int, int) constructors.
    */
   public final int kind;
   /**
    * Each method casts this to its own type; the Bundle constructor stores a copy, so later
    * changes to the caller's Bundle are not seen here.
    */
   public Object target;

   public DelegatingHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * True when either the short key gcm.n.e or its long form gcm.notification.e holds exactly the
    * string "1"; any other value, including "true", gives false for that key.
    */
   public static boolean hasNotificationEventFlag(Bundle bundle) {
      return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
   }

   /**
    * Drops the 6-character prefix gcm.n., so gcm.n.title becomes title, while keys in the
    * gcm.notification. form come back unchanged. Used here only to shorten keys in log messages.
    */
   public static String stripNotificationPrefix(String key) {
      return key.startsWith("gcm.n.") ? key.substring(6) : key;
   }

   /**
    * Casts the card to a_2 and returns its a field as f_2. Most card callbacks below go through
    * here, so a card of another c_2 type fails with ClassCastException.
    */
   public static f_2 getRoundRectDrawable(c_2 card) {
      return (f_2)((a_2)card).a;
   }

   /**
    * Returns a copy of the target Bundle that keeps only the key from and keys starting with
    * google.c.a. Removal happens on the copy while the original's key set is iterated, so the set
    * being iterated is never modified.
    */
   public final Bundle stripUnrecognizedKeys() {
      Bundle result = new Bundle((Bundle)this.target);
      Iterator keys = ((Bundle)this.target).keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            result.remove(key);
         }
      }

      return result;
   }

   /**
    * Passes the field number and 0 to G, then writes one byte: 1 for true, 0 for false.
    */
   public final void writeBoolField(int fieldNumber, boolean value) {
      k_2 output = (k_2)this.target;
      output.G(fieldNumber, 0);
      output.x((byte)(value ? 1 : 0));
   }

   public final void writeBytesField(int fieldNumber, i_2 value) {
      k_2 output = (k_2)this.target;
      output.G(fieldNumber, 2);
      output.z(value);
   }

   /**
    * getClass() here only forces a NullPointerException when target is null. The raw IEEE 754 bits
    * go through the same C call as writeFixed64Field, so NaN bit patterns are kept as they are.
    */
   public final void writeDoubleField(int fieldNumber, double value) {
      k_2 output = (k_2)this.target;
      output.getClass();
      output.C(fieldNumber, Double.doubleToRawLongBits(value));
   }

   /**
    * Uses the same G-then-E sequence as writeEnumField, so an int and an enum with equal values
    * produce identical output.
    */
   public final void writeInt32Field(int fieldNumber, int value) {
      k_2 output = (k_2)this.target;
      output.G(fieldNumber, 0);
      output.E(value);
   }

   /**
    * Goes straight to A, the same call writeSFixed32Field and writeFloatField use, so those three
    * differ only in how the int is produced.
    */
   public final void writeFixed32Field(int fieldNumber, int value) {
      ((k_2)this.target).A(fieldNumber, value);
   }

   public final void writeFixed64Field(int fieldNumber, long value) {
      ((k_2)this.target).C(fieldNumber, value);
   }

   public final void writeFloatField(int fieldNumber, float value) {
      k_2 output = (k_2)this.target;
      output.getClass();
      output.A(fieldNumber, Float.floatToRawIntBits(value));
   }

   /**
    * G is called with 3 before the nested body and with 4 after it, bracketing the body with the
    * same field number. schema.h writes the body through output.c, which the k_2 constructor
    * points at this handler.
    */
   public final void writeGroupField(int fieldNumber, x1_2 schema, Object value) {
      k_2 output = (k_2)this.target;
      b_2 message = (b_2)value;
      output.G(fieldNumber, 3);
      schema.h(message, output.c);
      output.G(fieldNumber, 4);
   }

   public final void writeEnumField(int fieldNumber, int value) {
      k_2 output = (k_2)this.target;
      output.G(fieldNumber, 0);
      output.E(value);
   }

   /**
    * writeInt64Field, writeUInt64Field and writeSInt64Field all end in I; only the sint form
    * changes the value first.
    */
   public final void writeInt64Field(int fieldNumber, long value) {
      ((k_2)this.target).I(fieldNumber, value);
   }

   /**
    * Unlike the group form, this writes the value of message.i(schema) through H right after
    * G(fieldNumber, 2) and before schema.h writes the body, so that value is computed first.
    */
   public final void writeMessageField(int fieldNumber, x1_2 schema, Object value) {
      k_2 output = (k_2)this.target;
      b_2 message = (b_2)value;
      output.G(fieldNumber, 2);
      output.H(message.i(schema));
      schema.h(message, output.c);
   }

   public final void writeSFixed32Field(int fieldNumber, int value) {
      ((k_2)this.target).A(fieldNumber, value);
   }

   public final void writeSFixed64Field(int fieldNumber, long value) {
      ((k_2)this.target).C(fieldNumber, value);
   }

   /**
    * Examples: 0 gives 0, -1 gives (-2) ^ (-1) = 1, 1 gives 2 and -2 gives 3, so small negative
    * numbers stay small. The arithmetic shift >> 31 spreads the sign bit across all 32 bits.
    */
   public final void writeSInt32Field(int fieldNumber, int value) {
      k_2 output = (k_2)this.target;
      output.G(fieldNumber, 0);
      // ZigZag encoding
      output.H(value << 1 ^ value >> 31);
   }

   public final void writeSInt64Field(int fieldNumber, long value) {
      ((k_2)this.target).I(fieldNumber, value >> 63 ^ value << 1);
   }

   /**
    * Uses H rather than the E used by writeInt32Field; H is also what writeSInt32Field writes its
    * mapped value with.
    */
   public final void writeUInt32Field(int fieldNumber, int value) {
      k_2 output = (k_2)this.target;
      output.G(fieldNumber, 0);
      output.H(value);
   }

   public final void writeUInt64Field(int fieldNumber, long value) {
      ((k_2)this.target).I(fieldNumber, value);
   }

   /**
    * Hands the ByteBuffer target to the parser; an IOException from the parser propagates
    * unchanged.
    */
   @Override
   public final ImageHeaderParser.ImageType getImageType(ImageTypeParser parser) throws IOException {
      return parser.getImageType((ByteBuffer)this.target);
   }

   /**
    * Returns false and leaves the view alone when the behavior's r(view) check fails. Otherwise it
    * slides the view one full width out and makes it transparent, treating layout direction 1 as
    * right-to-left.
    */
   @Override
   public final boolean perform(View view) {
      boolean dismissible = ((SwipeDismissBehavior)this.target).r(view);
      int rtl = 0;
      if (dismissible) {
         WeakHashMap viewMap = ViewCompatSupport.viewMap;
         if (ViewDirectionCompat.getLayoutDirection(view) == 1) {
            rtl = 1;
         }

         int direction = ((SwipeDismissBehavior)this.target).d;
         // Moves left when d is 0 in a right-to-left layout or d is 1 in a left-to-right layout,
         // and right in every other case. For example, a 300-pixel view with d 1 in a
         // left-to-right layout is offset by -300.
         view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
         view.setAlpha(0.0F);
         ((SwipeDismissBehavior)this.target).getClass();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Rejects a negative radius, then rounds to the nearest whole number by adding 0.5 and
    * truncating, so 2.4 gives 2 and 2.5 gives 3. The drawable is updated and invalidated only when
    * the rounded value differs, but j(card) always re-applies sizes and padding.
    */
   @Override
   public final void c(c_2 card, float radius) {
      f_2 drawable = getRoundRectDrawable(card);
      if (radius < 0.0F) {
         drawable.getClass();
         throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
      } else {
         float rounded = (float)((int)(radius + 0.5F));
         if (drawable.f != rounded) {
            drawable.f = rounded;
            drawable.l = true;
            drawable.invalidateSelf();
         }

         this.j(card);
      }
   }

   /**
    * d, e, h and i read the drawable's j, f, h and k fields directly, with no rounding.
    */
   @Override
   public final float d(c_2 card) {
      return getRoundRectDrawable(card).j;
   }

   @Override
   public final float e(c_2 card) {
      return getRoundRectDrawable(card).f;
   }

   @Override
   public final void f(c_2 card) {
   }

   /**
    * Passes value as the first argument of the drawable's c and keeps its current h as the second;
    * unlike p, it does not call j(card) afterwards.
    */
   @Override
   public final void g(c_2 card, float value) {
      f_2 drawable = getRoundRectDrawable(card);
      drawable.c(value, drawable.h);
   }

   @Override
   public final float h(c_2 card) {
      return getRoundRectDrawable(card).h;
   }

   @Override
   public final ColorStateList i(c_2 card) {
      return getRoundRectDrawable(card).k;
   }

   /**
    * Reads the drawable padding and rounds l(card) and k(card) up with Math.ceil, so 36.2 becomes
    * 37. It passes those two sizes to the card's a and the padding to its b in left, top, right,
    * bottom order.
    */
   @Override
   public final void j(c_2 card) {
      Rect padding = new Rect();
      getRoundRectDrawable(card).getPadding(padding);
      int minWidth = (int)Math.ceil((double)this.l(card));
      int minHeight = (int)Math.ceil((double)this.k(card));
      a_2 delegate = (a_2)card;
      delegate.a(minWidth, minHeight);
      delegate.b(padding.left, padding.top, padding.right, padding.bottom);
   }

   /**
    * With h 4, a 2 and f 8: max(4, 2 + 8 + 3) × 2 + (6 + 2) × 2 = 26 + 16 = 42. It differs from l
    * only in scaling h by 1.5 in both terms.
    */
   @Override
   public final float k(c_2 card) {
      f_2 drawable = getRoundRectDrawable(card);
      float size = drawable.h;
      return Math.max(size, drawable.a + drawable.f + size * 1.5F / 2.0F) * 2.0F + (drawable.h * 1.5F + drawable.a) * 2.0F;
   }

   /**
    * The same inputs give max(4, 2 + 8 + 2) × 2 + (4 + 2) × 2 = 24 + 12 = 36. j uses this as the
    * first size value and k as the second.
    */
   @Override
   public final float l(c_2 card) {
      f_2 drawable = getRoundRectDrawable(card);
      float size = drawable.h;
      return Math.max(size, drawable.a + drawable.f + size / 2.0F) * 2.0F + (drawable.h + drawable.a) * 2.0F;
   }

   /**
    * Builds a new f_2 from the context's resources and the given color and sizes, and copies the
    * card view's getPreventCornerOverlap into its o field. It installs the drawable as both card.a
    * and the view's background, then applies sizes through j. The other callbacks read the
    * drawable back from card.a, so they see the one installed here.
    */
   @Override
   public final void m(a_2 card, Context context, ColorStateList color, float radius, float elevation, float maxElevation) {
      f_2 drawable = new f_2(context.getResources(), color, radius, elevation, maxElevation);
      CardView view = card.b;
      drawable.o = view.getPreventCornerOverlap();
      drawable.invalidateSelf();
      card.a = drawable;
      view.setBackgroundDrawable(drawable);
      this.j(card);
   }

   /**
    * Re-reads getPreventCornerOverlap from the card view into the existing drawable and re-applies
    * sizes, without creating a new drawable.
    */
   @Override
   public final void n(c_2 card) {
      f_2 drawable = getRoundRectDrawable(card);
      drawable.o = ((a_2)card).b.getPreventCornerOverlap();
      drawable.invalidateSelf();
      this.j(card);
   }

   /**
    * A null color becomes ColorStateList.valueOf(0). Field b then gets the color for the
    * drawable's current state, or the list's default color when no state matches.
    */
   @Override
   public final void o(c_2 card, ColorStateList color) {
      f_2 drawable = getRoundRectDrawable(card);
      if (color == null) {
         drawable.getClass();
         drawable.k = ColorStateList.valueOf(0);
      } else {
         drawable.k = color;
      }

      int colorForState = drawable.k.getColorForState(drawable.getState(), drawable.k.getDefaultColor());
      drawable.b.setColor(colorForState);
      drawable.invalidateSelf();
   }

   /**
    * Keeps the drawable's current j as the first argument of c, replaces the second with value,
    * then calls j(card) to re-apply sizes.
    */
   @Override
   public final void p(c_2 card, float value) {
      f_2 drawable = getRoundRectDrawable(card);
      drawable.c(drawable.j, value);
      this.j(card);
   }

   /**
    * A null event is ignored entirely. Every non-null event is handled and then ends by passing
    * null to the target's q.h.
    */
   @Override
   public final void q(Object value) {
      e_2 event = (e_2)value;
      if (event != null) {
         n_2 fragment = (n_2)this.target;
         fragment.getClass();
         int code = event.a;
         label89: {
            // Codes 1 to 5 and 7 to 15 pass through. Code 6, zero, negative codes and codes above
            // 15 are replaced by 8 before any other use.
            switch(code) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
               break label89;
            default:
               code = 8;
            }
         }

         Context context = fragment.getContext();
         KeyguardManager keyguardManager;
         // Below API 29, codes 7 and 9 go to fragment.n() only when a KeyguardManager is
         // available, f0_2.b accepts it and AuthenticatorFlags.isDeviceCredentialAllowed accepts
         // q.e(). If any of these conditions fails, the normal path runs.
         if (Build.VERSION.SDK_INT < 29 && (code == 7 || code == 9) && context != null && (keyguardManager = f0_2.a(context)) != null && f0_2.b(keyguardManager) && AuthenticatorFlags.isDeviceCredentialAllowed(fragment.q.e())) {
            fragment.n();
         } else {
            // m() chooses between the two reporting paths. A missing message falls back to E0's
            // text when m() is true; otherwise it falls back to the default_error_msg string
            // followed by a space and the code, so code 8 appends " 8".
            boolean showing = fragment.m();
            CharSequence message = event.b;
            if (showing) {
               if (message == null) {
                  message = com.bumptech.glide.c_2.E0(code, fragment.getContext());
               }

               // Code 5 reports through p only when q.l is 0 or 3, then always dismisses.
               if (code == 5) {
                  int state = fragment.q.l;
                  if (state == 0 || state == 3) {
                     fragment.p(code, message);
                  }

                  fragment.dismiss();
               } else {
                  // When q.w is already true, the error goes straight to o. Otherwise the message
                  // is shown through r, and an f_2 task carrying the fragment, code and message is
                  // posted on the fragment's p after a delay. q.w is set true on both branches, so
                  // while it stays true the next error takes the direct path.
                  if (fragment.q.w) {
                     fragment.o(code, message);
                  } else {
                     fragment.r(message);
                     androidx.biometric.f_2 errorTask = new androidx.biometric.f_2(fragment, code, message, 1);
                     Context hostContext = fragment.getContext();
                     long delay = 2000L;
                     // Some devices hide the fingerprint dialog instantly on API 28
                     if (hostContext != null) {
                        delay = 2000L;
                        if (Build.VERSION.SDK_INT == 28) {
                           String model = Build.MODEL;
                           delay = 2000L;
                           if (model != null) {
                              String[] prefixes = hostContext.getResources().getStringArray(R.array.hide_fingerprint_instantly_prefixes);
                              int count = prefixes.length;
                              int index = 0;

                              // delay is reset to 2000 on every pass and set to 0 only on a prefix
                              // match. It therefore stays 2000 on any API level other than 28,
                              // with a null model, with no matching prefix, or when the host
                              // context is null.
                              while(true) {
                                 delay = 2000L;
                                 if (index >= count) {
                                    break;
                                 }

                                 if (model.startsWith(prefixes[index])) {
                                    delay = 0L;
                                    break;
                                 }

                                 ++index;
                              }
                           }
                        }
                     }

                     fragment.p.postDelayed(errorTask, delay);
                  }

                  fragment.q.w = true;
               }
            } else {
               fragment.o(code, message == null ? fragment.getString(R.string.default_error_msg) + " " + code : message);
            }
         }

         ((n_2)this.target).q.h((Object)null);
      }
   }

   /**
    * writeByteValue and writeFloatValue need target to be a Parcel, as set by the (int, int)
    * constructor with kind 4.
    */
   public final void writeByteValue(byte value) {
      ((Parcel)this.target).writeByte(value);
   }

   public final void writeFloatValue(float value) {
      ((Parcel)this.target).writeFloat(value);
   }

   /**
    * Writes a one-byte type code, followed by the float value unless the type bits equal 0L. Type
    * 0L maps to code 0, 1L << 32 (4294967296) to 1 and 2L << 32 to 2.
    */
   public final void writePackedFloat(long unit) {
      int typeCode = 0;
      long type = TextUnitBits.type(unit);
      if (TextUnitTypeBits.same(type, 0L)) {
         typeCode = 0;
      } else if (TextUnitTypeBits.same(type, 4294967296L)) {
         typeCode = 1;
      } else if (TextUnitTypeBits.same(type, 8589934592L)) {
         typeCode = 2;
      }

      this.writeByteValue((byte)typeCode);
      if (!TextUnitTypeBits.same(TextUnitBits.type(unit), 0L)) {
         this.writeFloatValue(TextUnitBits.value(unit));
      }

   }

   /**
    * On success, starts executeTask on the client with the RecaptchaAction target and returns that
    * task. On failure, a RecaptchaConfigException becomes an already-completed successful task,
    * logged only when the tag is loggable at INFO level (4). Any other exception becomes a failed
    * task carrying the same exception, and Preconditions.checkNotNull throws if a failed task has
    * no exception.
    */
   @Override
   public final Object then(Task task) {
      if (task.isSuccessful()) {
         return ((RecaptchaTasksClient)task.getResult()).executeTask((RecaptchaAction)this.target);
      } else {
         Exception exception = (Exception)Preconditions.checkNotNull(task.getException());
         if (exception instanceof RecaptchaConfigException) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
               Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
            }

            task = Tasks.forResult("");
         } else {
            task = Tasks.forException(exception);
         }

         return task;
      }
   }

   /**
    * Only kind 14 is special-cased, and it assumes a URL target; every other kind uses
    * Object.toString.
    */
   @Override
   public final String toString() {
      switch(this.kind) {
      case 14:
         return ((URL)this.target).toString();
      default:
         return super.toString();
      }
   }

   /**
    * True for "1", or through Boolean.parseBoolean for "true" in any letter case; a missing key
    * reads as null and gives false.
    */
   public final boolean getBooleanParam(String key) {
      String value = this.getRawValue(key);
      return "1".equals(value) || Boolean.parseBoolean(value);
   }

   /**
    * Returns null for a missing or empty value and for text that does not parse, such as "12a";
    * only the parse failure is logged.
    */
   public final Integer getIntegerParam(String key) {
      String value = this.getRawValue(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            return Integer.parseInt(value);
         } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int");
         }
      }

      return null;
   }

   /**
    * Returns null for a missing or empty value and for malformed JSON, which is logged with the
    * shortened key; "[1,2]" parses to a two-element array.
    */
   public final JSONArray getJsonArrayParam(String key) {
      String value = this.getRawValue(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            JSONArray array = new JSONArray(value);
            return array;
         } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + value + ", falling back to default");
         }
      }

      return null;
   }

   /**
    * A non-empty raw value is returned as is. Otherwise the key plus _loc_key names a string
    * resource in packageName; if found, the key plus _loc_args JSON array supplies format
    * arguments through optString, so non-string elements become their text form. The result is
    * null when there is no _loc_key, the resource is not found, or formatting lacks arguments.
    */
   public final String getLocalizedMessage(Resources resources, String packageName, String key) {
      String value = this.getRawValue(key);
      if (TextUtils.isEmpty(value)) {
         String locKey = this.getRawValue(key.concat("_loc_key"));
         if (!TextUtils.isEmpty(locKey)) {
            int identifier = resources.getIdentifier(locKey, "string", packageName);
            if (identifier == 0) {
               Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
               JSONArray array = this.getJsonArrayParam(key.concat("_loc_args"));
               String[] args;
               if (array == null) {
                  args = null;
               } else {
                  int length = array.length();
                  args = new String[length];

                  for(int i = 0; i < length; ++i) {
                     args[i] = array.optString(i);
                  }
               }

               // Without an args array the resource text is returned unformatted; an empty array
               // still goes through the formatting overload.
               if (args == null) {
                  return resources.getString(identifier);
               }

               try {
                  return resources.getString(identifier, args);
               } catch (MissingFormatArgumentException e) {
                  Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
               }
            }
         }

         value = null;
      }

      return value;
   }

   /**
    * Example: asking for gcm.n.title when only gcm.notification.title is present returns that
    * value, and if neither is present the short key's lookup returns null. Keys without the gcm.n.
    * prefix are looked up only as given.
    */
   public final String getRawValue(String key) {
      BaseBundle bundle = (Bundle)this.target;
      // Falls back to the "gcm.notification." form of a "gcm.n." key
      if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
         String altKey;
         if (!key.startsWith("gcm.n.")) {
            altKey = key;
         } else {
            altKey = key.replace("gcm.n.", "gcm.notification.");
         }

         if (((Bundle)this.target).containsKey(altKey)) {
            key = altKey;
         }
      }

      return bundle.getString(key);
   }

   /**
    * kind 0 wraps a ValidationRepository; no method in this class casts target to that type.
    */
   public DelegatingHandler(ValidationRepository validationRepository) {
      this.kind = 0;
      RuntimeChecks.checkParameterNotNull(validationRepository, "validationRepository");
      this.target = validationRepository;
   }

   /**
    * kind 12: target is the action that then() hands to executeTask.
    */
   public DelegatingHandler(RecaptchaAction action) {
      this.kind = 12;
      this.target = action;
   }

   /**
    * The second argument is ignored. kind 4 gets a fresh Parcel.obtain(), 7 a handler on the main
    * looper from RuntimeChecks.createHandler, 9 an empty ArrayList, and every other kind,
    * including 0, an empty RectF.
    */
   public DelegatingHandler(int kind, int unused) {
      this.kind = kind;
      if (kind != 4) {
         if (kind != 7) {
            if (kind != 9) {
               this.target = new RectF();
            } else {
               this.target = new ArrayList();
            }
         } else {
            Looper mainLooper = Looper.getMainLooper();
            this.target = RuntimeChecks.createHandler(mainLooper);
         }
      } else {
         Parcel parcel = Parcel.obtain();
         RuntimeChecks.requireNonNullWithMessage(parcel, "obtain()");
         this.target = parcel;
      }

   }

   /**
    * kind 13: stores a copy, so getRawValue and the readers built on it see the bundle's contents
    * as they were at construction.
    */
   public DelegatingHandler(Bundle bundle) {
      this.kind = 13;
      this.target = new Bundle(bundle);
   }

   /**
    * kind 15: rejects a null output with a NullPointerException naming it. It sets output.c to
    * this handler, which writeGroupField and writeMessageField then hand to schema.h.
    */
   public DelegatingHandler(k_2 output) {
      this.kind = 15;
      Charset charset = t0_2.a;
      if (output != null) {
         this.target = output;
         output.c = this;
      } else {
         throw new NullPointerException("output");
      }
   }

   /**
    * kind 5: picks ContentInfoBuilderApi31 on API 31 and newer, and ContentInfoBuilderCompat below
    * that.
    */
   public DelegatingHandler(ClipData data, int source) {
      this.kind = 5;
      if (Build.VERSION.SDK_INT >= 31) {
         this.target = new ContentInfoBuilderApi31(data, source);
      } else {
         this.target = new ContentInfoBuilderCompat(data, source);
      }

   }

   /**
    * kind 16: an array of count new Slot objects whose value starts null. A count of 0 gives an
    * empty array, and a negative count throws NegativeArraySizeException.
    */
   public DelegatingHandler(int count) {
      this.kind = 16;
      Slot[] slots = new Slot[count];

      for(int i = 0; i < count; ++i) {
         Slot slot = new Slot();
         slot.value = null;
         slots[i] = slot;
      }

      this.target = slots;
   }
}
