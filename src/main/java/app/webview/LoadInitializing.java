/*
 * Field-less LoadState singleton that WebViewState uses as the start value of loadState, before
 * any page start or progress callback.
 */
package app.webview;

public final class LoadInitializing extends LoadState {
    public static final LoadInitializing INSTANCE = new LoadInitializing();

    @Override
    public final String toString() {
        return "Initializing";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof LoadInitializing);
    }

    @Override
    public final int hashCode() {
        return -1070231396;
    }
}
