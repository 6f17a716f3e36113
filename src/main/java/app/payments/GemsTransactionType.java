package app.payments;

/**
 * Type of a gems transaction; value is the server's spelling. Ordinal 0 shows the sender, 2 the recipient, 4 the gems pack.
 */
public enum GemsTransactionType {
    TransferIn("TRANSFER_IN"),
    Purchase("PURCHASE"),
    TransferOut("TRANSFER_OUT"),
    Redeem("REDEEM"),
    GemsPack("GEMS_PACK"),
    Fee("FEE"),
    Earned("EARNED"),
    Won("WON"),
    VipReward("VIP_REWARD"),
    CancelledTransferOut("CANCELLED_TRANSFER_OUT"),
    Refund("REFUND"),
    Reward("REWARD"),
    Unknown("UNKNOWN");

    public final String value;

    GemsTransactionType(String value) {
        this.value = value;
    }
}
