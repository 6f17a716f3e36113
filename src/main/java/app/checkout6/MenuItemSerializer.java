/*
 * kotlinx.serialization serializer for MenuItem2, built around a five-element descriptor: name,
 * label, multiline, options and selectedOption, in that index order. deserialize reads elements by
 * index in any order, records each one seen in a bitmask, and passes the mask with the values to
 * the MenuItem2 constructor. serialize always writes all five elements in index order.
 * childSerializers, the descriptor and both directions must agree on the same indices, so adding
 * or moving an element means changing all of them together.
 */
package app.checkout6;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import tp.AbstractUntypedDecoder;

public final class MenuItemSerializer implements GeneratedSerializer {
    public static final MenuItemSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final MenuItemSerializer serializer = new MenuItemSerializer();
        instance = serializer;
        // The serial name and the element count of 5 fix the format; addElement with false marks
        // every element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.shop.ui.dashboard.shop.product.onepagecheckout.holder.InputFieldTypeData.MenuItem", (GeneratedSerializer) serializer, 5);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("multiline", false);
        serialDescriptor.addElement("options", false);
        serialDescriptor.addElement("selectedOption", false);
        descriptor = serialDescriptor;
    }

    public KSerializer[] childSerializers() {
        // Element 3 (options) takes its serializer from MenuItem2's table; the rest are string,
        // string, boolean and string, matching the descriptor order.
        KSerializer[] menuItemSerializers = MenuItem2.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, menuItemSerializers[3], StringSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] menuItemSerializers = MenuItem2.childSerializers;
        List options = null;
        compositeDecoder.decodeSequentially();
        // reading drops to 0 once the decoder reports the end of the structure.
        int reading = 1;
        // One bit is set per element seen: name 1, label 2, multiline 4, options 8, selectedOption
        // 16. All five present gives 31.
        int presentMask = 0;
        String selectedOption = null;
        String label = null;
        String name = null;
        boolean multiline = false;

        // decodeElementIndex returns -1 when no elements remain; any other index outside 0 to 4
        // raises UnknownFieldException.
        while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                selectedOption = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                                presentMask |= 16;
                            } else {
                                // The previously decoded list is passed as the old value, so a
                                // repeated options element is decoded with it available.
                                options = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, menuItemSerializers[3], options);
                                presentMask |= 8;
                                continue;
                            }
                        } else {
                            multiline = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                            presentMask |= 4;
                        }
                    } else {
                        label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        presentMask |= 2;
                    }
                } else {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    presentMask |= 1;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Elements never read stay null or false; for input with only name and label, the mask is
        // 3 and options is null.
        return new MenuItem2(presentMask, name, label, multiline, options, selectedOption);
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    /**
     * Writes all five elements unconditionally, in index order 0 to 4, so the output always
     * carries every field.
     */
    public void serialize(Encoder encoder, Object value) {
        MenuItem2 menuItem = (MenuItem2)value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(menuItem, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, menuItem.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, menuItem.label);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, menuItem.multiline);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, MenuItem2.childSerializers[3], menuItem.options);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, menuItem.selectedOption);
        compositeEncoder.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return (KSerializer[])EmptyTypeParametersSerializers.EMPTY;
    }
}
