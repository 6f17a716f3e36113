/*
 * Wraps each ComposableContent companion instance once with l_2.i, passing false and a distinct
 * fixed integer for each entry. ComposableContent indexes 2 and 6 read the icon and title wrappers
 * at render time and hand them to c_2.h.
 */
package app.ui.compose3

import kotlin.jvm.internal.l_2

object ComposableLambdas {

    val bankTransferIconLambda =
        l_2.i(ComposableContent.bankTransferIcon, false, 578014697)

    val bankTransferTitleLambda =
        l_2.i(ComposableContent.bankTransferTitle, false, -1908678840)

    val bankTransferContentLambda =
        l_2.i(ComposableContent.bankTransferContent, false, 1956613491)

    val helpIconLambda =
        l_2.i(ComposableContent.helpIcon, false, 1632605108)

    val messageIconLambda =
        l_2.i(ComposableContent.messageIcon, false, -1205510368)

    val ussdTitleLambda =
        l_2.i(ComposableContent.ussdTitle, false, 1378784447)

    val ussdContentLambda =
        l_2.i(ComposableContent.ussdContent, false, 778003498)

    val defaultIconLambda =
        l_2.i(ComposableContent.defaultIcon, false, -1356407253)
}
