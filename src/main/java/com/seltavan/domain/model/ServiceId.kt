/*
 * Enumerates service identifiers as Keep-annotated constants whose names stay intact under code
 * shrinking.
 */
package com.seltavan.domain.model

import androidx.annotation.Keep

@Keep
enum class ServiceId {
    AEDCA,
    AEDCB,
    BEDCA,
    BEDCB,
    EEDCA,
    EEDCB,
    IBEDCA,
    IBEDCB,
    JEDCA,
    JEDCB,
    KAEDCA,
    KAEDCB,
    KEDCOA,
    KEDCOB,
    EKEDCA,
    EKEDCB,
    IKEDCA,
    IKEDCB,
    PHEDCA,
    PHEDCB,
    DSTV,
    DSTVR,
    GOTV,
    GOTVR,
    STARTIMES,
    BT9J,
    BTBG,
    BTNR,
    BTSP,
    BTCD,
    BTLN,
    BTMR,
    BTWY,
    BTLD,
    BTKG,
    BTLS,
    BTNJ;

    /**
     * An empty companion lets extension members be declared on ServiceId.Companion.
     */
    companion object {}
}
