/*
 * Supplies the lazily built list of packages allowed to send a one-time code, and builds an intent
 * that carries a received code back to this app.
 */
package app.settings3;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import ks.SynchronizedLazyImpl;

public abstract class OtpIntentFactory {
    /**
     * Built from SharingPackageList.INSTANCE on first access, then shared by all callers with
     * synchronized initialization.
     */
    public static final SynchronizedLazyImpl otpReceiver = new SynchronizedLazyImpl(SharingPackageList.INSTANCE);

    /** The packages trusted to send a WhatsApp OTP (WhatsApp and WhatsApp Business). */
    @SuppressWarnings("unchecked")
    public static List<String> getOtpReceiver() {
        return (List<String>) otpReceiver.getValue();
    }

    public static Intent createOtpIntent(Context context, String str) {
        Intent intent = new Intent();
        intent.setAction("code.received.action");
        intent.putExtra("whatsapp_otp_code", str);
        // Limiting the intent to this app's own package keeps the code from being delivered to
        // other apps.
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
