/*
 * Converts AuthProviderDto to and from any kotlinx.serialization format as a structure of two
 * required strings, authProvider at index 0 and authProviderName at index 1. The static block
 * creates INSTANCE first and then the descriptor. deserialize, serialize and the DTO's mask
 * constructor all read that descriptor, so its element order, childSerializers and the encode
 * calls must stay in step.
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

public final class AuthProviderDtoSerializer implements GeneratedSerializer {

	public static final AuthProviderDtoSerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	/**
	 * Gives the element serializers in descriptor index order; both elements are strings.
	 */
	public KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{
				stringSerializer, stringSerializer};
	}

	/**
	 * Reads elements in whatever order the decoder yields them until it returns -1, setting bit 1
	 * of i2 for index 0 and bit 2 for index 1. A repeated key overwrites the earlier value, and
	 * any other index throws UnknownFieldException. The DTO constructor rejects every mask except
	 * 3.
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
		return new AuthProviderDto(i2, str, str2);
	}

	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Writes both strings in index order between a single beginStructure and endStructure pair.
	 */
	public void serialize(Encoder encoder, Object obj) {
		AuthProviderDto authProviderDto = (AuthProviderDto) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(authProviderDto, "value");
		SerialDescriptor descriptor2 = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
		compositeEncoder.encodeStringElement(descriptor2, 0, authProviderDto.authProvider);
		compositeEncoder.encodeStringElement(descriptor2, 1, authProviderDto.authProviderName);
		compositeEncoder.endStructure(descriptor2);
	}

	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// INSTANCE is assigned before the descriptor that names it as owner. The count 2 must
		// equal the number of addElement calls, and false marks each element as required.
		AuthProviderDtoSerializer authProviderDtoSerializer = new AuthProviderDtoSerializer();
		INSTANCE = authProviderDtoSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
				new PluginGeneratedSerialDescriptor(
						"com.seltavan.data.network.model.profile.AuthProviderDto", authProviderDtoSerializer, 2);
		pluginGeneratedSerialDescriptor.addElement("authProvider", false);
		pluginGeneratedSerialDescriptor.addElement("authProviderName", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}
}
