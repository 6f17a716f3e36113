package app.reflect;

import options.ResourceEncoder;

// Pairs a class with the encoder registered for it.
public final class ClassDescriptorBinding {
    public final Class<?> clazz;
    public final ResourceEncoder serializer;

    /**
     * Stores both arguments as given; neither is checked for null.
     */
    public ClassDescriptorBinding(Class<?> cls, ResourceEncoder serializer) {
        this.clazz = cls;
        this.serializer = serializer;
    }
}
