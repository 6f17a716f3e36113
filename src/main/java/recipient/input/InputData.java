package recipient.input;

/**
 * Shared view of a recipient input: product, alias and default flag.
 */
public interface InputData {

    boolean isDefault();

    String getAlias();

    String getProductId();

}
