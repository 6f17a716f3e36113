/*
 * Abstract base whose subclasses each supply a display string through label().
 */
package app.model;

public abstract class Labelled {
    public abstract String label();
}
