/*
 * Opens a social or messaging channel for one ContactSocialState. It builds a prefilled message
 * from one of two format strings and the SDK version, picks a URL by the type of socialData, and
 * starts an ACTION_VIEW activity on it. A failure to start the activity is caught and handed on
 * rather than thrown, but an unknown socialData type throws before that point.
 */
package app.helpcontact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.datastore.preferences.protobuf.q1_2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.Arrays;

import app.model.FacebookData;
import app.model.InstagramData;
import app.model.TikTokData;
import app.model.TwitterData;
import app.model.WhatsappData;
import app.payment4.PaymentScreensKt;
import appinfo.AppInfoProvider;

public final class OpenSocialChannel extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object contactData;
    /**
     * Format with two slots, filled with the customer id and then the SDK version;
     * formatWithoutCustomerId gets only the SDK version.
     */
    public final String formatWithCustomerId;
    public final AppInfoProvider customerIdProvider;
    public final String formatWithoutCustomerId;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.appcompat.app.AppCompatActivity context;

    public OpenSocialChannel(String str, AppInfoProvider appSetIdProvider, String str2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.appcompat.app.AppCompatActivity context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.formatWithCustomerId = str;
        this.customerIdProvider = appSetIdProvider;
        this.formatWithoutCustomerId = str2;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        OpenSocialChannel openSocialChannel = new OpenSocialChannel(this.formatWithCustomerId, this.customerIdProvider, this.formatWithoutCustomerId, this.scope, this.context, continuation);
        openSocialChannel.contactData = obj;
        return openSocialChannel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument other than a ContactSocialState fails the cast here.
        OpenSocialChannel openSocialChannel = (OpenSocialChannel) create((ContactSocialState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        openSocialChannel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        ContactSocialState contactSocialState = (ContactSocialState) this.contactData;
        String customerId = contactSocialState.customerId;
        AppInfoProvider customerIdProvider = this.customerIdProvider;
        // The prefilled message carries the customer id only when one is known
        String message;
        if (customerId != null) {
            // Example: with format "ID %s, SDK %s", customer id 42 and SDK version 33 the message
            // is "ID 42, SDK 33"; with no id the other format gets just 33.
            Object[] formatArgs = Arrays.copyOf(new Object[]{customerId, customerIdProvider.getSdkVersion()}, 2);
            message = String.format(formatWithCustomerId, formatArgs);
            tp.d_2.r0(message, "format(...)");
        } else {
            Object[] formatArgs = Arrays.copyOf(new Object[]{customerIdProvider.getSdkVersion()}, 1);
            message = String.format(formatWithoutCustomerId, formatArgs);
            tp.d_2.r0(message, "format(...)");
        }
        // The first matching type picks the URL; Facebook, Instagram and TikTok links carry only
        // the account id, while Twitter and WhatsApp also carry the message as the text parameter.
        Object socialData = contactSocialState.socialData;
        String str;
        if (socialData instanceof FacebookData) {
            str = w0_2.m(new Object[]{((FacebookData) socialData).id}, 1, "https://m.me/%s", "format(...)");
        } else if (socialData instanceof InstagramData) {
            str = w0_2.m(new Object[]{((InstagramData) socialData).instagramId}, 1, "https://ig.me/m/%s", "format(...)");
        } else if (socialData instanceof TikTokData) {
            str = w0_2.m(new Object[]{((TikTokData) socialData).tiktokId}, 1, "https://tiktok.com/@%s", "format(...)");
        } else if (socialData instanceof TwitterData) {
            str = w0_2.m(new Object[]{((TwitterData) socialData).id, message}, 2,
                    "https://twitter.com/messages/compose?recipient_id=%s&text=%s", "format(...)");
        } else {
            if (!(socialData instanceof WhatsappData)) {
                // Any other socialData type ends here by throwing q1_2, outside the try below, so
                // it escapes this block instead of reaching ey.c_2.a.d.
                throw new q1_2(0, 0);
            }
            str = w0_2.m(new Object[]{((WhatsappData) socialData).recipientNumber, message}, 2, "https://api.whatsapp.com/send?phone=%s&text=%s",
                    "format(...)");
        }
        Uri uri = Uri.parse(str);
        tp.d_2.r0(uri, "parse(...)");
        // context is an activity, so startActivity needs no new-task flag; Android picks the
        // handler for the URI.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        Context context = this.context;
        // A missing target app is only logged
        Object result;
        // Any Throwable from startActivity, such as ActivityNotFoundException when nothing handles
        // the URI, becomes a failure value through PaymentScreensKt.toFailure instead of
        // propagating.
        try {
            context.startActivity(intent);
            result = unit;
        } catch (Throwable th) {
            result = PaymentScreensKt.toFailure(th);
        }
        // ks.l_2.a receives that result, and a non-null return is passed to ey.c_2.a.d; the block
        // returns Unit in both cases.
        Throwable e = ks.l_2.a(result);
        if (e != null) {
            ey.c_2.a.d(e);
        }
        return unit;
    }
}
