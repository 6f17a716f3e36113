/*
 * Reads and writes RecipientMenuItem as a three-element structure of name, label and options.
 * deserialize loops over element indexes, decodes each into a local and sets one bit per field,
 * then hands the mask and the values to RecipientMenuItem's bitmask constructor, which rejects a
 * mask that lacks any field. serialize writes the three elements in index order. Both methods use
 * the descriptor built once in the static block.
 */
package app.checkout4;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RecipientMenuItemSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
	public static final RecipientMenuItemSerializer INSTANCE = new RecipientMenuItemSerializer();

	public static final ew.i1_2 descriptor;

	static {
		// The order of these b calls fixes indexes 0, 1 and 2 used in deserialize and serialize,
		// so reordering them would shift those indexes.
		final ew.i1_2 pluginGeneratedSerialDescriptor = new ew.i1_2("com.seltavan.shop.ui.dashboard.shop.product.onepagecheckout.RecipientMenuItem", INSTANCE, 3);
		pluginGeneratedSerialDescriptor.b("name", false);
		pluginGeneratedSerialDescriptor.b("label", false);
		pluginGeneratedSerialDescriptor.b("options", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer<?>[] serializers = RecipientMenuItem.childSerializers;
		// The options serializer comes from RecipientMenuItem.childSerializers, so both classes
		// share one instance. The string slots, which are null there, are supplied here.
		return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, serializers[2]};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		tp.d_2.s0(decoder, "decoder");
		final ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
		final kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
		int presentFields = 0;
		final KSerializer<?>[] serializers = RecipientMenuItem.childSerializers;
		// The result of decodeSequentially is discarded, so decoding always goes through the index
		// loop below.
		compositeDecoder.decodeSequentially();
		int index = 1;
		String name = null;
		String label = null;
		List list = null;
		while (true) {
			index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
			// -1 marks the end of the structure. Elements may arrive in any order, and the loop
			// handles each index as it comes.
			if (index == -1) {
				break;
			}
			// Index 0 sets bit 1, index 1 sets bit 2 and index 2 sets bit 4. A repeated index
			// overwrites the earlier value and sets the same bit again, and any other index throws
			// UnknownFieldException.
			if (index != 0) {
				if (index == 1) {
					label = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
					presentFields |= 2;
				} else {
					if (index != 2) {
						throw new kotlinx.serialization.UnknownFieldException(index);
					}
					list = (List) compositeDecoder.decodeSerializableElement(
							pluginGeneratedSerialDescriptor, 2, serializers[2],
							list
					);
					presentFields |= 4;
				}
			} else {
				name = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
				presentFields |= 1;
			}
		}
		compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
		// If a field never appeared, its local stays null and its bit stays clear, so the
		// constructor rejects the mask instead of building an item with a null field.
		return new RecipientMenuItem(presentFields, name, label, list);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object obj) {
		// The cast runs before the tp.d_2.s0 calls, so a value of the wrong type fails with
		// ClassCastException first.
		final RecipientMenuItem recipientMenuItem = (RecipientMenuItem) obj;
		tp.d_2.s0(encoder, "encoder");
		tp.d_2.s0(recipientMenuItem, "value");
		final ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
		final kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
		compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, recipientMenuItem.name);
		compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, recipientMenuItem.label);
		compositeEncoder.encodeSerializableElement(
				pluginGeneratedSerialDescriptor, 2,
				RecipientMenuItem.childSerializers[2], recipientMenuItem.options
		);
		compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
