/*
 * GemsViewState holding the non-null Throwable behind a failure. Two states are equal when their
 * throwables are equal under Throwable.equals, which by default means the same object.
 */
package app.earn;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends GemsViewState {

    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;
        return Intrinsics.areEqual(this.throwable, other.throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The text form reads Error(...), not ErrorState(...).
        return "Error(throwable=" + this.throwable + ")";
    }
}
