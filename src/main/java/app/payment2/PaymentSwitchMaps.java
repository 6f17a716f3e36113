/*
 * Builds two lookup tables at class load time, one for RawPaymentMethod and one for
 * RawSeamlessPaymentFormType, each turning an enum constant's ordinal into a small case number. A
 * switch indexes a table with value.ordinal() and branches on the stored number. Each table is
 * sized from the enum's values().length, so every ordinal of the loaded enum is a valid index.
 * Slots that no entry sets keep 0, which no case uses. Each assignment sits in its own try block,
 * so a constant absent from the loaded enum leaves only its own slot at 0.
 */
package app.payment2;

import com.seltavan.data.persistence.entity.payment.RawPaymentMethod;
import com.seltavan.data.persistence.entity.payment.RawSeamlessPaymentFormType;

// Ordinal-to-case tables used by switches over the payment enums.
public abstract class PaymentSwitchMaps {
    /**
     * Payment method table, holding case numbers 1 to 31 in the order of the entries below. For
     * example, CardCmi maps to 8 and Unknown maps to 30.
     */
    public static final int[] WhenMappings_0;
    /**
     * Form type table, holding case numbers 1 to 7. For example, Phone maps to 6 and CapitecPay
     * maps to 7.
     */
    public static final int[] WhenMappings_1;

    static {
        // The length comes from the enum at run time, not from the count of entries below, so an
        // unlisted constant still gets an in-range slot holding 0.
        int[] methodCases = new int[RawPaymentMethod.values().length];
        // Catching NoSuchFieldError keeps class initialization going if this constant is missing
        // from the enum at run time; its slot then stays 0.
        try {
            methodCases[RawPaymentMethod.BankTransferCellulant.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.BankTransferDefault.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.BankTransferFlutterWave.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.BankTransferKudaBank.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.BankTransferPayMob.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.BankTransferOkraBank.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.BankTransferPaga.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CardCmi.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CardDLocal.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CardMastercard.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CardPayGenius.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CardPayStack.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CardFawry.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CardPayGeniusSouthAfrica.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CardFlutterWave.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.ChipperGhana.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.ChipperNigeria.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.ChipperSouthAfrica.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.ChipperUganda.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.Gems.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.InstantEtf.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.MPesa.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.MobileMoneyCellulant.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.MobileMoneyFlutterWave.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.MobileMoneyPayMob.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.OneForYou.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.CyvoZa.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.Paypal.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.Cdp.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[RawPaymentMethod.Unknown.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of these entries, not necessarily the enum's
            // declaration order, so switches on this table must use these numbers and not
            // ordinals.
            methodCases[RawPaymentMethod.BankTransferCapitecPay.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is filled, so code that reads the field after class
        // initialization sees the complete table.
        WhenMappings_0 = methodCases;
        // Same scheme as the method table, sized from the form type enum.
        int[] formTypeCases = new int[RawSeamlessPaymentFormType.values().length];
        try {
            formTypeCases[RawSeamlessPaymentFormType.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formTypeCases[RawSeamlessPaymentFormType.Chipper.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formTypeCases[RawSeamlessPaymentFormType.KudaBank.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            formTypeCases[RawSeamlessPaymentFormType.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            formTypeCases[RawSeamlessPaymentFormType.OneForYouVoucher.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            formTypeCases[RawSeamlessPaymentFormType.Phone.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // CapitecPay takes case 7 by entry order, after None and OneForYouVoucher.
            formTypeCases[RawSeamlessPaymentFormType.CapitecPay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        WhenMappings_1 = formTypeCases;
    }
}
