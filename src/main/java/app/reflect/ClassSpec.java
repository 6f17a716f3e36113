package app.reflect;

import options.ResourceDecoder;

// Pairs two classes with the decoder registered for them.
public final class ClassSpec {
    public final Class<?> clazz;
    public final Class<?> elementClazz;
    public final ResourceDecoder serializer;

    /**
     * Arguments are stored in order, cls as clazz and cls2 as elementClazz, with no null checks.
     */
    public ClassSpec(Class<?> cls, Class<?> cls2, ResourceDecoder serializer) {
        this.clazz = cls;
        this.elementClazz = cls2;
        this.serializer = serializer;
    }
}
