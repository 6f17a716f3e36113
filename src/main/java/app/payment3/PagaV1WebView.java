/*
 * DisplayType wrapping a single web-view data object; equality, hash and text form all delegate to
 * that object.
 */
package app.payment3;

import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData;
import kotlin.jvm.internal.Intrinsics;

public final class PagaV1WebView extends DisplayType {
    public final SeamlessCyvoZaWebViewData data;

    public PagaV1WebView(SeamlessCyvoZaWebViewData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagaV1WebView)) {
            return false;
        }
        // Intrinsics.areEqual handles a null on either side, so the comparison itself needs no
        // null guard.
        return Intrinsics.areEqual(this.data, ((PagaV1WebView) other).data);
    }

    @Override
    public int hashCode() {
        // Equal wrappers hash alike because the hash is taken straight from the wrapped object.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "PagaV1WebView(data=" + this.data + ")";
    }
}
