/*
 * Declares no members; types implement it purely as a tag.
 */
package app.checkout6;

public interface PaymentStateMarker {
}
