/*
 * Mutable holder pairing a name with an untyped map of properties.
 */
package app.metadata;

import java.util.Map;

public final class PropertyBag {
    public String name;

    public Map properties;
}
