/*
 * Message carrying non-null credentials, which are checked on construction and alone decide
 * equality, hash code and string form.
 */
package app.screens2;

import app.model.Credentials;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BiometricLoginSuggestion extends MessageBase {
    public final Credentials credentials;

    public BiometricLoginSuggestion(@NotNull Credentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.credentials = credentials;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.screens2.BiometricLoginSuggestion)) {
            return false;
        }
        app.screens2.BiometricLoginSuggestion biometricLoginSuggestion = (app.screens2.BiometricLoginSuggestion) obj;
        return Intrinsics.areEqual(this.credentials, biometricLoginSuggestion.credentials);
    }

    @Override
    public final int hashCode() {
        return this.credentials.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        // The string embeds the credentials' own toString output, so printing or logging this
        // message shows whatever Credentials.toString produces.
        return "BiometricLoginSuggestion(credentials=" + this.credentials + ")";
    }
}
