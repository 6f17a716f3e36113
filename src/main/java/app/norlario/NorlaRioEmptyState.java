package app.norlario;

/**
 * A stateless singleton section that NorlaRioViewModel.load() sends as an event.
 */
public final class NorlaRioEmptyState extends NorlaRioSection {
    public static final NorlaRioEmptyState INSTANCE = new NorlaRioEmptyState();
}
