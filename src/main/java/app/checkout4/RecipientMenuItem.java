/*
 * Serializable value with a name, a label and a list of options. RecipientMenuItemSerializer
 * decodes it through the bitmask constructor, and code can also build it directly with the
 * three-argument constructor. childSerializers holds an ew.d_2 over RecipientMenuOptionSerializer
 * for the options slot and null for the two string slots, which the serializer fills in itself.
 */
package app.checkout4;

import java.util.List;

import app.checkout6.RecipientMenuOptionSerializer;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class RecipientMenuItem {
	public static final RecipientMenuItemCompanion Companion = new RecipientMenuItemCompanion();
	public static final KSerializer[] childSerializers = {null, null, new ew.d_2(RecipientMenuOptionSerializer.instance, 0)};
	public final String name;
	public final String label;
	public final List options;

	/**
	 * presentFields is the mask built while decoding, with bit 1 for name, bit 2 for label and bit
	 * 4 for options. A missing field, such as mask 5 with no label, makes (5 & 7) differ from 7
	 * and sends the mask to nu.f0_2.G0. The throw null that follows means construction cannot
	 * complete on that path.
	 */
	public RecipientMenuItem(final int presentFields, final String name, final String label, final List options) {
		// All three fields are required
		if (7 != (presentFields & 7)) {
			nu.f0_2.G0(presentFields, 7, RecipientMenuItemSerializer.descriptor);
			throw null;
		}
		this.name = name;
		this.label = label;
		this.options = options;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RecipientMenuItem)) {
			return false;
		}
		final RecipientMenuItem recipientMenuItem = (RecipientMenuItem) obj;
		return tp.d_2.a0(this.name, recipientMenuItem.name)
				&& tp.d_2.a0(this.label, recipientMenuItem.label)
				&& tp.d_2.a0(this.options, recipientMenuItem.options);
	}

	@Override
	public final int hashCode() {
		// Passes label and name.hashCode() * 31 to lw.b_2.l, then adds options.hashCode(),
		// following the same field order as equals.
		return this.options.hashCode()
				+ lw.b_2.l(this.label, this.name.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("RecipientMenuItem(name=");
		sb.append(this.name);
		sb.append(", label=");
		sb.append(this.label);
		sb.append(", options=");
		return a0.o_2.r(sb, this.options, ")");
	}

	/**
	 * This constructor makes no bitmask check; instead it passes each argument with its name to
	 * tp.d_2.s0 before assigning it.
	 */
	public RecipientMenuItem(final String name, final String label, final List options) {
		tp.d_2.s0(name, "name");
		tp.d_2.s0(label, "label");
		tp.d_2.s0(options, "options");
		this.name = name;
		this.label = label;
		this.options = options;
	}
}
