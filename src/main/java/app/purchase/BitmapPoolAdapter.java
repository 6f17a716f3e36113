/*
 * Gathers several unrelated callbacks behind one class that implements seven interfaces. They
 * cover a lookup from raw text to a DisplayType, a popup layout update, a registry-based factory,
 * a ByteBuffer data source for MediaMetadataRetriever, and bitmap allocation and recycling hooks.
 * The class has no fields, so calls share no state and need no particular order. Several overrides
 * have empty bodies and do nothing when called.
 */
package app.purchase;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.WindowManager;

import androidx.datastore.preferences.protobuf.q1_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import app.model.DisplayType;

import i9.a0_2;
import i9.u_2;
import i9.v_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import l9.c0_2;
import l9.d0_2;

import m.v3_2;

import app.lifecycle.k_2;

public class BitmapPoolAdapter implements nn.e_2, f9.d_2, v_2, d0_2, p9.f_2, k_2, w9.a_2 {
    /**
     * Walks the DisplayType constants in ordinal order, giving ordinal 0 the text "CARD" and
     * ordinal 1 the text "LIST". It returns the first constant whose text passes tp.d_2.a0 against
     * rawValue.
     */
    public static DisplayType typeFromRawValue(String rawValue) {
        tp.d_2.s0(rawValue, "rawValue");
        DisplayType[] values = DisplayType.values();
        int length = values.length;
        int i = 0;
        DisplayType found;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            DisplayType displayType = values[i];
            int ordinal = displayType.ordinal();
            String rawName;
            if (ordinal == 0) {
                rawName = "CARD";
            } else if (ordinal == 1) {
                rawName = "LIST";
            } else {
                // A constant past ordinal 1 has no raw text, so reaching it throws rather than
                // skipping it.
                throw new q1_2(0, 0);
            }
            if (tp.d_2.a0(rawName, rawValue)) {
                found = displayType;
                break;
            }
            i++;
        }
        // Unknown raw values fall back to the card layout.
        if (found == null) {
            return DisplayType.Card;
        }
        return found;
    }

    @Override
    public void h(p9.g_2 owner) {
        owner.onStart();
    }

    /**
     * updateViewLayout expects popupView to be already added to this window manager and throws
     * otherwise.
     */
    public static void updatePopupLayout(WindowManager windowManager, View popupView, WindowManager.LayoutParams params) {
        tp.d_2.s0(windowManager, "windowManager");
        tp.d_2.s0(popupView, "popupView");
        tp.d_2.s0(params, "params");
        windowManager.updateViewLayout(popupView, params);
    }

    @Override
    public void j() {
    }

    @Override
    public void d(p9.g_2 owner) {
    }

    public void setComposeLayout(View composeView, int width, int height) {
        tp.d_2.s0(composeView, "composeView");
    }

    @Override
    public u_2 m(a0_2 registry) {
        return new i9.c0_2(registry.a(i9.k_2.class, InputStream.class), 1);
    }

    @Override
    public void i(MediaMetadataRetriever retriever, Object data) {
        // A data object that is not a ByteBuffer fails here with ClassCastException before the
        // retriever is touched.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        retriever.setDataSource(new c0_2(byteBuffer));
    }

    @Override
    public void a(int trimMemoryLevel) {
    }

    @Override
    public Object g(v3_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void b(Bitmap bitmap) {
        // Recycles the bitmap at once instead of keeping it, so callers must not draw it
        // afterwards.
        bitmap.recycle();
    }

    @Override
    public Object f() {
        // Each call builds a new empty list, so no two callers share one.
        return new ArrayList();
    }

    @Override
    public Bitmap c(int width, int height, Bitmap.Config config) {
        // Each call allocates a new bitmap, and a width or height of zero or less makes
        // createBitmap throw.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
