package app.reflect;

import options.FileEncoder;

// Pairs a class with the encoder registered for it.
public final class ClassBinding {
    public final Class<?> clazz;
    public final FileEncoder spec;

    /**
     * Stores both arguments as given; neither is checked for null.
     */
    public ClassBinding(Class<?> clazz, FileEncoder spec) {
        this.clazz = clazz;
        this.spec = spec;
    }
}
