package app.earn;

/** The common type of Hidden, Visible. */
public abstract class PageState {
}
