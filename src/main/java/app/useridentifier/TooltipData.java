/*
 * Immutable holder for a tooltip's title, text and GIF address, with equality and hashing over all
 * three fields.
 */
package app.useridentifier;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TooltipData {
    public final String title;
    public final String text;
    public final String gifUrl;

    /**
     * No argument is checked: text and gifUrl may be null, while title must be non-null for
     * hashCode to succeed.
     */
    public TooltipData(String title, String text, String gifUrl) {
        this.title = title;
        this.text = text;
        this.gifUrl = gifUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TooltipData)) {
                return false;
            }

            TooltipData data = (TooltipData)other;
            // Intrinsics.areEqual treats two nulls as equal, so null fields compare without error.
            if (!Intrinsics.areEqual(this.title, data.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.text, data.text)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.gifUrl, data.gifUrl)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With title "a" (hash 97), null text and null gifUrl the result is (97 × 31 + 0) × 31 + 0
        // = 93217.
        int result = this.title.hashCode() * 31;
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        String gifUrl = this.gifUrl;
        return result + (gifUrl != null ? gifUrl.hashCode() : 0);
    }

    @Override
    public @NotNull String toString() {
        // Fields appear in declaration order.
        StringBuilder builder = (new StringBuilder()).append("TooltipData(title=").append(this.title).append(", text=").append(this.text).append(", gifUrl=");
        return w0_2.j(builder, this.gifUrl, ")");
    }
}
