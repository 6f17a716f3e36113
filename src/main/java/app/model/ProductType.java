package app.model;

/**
 * A product's validation type: what the recipient enters and which checkout flow (its kind) it
 * takes. ValidationItemsBuilder lays out the order summary by ordinal (2 BlueLabel electricity,
 * 5 game, 14 VAS2Net bill, 19 betting).
 */
public enum ProductType {
    AIRTIME(ProductKind.Default),
    DATA(ProductKind.Default),
    BLUE_LABEL_ELECTRICITY(ProductKind.BlueLabelElectricity),
    GIFT_CARD(ProductKind.Default),
    VOUCHER(ProductKind.Default),
    GAME(ProductKind.Game),
    GAME_VOUCHER(ProductKind.Default),
    SELTAVAN_GEMS(ProductKind.Default),
    STREAMING(ProductKind.Default),
    SOFTWARE(ProductKind.Default),
    INTERNET(ProductKind.Default),
    MOBILE_MONEY(ProductKind.Default),
    DONATION(ProductKind.Default),
    EDUCATION(ProductKind.Default),
    VAS2NET_ELECTRICITY(ProductKind.Vas2Net),
    VAS2NET_TV(ProductKind.Vas2Net),
    SHOWMAX_TV(ProductKind.Vas2Net),
    TRANSPORT(ProductKind.Default),
    INSURANCE(ProductKind.Default),
    BETTING(ProductKind.Vas2Net);

    private final ProductKind kind;

    ProductType(ProductKind kind) {
        this.kind = kind;
    }

    public final ProductKind getKind() {
        return this.kind;
    }
}
