/*
 * Enumerates raw payment method identifiers, grouped by naming into bank transfer, card, mobile
 * money and standalone methods, plus an Unknown entry.
 */
package com.seltavan.data.persistence.entity.payment

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the constants, so their names stay stable at
 * run time.
 */
@Keep
enum class RawPaymentMethod {
    BankTransferCellulant,
    BankTransferDefault,
    BankTransferFlutterWave,
    BankTransferKudaBank,
    BankTransferCapitecPay,
    BankTransferPayMob,
    BankTransferOkraBank,
    BankTransferPaga,
    CardCmi,
    CardDLocal,
    CardMastercard,
    CardPayGenius,
    CardPayGeniusSouthAfrica,
    CardFlutterWave,
    CardFawry,
    CardPayStack,
    ChipperGhana,
    ChipperNigeria,
    ChipperSouthAfrica,
    ChipperUganda,
    Gems,
    InstantEtf,
    MPesa,
    MobileMoneyCellulant,
    MobileMoneyFlutterWave,
    MobileMoneyPayMob,
    OneForYou,
    CyvoZa,
    Paypal,
    Cdp,
    Unknown
}
