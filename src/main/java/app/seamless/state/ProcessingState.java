/*
 * Two shared, field-free view states, loading and idle. The class declares no equals of its own.
 */
package app.seamless.state;

public final class ProcessingState extends ViewState {
   public static final ProcessingState loading = new ProcessingState();
   public static final ProcessingState idle = new ProcessingState();
}
