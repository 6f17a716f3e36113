package app.ui.host;

/** A product badge's state: VisibleBadgeState or HiddenBadgeState. */
public abstract class ProductBadgeState {
}
