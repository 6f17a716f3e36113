/*
 * Base for a strategy identified by a raw string; toString returns getValue, which a subclass may
 * override. Serialization goes through the companion, and the static descriptor is read from
 * u1_2.a.
 */
package app.search;

import com.algolia.search.model.multipleindex.MultipleQueriesStrategy$Companion;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable(with = MultipleQueriesStrategy$Companion.class)
public abstract class MultipleQueriesStrategy {
    public static final MultipleQueriesStrategy$Companion Companion = new MultipleQueriesStrategy$Companion();
    public static final u1_2 serializer = u1_2.a;
    /**
     * Static fields initialise in textual order, so serializer is already set when this line reads
     * it; swapping these two lines would make this read a null.
     */
    public static final SerialDescriptor descriptor = MultipleQueriesStrategy.serializer.getDescriptor();
    public final String value;

    public MultipleQueriesStrategy(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
