package app.model;

/**
 * Declares no members and acts only as a common supertype.
 */
public abstract class DisplayTypeMapping {
}
