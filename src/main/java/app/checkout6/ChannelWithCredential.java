/*
 * Pairs a required payment channel with an optional customer credential, as a value type whose
 * equality and hash cover both fields.
 */
package app.checkout6;

import app.model.CustomerPaymentCredential;
import app.model.PaymentChannel;
import tp.AbstractUntypedDecoder;

public final class ChannelWithCredential {
    public final PaymentChannel channel;
    public final CustomerPaymentCredential credential;

    /**
     * channel must be non-null; the credential may be null and is stored as given.
     */
    public ChannelWithCredential(PaymentChannel channel, CustomerPaymentCredential customerPaymentCredential) {
        AbstractUntypedDecoder.checkParameterNotNull(channel, "channel");
        this.channel = channel;
        this.credential = customerPaymentCredential;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChannelWithCredential)) {
                return false;
            }
            ChannelWithCredential channelWithCredential = (ChannelWithCredential) obj;
            // Both fields go through objectsEqual, so two null credentials count as equal.
            if (!AbstractUntypedDecoder.objectsEqual(this.channel, channelWithCredential.channel) || !AbstractUntypedDecoder.objectsEqual(this.credential, channelWithCredential.credential)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Uses the standard 31-multiplier combination; a null credential adds 0, leaving the
        // channel hash × 31.
        int hashCode = this.channel.hashCode() * 31;
        CustomerPaymentCredential customerPaymentCredential = this.credential;
        return hashCode + (customerPaymentCredential == null ? 0 : customerPaymentCredential.hashCode());
    }

    public String toString() {
        return "ChannelWithCredential(channel=" + this.channel + ", credential=" + this.credential + ")";
    }
}
