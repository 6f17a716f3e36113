/*
 * Abstract base for task statuses that holds the raw status string passed in by subclasses such as
 * KnownTaskStatus and OtherTaskStatus. Serialization goes through TaskStatus$Companion. The static
 * descriptor comes from StringSerializer, so a status is described as a plain string.
 */
package search.task;

import com.algolia.search.model.task.TaskStatus$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable(with = TaskStatus$Companion.class)
public abstract class TaskStatus {

    public final String raw;
    public final static TaskStatus$Companion Companion = new TaskStatus$Companion();

    public static final StringSerializer serializer = StringSerializer.INSTANCE;
    /**
     * Taken from StringSerializer, so it describes a primitive string.
     */
    public static final SerialDescriptor descriptor = serializer.getDescriptor();

    public TaskStatus(String raw) {
        this.raw = raw; 
    }

    /**
     * OtherTaskStatus overrides this to return its own field.
     */
    public String getRaw() {
        return this.raw;
    }
}
