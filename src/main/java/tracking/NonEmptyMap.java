/*
 * HashMap whose put and putNonEmpty both drop entries with empty values and return null; keys and
 * values must be Strings.
 */
package tracking;

import java.util.HashMap;

// Map that silently skips empty values.
public abstract class NonEmptyMap extends HashMap {

    public final String putNonEmpty(String key, String value) {
        if (Util.isEmpty(value)) {
            return null;
        }
        return (String) super.put(key, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        return putNonEmpty((String) key, (String) value);
    }
}
