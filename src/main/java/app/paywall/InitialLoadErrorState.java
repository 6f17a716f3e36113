/*
 * Catalog state holding the failure of the first load; OnInitialLoadErrorLambda sets it when a
 * load that isn't a pull-to-refresh fails.
 */
package app.paywall;

import runtime.Checks;

public final class InitialLoadErrorState implements CatalogState {
    public final Throwable throwable;

    public InitialLoadErrorState(Throwable th) {
        // Rejecting null here lets hashCode and toString use the throwable without a null check.
        Checks.checkParameterNotNull(th, "throwable");
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialLoadErrorState)) {
            return false;
        }
        // For a throwable that keeps Object's equals, only the same exception object matches.
        return Checks.objectsEqual(this.throwable, ((InitialLoadErrorState) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "InitialLoadError(throwable=" + this.throwable + ")";
    }
}
