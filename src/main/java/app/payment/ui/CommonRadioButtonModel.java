/*
 * Holds one radio-button option as an immutable pair of a display title and an arbitrary model
 * object, compared by value. equals, hashCode and toString all read the same two fields, so two
 * options built from equal titles and equal models compare equal and hash alike.
 */
package app.payment.ui;

import tp.AbstractUntypedDecoder;

public final class CommonRadioButtonModel {
    public final Object model;
    public final TextValue title;

    public CommonRadioButtonModel(TextValue title, Object model) {
        this.title = title;
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonRadioButtonModel)) {
            return false;
        }
        CommonRadioButtonModel commonRadioButtonModel = (CommonRadioButtonModel) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.title, commonRadioButtonModel.title)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.model, commonRadioButtonModel.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null model is hashed as the boxed Integer 0, so a null model and a model equal to 0
        // give the same hash.
        int hashCode = this.title.hashCode() * 31;
        Object obj = this.model;
        if (obj == null) {
            obj = 0;
        }
        return hashCode + obj.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommonRadioButtonModel(title=");
        sb.append(this.title);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(')');
        return sb.toString();
    }
}
