/*
 * Lookup table sized to the number of FieldType constants, built once when the class loads.
 */
package app.payment3;

import fields.FieldType;

public abstract class PaymentTypeMapping {
    public static final int[] WhenMappings;

    // Switch table indexed by FieldType ordinal
    static {
        // Each try writes a fixed value, 1 to 4, into slots 0 to 3; if reading FieldType.Phone
        // raises NoSuchFieldError, that slot keeps its default of 0 and loading goes on. Any slot
        // past index 3 stays 0.
        int[] mappings = new int[FieldType.values().length];
        try {
            FieldType fieldType = FieldType.Phone;
            mappings[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType fieldType = FieldType.Phone;
            mappings[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType fieldType = FieldType.Phone;
            mappings[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType fieldType = FieldType.Phone;
            mappings[3] = 4;
        } catch (NoSuchFieldError e) {}
        WhenMappings = mappings;
    }
}
