package components;

/**
 * The service info of a VAS2Net product (electricity, TV or betting), as recipient details read it.
 */
public abstract class Components extends vas2net.Components {
}
