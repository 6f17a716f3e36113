/*
 * SyncRepository state for a failed initialization, holding the Throwable and whether the failure
 * came after sign-in; both values take part in equality, hashing and text.
 */
package app.payment3;

public final class InitializationError extends SyncRepository {
    public final boolean isAfterSignIn;

    public final Throwable throwable;

    public InitializationError(Throwable th, boolean z) {
        // The throwable is passed to tp.d_2.s0 together with its name before it is stored.
        tp.d_2.s0(th, "throwable");
        this.throwable = th;
        this.isAfterSignIn = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializationError)) {
            return false;
        }
        InitializationError initializationError = (InitializationError) obj;
        if (tp.d_2.a0(this.throwable, initializationError.throwable)) {
            if (this.isAfterSignIn == initializationError.isAfterSignIn) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // throwable must be non-null here. Example: a throwable hashing to 10 with isAfterSignIn
        // true gives 10 * 31 + 1231 = 1541.
        int hashCode = this.throwable.hashCode() * 31;
        return Boolean.hashCode(this.isAfterSignIn) + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InitializationError(throwable=");
        sb.append(this.throwable);
        sb.append(", isAfterSignIn=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.l(sb, this.isAfterSignIn, ")");
    }
}
