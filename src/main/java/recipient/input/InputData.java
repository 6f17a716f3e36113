/*
 * Common view of the two recipient input variants: default flag, alias and product id.
 */
package recipient.input;

public sealed interface InputData permits SingleInput, MultiInputData {

    boolean isDefault();

    String getAlias();

    String getProductId();

}
