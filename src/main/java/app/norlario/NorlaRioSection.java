package app.norlario;

/** The common type of NorlaRioDescription, NorlaRioEmptyState. */
public abstract class NorlaRioSection {
}
