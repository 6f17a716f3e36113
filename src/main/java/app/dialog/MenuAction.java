package app.dialog;

/** The common type of the menu dialog's actions (CloseMenuItem). */
public abstract class MenuAction {
}
