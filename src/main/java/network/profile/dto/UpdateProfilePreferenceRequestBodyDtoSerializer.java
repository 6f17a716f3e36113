/*
 * Maps UpdateProfilePreferenceRequestBodyDto to a two-element structure, a string name at index 0
 * and a boolean value at index 1, for any kotlinx.serialization format. The static block creates
 * INSTANCE and then the descriptor. Every method here, and the DTO's mask constructor, reads that
 * descriptor, so its element order, childSerializers and the encode calls must agree.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateProfilePreferenceRequestBodyDtoSerializer implements GeneratedSerializer {

	public static final UpdateProfilePreferenceRequestBodyDtoSerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	/**
	 * Index 0 uses the string serializer and index 1 the boolean serializer, in descriptor order.
	 */
	public KSerializer[] childSerializers() {
		return new KSerializer[]{
				StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
	}

	/**
	 * Here i is the seen-fields mask and i2 is the loop flag. z starts as false, but a body
	 * without value still fails, because bit 2 stays clear and the constructor requires mask 3.
	 * Example: name then value gives i = 1, then 3, and then -1 ends the loop.
	 */
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor2 = descriptor;
		CompositeDecoder decodeNotNullMark = decoder.beginStructure(descriptor2);
		decodeNotNullMark.decodeSequentially();
		Object obj = null;
		boolean z = false;
		int i = 0;
		int i2 = 1;
		while (i2 != 0) {
			int index = decodeNotNullMark.decodeElementIndex(descriptor2);
			if (index != -1) {
				if (index != 0) {
					if (index == 1) {
						z = decodeNotNullMark.decodeBooleanElement(descriptor2, 1);
						i |= 2;
					} else {
						throw new UnknownFieldException(index);
					}
				} else {
					obj = decodeNotNullMark.decodeStringElement(descriptor2, 0);
					i |= 1;
				}
			} else {
				i2 = 0;
			}
		}
		decodeNotNullMark.endStructure(descriptor2);
		// The cast is needed because the name slot is typed Object; by this point it holds a
		// decoded String, or null if name never arrived.
		return new UpdateProfilePreferenceRequestBodyDto(i, (String) obj, z);
	}

	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Writes name as a string element and value as a boolean element, at descriptor indices 0 and
	 * 1.
	 */
	public void serialize(Encoder encoder, Object obj) {
		UpdateProfilePreferenceRequestBodyDto updateProfilePreferenceRequestBodyDto =
				(UpdateProfilePreferenceRequestBodyDto) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(updateProfilePreferenceRequestBodyDto, "value");
		SerialDescriptor descriptor2 = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
		compositeEncoder.encodeStringElement(descriptor2, 0, updateProfilePreferenceRequestBodyDto.name);
		compositeEncoder.encodeBooleanElement(descriptor2, 1, updateProfilePreferenceRequestBodyDto.value);
		compositeEncoder.endStructure(descriptor2);
	}

	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// Builds INSTANCE first and then a descriptor of two required elements owned by it.
		// Renaming an addElement string changes the key used in the encoded form.
		UpdateProfilePreferenceRequestBodyDtoSerializer
				updateProfilePreferenceRequestBodyDtoSerializer =
				new UpdateProfilePreferenceRequestBodyDtoSerializer();
		INSTANCE = updateProfilePreferenceRequestBodyDtoSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
				new PluginGeneratedSerialDescriptor(
						"com.seltavan.data.network.model.profile.UpdateProfilePreferenceRequestBodyDto",
						updateProfilePreferenceRequestBodyDtoSerializer, 2);
		pluginGeneratedSerialDescriptor.addElement("name", false);
		pluginGeneratedSerialDescriptor.addElement("value", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}
}
