package app.ui.state;

/**
 * Error-dialog state read by StateScreens.ViewModelScreen: Hidden (no dialog) or Visible (the
 * dialog shows the throwable's message).
 */
public abstract class UiState {
}
