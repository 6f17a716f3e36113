package app.ui.textfield;

/** The separator GroupingTextFormatter shows between groups: "/" or a narrow no-break space. */
public enum GroupingStyle {
    Slash,
    Space
}
