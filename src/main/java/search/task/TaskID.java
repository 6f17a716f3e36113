/*
 * Wraps a task id held as a long. Serialization goes through TaskID$Companion, and the static
 * descriptor is LongSerializer's, so the id is described as a plain long. Equality, hashing and
 * toString depend on value alone.
 */
package search.task;

import com.algolia.search.model.task.TaskID$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

@Serializable(with = TaskID$Companion.class)
public final class TaskID {

    public static final TaskID$Companion Companion = new TaskID$Companion();
    public static final LongSerializer serializer = LongSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = TaskID.serializer.getDescriptor();

    public final long value;

    public TaskID(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches only another TaskID; a DictionaryTaskID with the same number is not equal.
        if (!(other instanceof TaskID)) {
            return false;
        }
        TaskID taskId = (TaskID) other;
        return this.value == taskId.value;
    }

    @Override
    public final int hashCode() {
        // Example: 7 hashes to 7; for longer values, the high and low 32 bits are xored.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints only the number, for example 7 as "7".
        return String.valueOf(value);
    }
    
}
