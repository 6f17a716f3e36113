package app.settings3;

import android.content.Context;
import android.content.Intent;

import ks.n_2;

public abstract class OtpIntentFactory {
    public static final n_2 otpReceiver = new n_2(OtpReceiverInitializer.INSTANCE);

    public static Intent createOtpIntent(Context context, String str) {
        Intent intent = new Intent();
        // Receivers must match this exact action string.
        intent.setAction("code.received.action");
        intent.putExtra("whatsapp_otp_code", str);
        // Delivery is limited to this app's own package.
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
