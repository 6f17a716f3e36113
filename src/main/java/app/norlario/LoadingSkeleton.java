/*
 * Placeholder FAQ entry that NorlaRioViewModel and NorlaRioVisibilityCollector put in faqItems
 * while data loads. Its key is a fixed string, so every instance equals every other and they all
 * hash the same.
 */
package app.norlario;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class LoadingSkeleton extends FaqItem {
    public final String key;

    public LoadingSkeleton() {
        // Because the key is constant, skeletons created separately, such as the one in the
        // constructor's list and the one from the collector, are interchangeable under equals.
        this.key = "product_faq_loading_skeleton";
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingSkeleton)) {
            return false;
        }
        LoadingSkeleton loadingSkeleton = (LoadingSkeleton) obj;
        return Intrinsics.areEqual(this.key, loadingSkeleton.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("LoadingSkeleton(key="), this.key, ")");
    }
}
