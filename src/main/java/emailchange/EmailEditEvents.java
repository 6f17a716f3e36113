/*
 * Two shared instances of a field-less EmailChangeEvent type; they are distinct objects.
 */
package emailchange;

public final class EmailEditEvents extends EmailChangeEvent {
    public static final EmailEditEvents instance = new EmailEditEvents();

    public static final EmailEditEvents instanceAlt = new EmailEditEvents();
}
