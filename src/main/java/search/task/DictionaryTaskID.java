/*
 * Wraps a dictionary task id held as a long. Serialization goes through
 * DictionaryTaskID$Companion. The static serializer and descriptor are LongSerializer's, so the id
 * is described as a plain long. Equality, hashing and toString depend on value alone.
 */
package search.task;

import com.algolia.search.model.task.DictionaryTaskID$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

@Serializable(with = DictionaryTaskID$Companion.class)
public final class DictionaryTaskID {

    public static final DictionaryTaskID$Companion Companion = new DictionaryTaskID$Companion();
    public static final LongSerializer serializer = LongSerializer.INSTANCE;
    /**
     * Taken from LongSerializer, so the descriptor is that of a primitive long, not of a class.
     */
    public static final SerialDescriptor descriptor = DictionaryTaskID.serializer.getDescriptor();

    public final long value;

    public DictionaryTaskID(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches only another DictionaryTaskID; a TaskID with the same number is not equal.
        if (!(other instanceof DictionaryTaskID)) {
            return false;
        }
        long otherValue = ((DictionaryTaskID) other).value;
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        // Example: 42 hashes to 42; for values wider than 32 bits, the high and low halves are
        // xored.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints the bare number, for example 42 as "42", with no type name.
        return String.valueOf(value);
    }
    
}
