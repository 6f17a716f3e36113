/*
 * A validation outcome that carries the throwable raised while validating. Equality and hashing go
 * by that throwable, so two failures built from equal exceptions compare and hash alike.
 */
package app.validation;

import tp.AbstractUntypedDecoder;

public final class ApiValidationFailed extends com.bumptech.glide.d_2 {
    public final Throwable throwable;

    public ApiValidationFailed(Throwable th) {
        super();
        // A null throwable is rejected here because hashCode dereferences the field without any
        // check of its own.
        AbstractUntypedDecoder.checkParameterNotNull(th, "throwable");
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiValidationFailed)) {
            return false;
        }
        ApiValidationFailed apiValidationFailed = (ApiValidationFailed) other;
        return AbstractUntypedDecoder.objectsEqual(this.throwable, apiValidationFailed.throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiValidationFailed(throwable=" + this.throwable + ")";
    }
}
