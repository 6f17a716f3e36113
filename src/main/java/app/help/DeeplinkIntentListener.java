/*
 * Consumer of incoming Intents that sends each one to at most one of two callbacks. A data string
 * goes to onDeeplinkUrl; failing that, a DeeplinkDestination extra goes to onDeeplinkDestination.
 * On API 31 and above the intent extras are first reported to CleverTap as a notification click.
 * Any throwable from that report goes to CrashLogger and does not stop the routing. The four
 * constructor values are checked on every accept call, not when the object is built.
 */
package app.help;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import com.seltavan.shop.notifications.DeeplinkDestination;
import com.clevertap.android.sdk.CleverTapAPI;
import logging.CrashLogger;
import ks.Result;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.util.Consumer;
import androidx.core.content.IntentCompat;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;

public final class DeeplinkIntentListener implements Consumer {
   public final DisposableEffectScope effectScope;
   public final ComponentActivity activity;
   public final Function1 onDeeplinkUrl;
   public final Function1 onDeeplinkDestination;

   public DeeplinkIntentListener(DisposableEffectScope effectScope, ComponentActivity activity, Function1 onDeeplinkUrl, Function1 onDeeplinkDestination) {
      this.effectScope = effectScope;
      this.activity = activity;
      this.onDeeplinkUrl = onDeeplinkUrl;
      this.onDeeplinkDestination = onDeeplinkDestination;
   }

   public final void accept(Object value) {
      
      // The value is cast to Intent, so any other object passed to accept fails here.
      Intent intent = (Intent)value;
      
      AbstractUntypedDecoder.checkParameterNotNull((Object)effectScope, "$this_DisposableEffect");
      AbstractUntypedDecoder.checkParameterNotNull((Object)activity, "$activity");
      AbstractUntypedDecoder.checkParameterNotNull((Object)onDeeplinkUrl, "$onDeeplinkUrl");
      AbstractUntypedDecoder.checkParameterNotNull((Object)onDeeplinkDestination, "$onDeeplinkDestination");
      Object outcome;
      // Below API 31 the click report is skipped entirely. The routing below runs on every
      // version.
      if (Build.VERSION.SDK_INT >= 31) {
         try {
            CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(activity);
            // getDefaultInstance can return null. In that case nothing is reported and the outcome
            // is still Unit.
            if (cleverTap != null) {
               cleverTap.pushNotificationClickedEvent(intent.getExtras());
            }

            outcome = Unit.INSTANCE;
         } catch (Throwable e) {
            outcome = PaymentScreensKt.toFailure(e);
         }

         CrashLogger logger = CrashLogger.INSTANCE;
         Throwable error = Result.exceptionOrNull(outcome);
         if (error != null) {
            logger.logError(error);
         }
      }

      // The data string takes priority, so an intent that carries both a data string and a
      // destination extra reaches only onDeeplinkUrl.
      if (intent.getDataString() != null) {
         String dataString = intent.getDataString();
         if (dataString != null) {
            onDeeplinkUrl.invoke(dataString);
         }
      } else if (intent.getExtras() != null) {
         Object extra;
         // API 33 and above use the typed lookup. Older versions read the untyped extra and drop
         // it unless it is a DeeplinkDestination, so an extra of the wrong type behaves like a
         // missing one.
         if (Build.VERSION.SDK_INT >= 33) {
            extra = IntentCompat.getParcelableExtra(intent, "EXTRA_DEEPLINK_DESTINATION", DeeplinkDestination.class);
         } else {
            Parcelable parcelable = intent.getParcelableExtra("EXTRA_DEEPLINK_DESTINATION");
            if (!(parcelable instanceof DeeplinkDestination)) {
               parcelable = null;
            }

            extra = (DeeplinkDestination)parcelable;
         }

         DeeplinkDestination destination = (DeeplinkDestination)extra;
         // When the extra is missing or of the wrong type, neither callback is called.
         if (destination != null) {
            onDeeplinkDestination.invoke(destination);
         }

      }
   }
}
