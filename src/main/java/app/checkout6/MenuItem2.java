/*
 * Immutable, serializable form field with a name, a label, a multiline flag, a list of options and
 * the selected option. The five-argument constructor rejects a null name or label. The bitmask
 * constructor is the decoding path and insists that all five fields were read. copy gives a new
 * instance that differs only in selectedOption, and equals, hashCode and toString cover all five
 * fields.
 */
package app.checkout6;

import kotlinx.serialization.Serializable;
import serializers.ArrayListSerializer;
import fields.HashUtils;
import kotlinx.serialization.KSerializer;
import nu.AppContextProvider;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;
import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.List;

@Serializable
public final class MenuItem2 extends FormFieldBase {
    public static final MenuItemCompanion Companion;
    public static final KSerializer[] childSerializers;

    public final String name;
    public final String label;
    public final boolean multiline;
    public final List options;
    public final String selectedOption;

    static {
        MenuItemCompanion Companion2 = new MenuItemCompanion();
        Companion = Companion2;
        // Only slot 3, the options list, has a serializer here: an ArrayListSerializer of
        // RecipientMenuOption elements. The null slots belong to the other four fields.
        childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(RecipientMenuOptionSerializer.instance, 0), null};
    }

    public MenuItem2(String name, String label, boolean multiline, List options, String selectedOption) {
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(label, "label");
        this.name = name;
        this.label = label;
        this.multiline = multiline;
        // options and selectedOption are not null-checked in this constructor, so either may be
        // null when built this way.
        this.options = options;
        this.selectedOption = selectedOption;
    }
    /**
     * Takes every field but selectedOption from menuItem2 and uses str in its place. Unlike the
     * constructor, it also rejects a null options list or a null str.
     */
    public static MenuItem2 copy(MenuItem2 menuItem2, String str) {
        String name2 = menuItem2.name;
        String label2 = menuItem2.label;
        boolean multiline2 = menuItem2.multiline;
        List options2 = menuItem2.options;
        menuItem2.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(name2, "name");
        AbstractUntypedDecoder.checkParameterNotNull(label2, "label");
        AbstractUntypedDecoder.checkParameterNotNull(options2, "options");
        AbstractUntypedDecoder.checkParameterNotNull(str, "selectedOption");
        return new MenuItem2(name2, label2, multiline2, options2, str);
    }
    /**
     * Decoding constructor: i is a bitmask of fields read, and all five low bits (mask 31) must be
     * set. For example, i = 15 lacks the bit for 16 and goes to throwMissingFieldException; throw
     * null ends the branch if that call ever returns.
     */
    public MenuItem2(int i, String name, String label, boolean multiline, List options, String selectedOption) {
        if (31 != (i & 31)) {
            AppContextProvider.throwMissingFieldException(i, 31, MenuItemSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.label = label;
        this.multiline = multiline;
        this.options = options;
        this.selectedOption = selectedOption;
    }
    @Override
    public final String getLabel() {
        return this.label;
    }
    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem2 = (MenuItem2) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.name, menuItem2.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.label, menuItem2.label)) {
            return false;
        }
        if (this.multiline != menuItem2.multiline) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.options, menuItem2.options)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.selectedOption, menuItem2.selectedOption)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from name's hash, folds in label, multiline and options through the helper calls with
     * factor 31, then adds selectedOption's hash, using 0 when it is null. name is dereferenced
     * directly, so it must be non-null.
     */
    public final int hashCode() {
        return  (this.selectedOption == null ? 0 : this.selectedOption.hashCode()) + w0_2.c(this.options,
                BooleanHasher.hash(this.multiline, HashUtils.combineHash(this.label,this.name.hashCode()*31,31),31),31);

    }

    /**
     * The output begins "MenuItem(" rather than the class name and lists the five fields in
     * declaration order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuItem(name=");
        sb.append(this.name);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", multiline=");
        sb.append(this.multiline);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", selectedOption=");
        return w0_2.j(sb, this.selectedOption, ")");
    }
}
