/*
 * Abstract base for named, labelled form inputs; subclasses supply getName and getLabel, and a
 * static field holds a lazily built value from InputFieldTypeDescriptorFactory.
 */
package app.checkout6;

import app.session.FloatStateFactory;
import kotlin.Lazy;

public abstract class FormFieldBase {
    public static final OptionsCompanion Companion = new OptionsCompanion();
    public static final Lazy _childSerializers$delegate = FloatStateFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> InputFieldTypeDescriptorFactory.INSTANCE.invoke());

    public abstract String getLabel();

    public abstract String getName();
}
