package app.checkout6;

/** The common type of ByIdentifier, FirstOrUpsellBundle, NoneBundle. */
public interface BundleSelector {
}
