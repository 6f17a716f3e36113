/*
 * Pairs two classes with the a_2 transformer given for them, all set once in the constructor.
 */
package o9;

public final class b_2 {

    public final Class<?> a;

    public final Class<?> b;

    public final a_2 c;

    public b_2(Class<?> cls, Class<?> cls2, a_2 transformer) {
        this.a = cls;
        this.b = cls2;
        this.c = transformer;
    }
}
