package app.cyvoza;

/** The common type of Back, BackWithResult. */
public abstract class CyvoZaAction {
}
