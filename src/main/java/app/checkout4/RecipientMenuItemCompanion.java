/*
 * Gives access to the single RecipientMenuItemSerializer instance.
 */
package app.checkout4;

import kotlinx.serialization.KSerializer;

public final class RecipientMenuItemCompanion {
	public final KSerializer serializer() {
		return RecipientMenuItemSerializer.INSTANCE;
	}
}
