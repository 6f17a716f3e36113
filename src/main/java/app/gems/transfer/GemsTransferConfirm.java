/*
 * View event carrying the data for the transfer confirm step; its equality and hash depend only on
 * the wrapped GemsConfirmTransferData.
 */
package app.gems.transfer;

public final class GemsTransferConfirm extends GemsTransferEvent {
    public final GemsConfirmTransferData data;

    public GemsTransferConfirm(GemsConfirmTransferData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GemsTransferConfirm)) {
            return false;
        }
        GemsTransferConfirm other = (GemsTransferConfirm) o;
        if (!tp.d_2.a0(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // data must not be null here, because its hashCode is called directly.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "GemsTransferConfirm(data=" + this.data + ")";
    }
}
