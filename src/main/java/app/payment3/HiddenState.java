/*
 * A singleton PaymentViewState for the hidden case. Every HiddenState equals every other, its
 * hashCode is a fixed constant, and toString prints Hidden.
 */
package app.payment3;

public final class HiddenState extends PaymentViewState {
	public static final HiddenState INSTANCE = new HiddenState();

	@Override
	public final boolean equals(Object obj) {
		if (this==obj) {
			return true;
		}
		if (!(obj instanceof HiddenState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1069733479;
	}

	@Override
	public final String toString() {
		return "Hidden";
	}
}
