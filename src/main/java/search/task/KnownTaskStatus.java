/*
 * TaskStatus with two shared instances, notPublished and published. There is no equals here or in
 * TaskStatus, so two objects compare equal only when they are the same instance.
 */
package search.task;

public final class KnownTaskStatus extends TaskStatus {
    
    public static final KnownTaskStatus notPublished = new KnownTaskStatus("notPublished"); 
    public static final KnownTaskStatus published = new KnownTaskStatus("published"); 

    public KnownTaskStatus(String raw) {
        super(raw);
    }
}
