/*
 * Shows a short toast whose text is chosen from string resources by the ordinal of a ToastMessage
 * value.
 */
package app.settings3;

import android.content.Context;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;

import com.seltavan.shop.R;

public final class ToastPresenter implements ToastFeedback {
    public final Context context;

    public ToastPresenter(Context context) {
        this.context = context;
    }

    public final void showToast(ToastMessage toastMessage) {
        String string;
        // Ordinal 0 maps to the not-implemented text, 1 to too many biometric attempts and 2 to
        // copied to clipboard; any other ordinal throws NoWhenBranchMatchedException, so a new
        // ToastMessage constant needs a branch here.
        int ordinal = toastMessage.ordinal();
        Context context = this.context;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    string = context.getString(R.string.toast_copy_to_clipboard_success);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                string = context.getString(R.string.toast_biometrics_too_many_attempts);
            }
        } else {
            string = context.getString(R.string.toast_feature_not_implemented);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, string, 0).show();
    }
}
