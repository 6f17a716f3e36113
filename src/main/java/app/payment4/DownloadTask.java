/*
 * A request for one download: url, MIME type, tag, priority and weights are fixed at construction,
 * while file, callback and onComplete start null and stay assignable. The weights array is stored
 * as passed, not copied.
 */
package app.payment4;

import java.io.File;

public final class DownloadTask {
    public final String url;
    public final String mimeType;
    public final String tag;
    public final int priority;
    public final float[] weights;
    public File file;
    public DownloadCallback callback;
    public Runnable onComplete;

    public DownloadTask(String url, String mimeType, String tag, int priority, float[] weights) {
        this.url = url;
        this.mimeType = mimeType;
        this.tag = tag;
        this.priority = priority;
        this.weights = weights;
    }
}
