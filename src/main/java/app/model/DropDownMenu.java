/*
 * Holds one immutable drop-down form field as a FormField subtype: a position, name, placeholder
 * and label text, a multiline flag and a raw options List. Equality, hashing and toString all walk
 * the same six fields in the same order, position first and options last, so two menus built from
 * equal arguments compare and hash alike.
 */
package app.model;

import app.ui.auth.ModuleDsl;
import fields.HashUtils;
import hashing.BooleanHasher;
import java.util.List;
import tp.AbstractUntypedDecoder;

public final class DropDownMenu extends FormField {
    public final boolean multiline;
    public final String name;
    /**
     * A raw List stored by reference exactly as passed; the constructor does not check it,
     * hashCode counts a null list as 0, and equals compares it through
     * AbstractUntypedDecoder.objectsEqual.
     */
    public final List options;
    public final String placeHolder;
    public final int position;
    public final String label;

    /**
     * Only name, placeHolder and label go through checkParameterNotNull; position is primitive and
     * options is stored as given, possibly null.
     */
    public DropDownMenu(int position, String name, String placeHolder, String label, boolean multiline, List options) {
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(placeHolder, "placeHolder");
        AbstractUntypedDecoder.checkParameterNotNull(label, "label");
        this.position = position;
        this.name = name;
        this.placeHolder = placeHolder;
        this.label = label;
        this.multiline = multiline;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownMenu)) {
            return false;
        }
        DropDownMenu dropDownMenu = (DropDownMenu) obj;
        if (this.position != dropDownMenu.position || !AbstractUntypedDecoder.objectsEqual(this.name, dropDownMenu.name) || !AbstractUntypedDecoder.objectsEqual(this.placeHolder, dropDownMenu.placeHolder) || !AbstractUntypedDecoder.objectsEqual(this.label, dropDownMenu.label) || this.multiline != dropDownMenu.multiline || !AbstractUntypedDecoder.objectsEqual(this.options, dropDownMenu.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(position) * 31, so position 3 gives 93, then folds in name,
        // placeHolder, label and multiline through HashUtils and BooleanHasher, passing 31 each
        // time; the options hash is added last with no further multiply, and a null list adds 0.
        return (this.options == null ? 0 : this.options.hashCode()) + BooleanHasher.hashBoolean(this.multiline, HashUtils.hashString(this.label, HashUtils.hashString(this.placeHolder, HashUtils.hashString(this.name, Integer.hashCode(this.position) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DropDownMenu(position=");
        sb.append(this.position);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", placeHolder=");
        sb.append(this.placeHolder);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", multiline=");
        sb.append(this.multiline);
        sb.append(", options=");
        return ModuleDsl.finishMessage(sb, this.options, ")");
    }
}
