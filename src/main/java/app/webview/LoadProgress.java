/*
 * LoadState carrying a progress fraction; onPageStarted sets 0, and the chrome client sets
 * newProgress divided by 100.
 */
package app.webview;

public final class LoadProgress extends LoadState {
    public final float progress;

    public LoadProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final String toString() {
        return "Loading(progress=" + this.progress + ")";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadProgress)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, which keeps it
        // consistent with Float.hashCode.
        return Float.compare(this.progress, ((LoadProgress) other).progress) == 0;
    }
}
