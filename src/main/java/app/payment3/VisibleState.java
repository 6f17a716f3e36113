/*
 * A PaymentViewState that shows a list of content. Its only constructor rejects a null list and
 * fixes isOnePageCheckout to true, and equality and hashing cover both fields.
 */
package app.payment3;

import java.util.List;
import tp.AbstractUntypedDecoder;

public final class VisibleState extends PaymentViewState {
	public final boolean isOnePageCheckout;
	public final List content;

	public VisibleState(List content) {
		super();
		AbstractUntypedDecoder.checkParameterNotNull(content, "content");
		// No constructor sets any other value, so every VisibleState has isOnePageCheckout true
		// and in practice differs from another only by content.
		this.isOnePageCheckout = true;
		this.content = content;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this==obj) {
			return true;
		}
		if (!(obj instanceof VisibleState)) {
			return false;
		}
		VisibleState visibleState = (VisibleState) obj;
		return this.isOnePageCheckout==visibleState.isOnePageCheckout && AbstractUntypedDecoder.objectsEqual(this.content, visibleState.content);
	}

	@Override
	public final int hashCode() {
		// For example, empty content hashes to 1 + 1231 * 31 = 38162.
		return this.content.hashCode() + (Boolean.hashCode(this.isOnePageCheckout) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sp = new StringBuilder("Visible(isOnePageCheckout=");
		sp.append(this.isOnePageCheckout);
		sp.append(", content=");
		sp.append(this.content);
		sp.append(")");
		return sp.toString();
	}
}
