/*
 * Encodes and decodes LinkAccountRequestBodyDto with kotlinx.serialization as two required
 * strings, authProvider at index 0 and ipAddress at index 1. The static block builds INSTANCE and
 * then the descriptor. Every method here, and the DTO's mask constructor, reads that descriptor,
 * so its element order must match childSerializers and serialize.
 */
package network.profile.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LinkAccountRequestBodyDtoSerializer implements GeneratedSerializer {

	public static final LinkAccountRequestBodyDtoSerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	/**
	 * Gives the serializers for elements 0 and 1 in descriptor order; both are strings.
	 */
	public KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{
				stringSerializer, stringSerializer};
	}

	/**
	 * Example: for input that has ipAddress first and then authProvider, the loop gets index 1 (i2
	 * becomes 2), then 0 (i2 becomes 3), then -1, which clears i and ends the loop. endStructure
	 * runs before the constructor checks the mask. Any index other than 0, 1 or -1 throws
	 * UnknownFieldException.
	 */
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor2 = descriptor;
		CompositeDecoder decodeNotNullMark = decoder.beginStructure(descriptor2);
		decodeNotNullMark.decodeSequentially();
		int i = 1;
		int i2 = 0;
		String str = null;
		String str2 = null;
		while (i != 0) {
			int index = decodeNotNullMark.decodeElementIndex(descriptor2);
			if (index != -1) {
				if (index != 0) {
					if (index == 1) {
						str2 = decodeNotNullMark.decodeStringElement(descriptor2, 1);
						i2 |= 2;
					} else {
						throw new UnknownFieldException(index);
					}
				} else {
					str = decodeNotNullMark.decodeStringElement(descriptor2, 0);
					i2 |= 1;
				}
			} else {
				i = 0;
			}
		}
		decodeNotNullMark.endStructure(descriptor2);
		return new LinkAccountRequestBodyDto(i2, str, str2);
	}

	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Writes authProvider at index 0 and ipAddress at index 1; these indices must match the
	 * addElement order in the static block.
	 */
	public void serialize(Encoder encoder, Object obj) {
		LinkAccountRequestBodyDto linkAccountRequestBodyDto = (LinkAccountRequestBodyDto) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(linkAccountRequestBodyDto, "value");
		SerialDescriptor descriptor2 = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
		compositeEncoder.encodeStringElement(descriptor2, 0, linkAccountRequestBodyDto.authProvider);
		compositeEncoder.encodeStringElement(descriptor2, 1, linkAccountRequestBodyDto.ipAddress);
		compositeEncoder.endStructure(descriptor2);
	}

	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// Creates the singleton before the descriptor that is owned by it. Both elements are added
		// as required, and their names are the keys used in the encoded form.
		LinkAccountRequestBodyDtoSerializer linkAccountRequestBodyDtoSerializer = new LinkAccountRequestBodyDtoSerializer();
		INSTANCE = linkAccountRequestBodyDtoSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
				new PluginGeneratedSerialDescriptor(
						"com.seltavan.data.network.model.profile.LinkAccountRequestBodyDto", linkAccountRequestBodyDtoSerializer,
						2);
		pluginGeneratedSerialDescriptor.addElement("authProvider", false);
		pluginGeneratedSerialDescriptor.addElement("ipAddress", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}
}
