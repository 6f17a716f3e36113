/*
 * Field-less LoadState singleton that onPageFinished sets; the chrome client ignores progress
 * while loadState holds this type.
 */
package app.webview;

public final class LoadFinished extends LoadState {
    public static final LoadFinished INSTANCE = new LoadFinished();

    @Override
    public final String toString() {
        return "Finished";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof LoadFinished);
    }

    @Override
    public final int hashCode() {
        return 1793035329;
    }
}
