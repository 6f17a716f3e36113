/*
 * A ValidationState for details that are still required. It carries only the
 * updatedAfterSignInViewVisible flag, and because equality and hashing use that flag alone, there
 * are just two distinct values.
 */
package app.payment3;

public final class RequiredState extends ValidationState {
	public final boolean updatedAfterSignInViewVisible;

	public RequiredState(boolean updatedAfterSignInViewVisible) {
		this.updatedAfterSignInViewVisible = updatedAfterSignInViewVisible;
	}

	@Override
	public final boolean equals(Object object) {
		if (this==object) {
			return true;
		}
		if (!(object instanceof RequiredState)) {
			return false;
		}
		RequiredState requiredState = (RequiredState) object;
		if (this.updatedAfterSignInViewVisible!=requiredState.updatedAfterSignInViewVisible) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean isUpdatedAfterSignInViewVisible() {
		return this.updatedAfterSignInViewVisible;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.updatedAfterSignInViewVisible);
	}

	@Override
	public final String toString() {
		return "Required(updatedAfterSignInViewVisible="+this.updatedAfterSignInViewVisible+")";
	}
}
