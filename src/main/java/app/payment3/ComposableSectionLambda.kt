/*
 * Composes one of three checkout sections again from arguments it captured, when invoked with a
 * Composer and an integer. The fields are untyped slots that renderSection casts according to
 * caseId, so each slot's object must match the case chosen at construction. The flags passed to
 * the section always come from the stored flags with the lowest bit set, never from the invoke
 * argument. Case 0 draws the same PromoCodeSection that CheckoutSectionLambda variant 0 places
 * inside its column.
 */
package app.payment3

import app.cdp4.PromoAction
import checkout5.BottomButtonsState
import app.checkout6.BundlesStepData
import app.earning.CdpEarningCard
import app.steps.BooleanStateHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.widgets.CheckoutComponents
import com.bumptech.glide.SharedHelpers
import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import kotlin.jvm.functions.Function2 as Callback
import kotlin.jvm.internal.Lambda

// Restart lambda for several sections; caseId selects which section is composed again.
class ComposableSectionLambda : Lambda<Any?>, Callback<Any?, Any?, Any?> {
    /**
     * 0 selects PromoCodeSection, 1 BottomButtons and any other value BundlesStepContent; the
     * second constructor always sets 1.
     */
    val caseId: Int
    val modifier: Modifier
    val payload: Any?
    val actionOne: Any?
    val actionTwo: Function<*>
    val actionThree: Function<*>
    val actionFour: Function<*>
    val actionFive: Function<*>
    /**
     * extra is the sixth handler in case 0, the CdpEarningCard in case 1 and the fifth callback in
     * the bundles case.
     */
    val extra: Any?
    val flags: Int

    /**
     * Here extra is typed Function, which fits the handler or callback that case 0 and the bundles
     * case read from it. BottomButtons reads a CdpEarningCard from extra and has its own
     * constructor below.
     */
    constructor(
        modifier: Modifier,
        payload: Any?,
        actionOne: Any?,
        actionTwo: Function<*>,
        actionThree: Function<*>,
        actionFour: Function<*>,
        actionFive: Function<*>,
        extra: Function<*>,
        flags: Int,
        caseId: Int,
    ) : super(2) {
        this.caseId = caseId
        this.modifier = modifier
        this.payload = payload
        this.actionOne = actionOne
        this.actionTwo = actionTwo
        this.actionThree = actionThree
        this.actionFour = actionFour
        this.actionFive = actionFive
        this.extra = extra
        this.flags = flags
    }

    /**
     * Builds the bottom-buttons case: state goes to payload and cdpState to extra, which case 1
     * casts back to BottomButtonsState and CdpEarningCard.
     */
    constructor(
        modifier: Modifier,
        state: BottomButtonsState,
        cdpState: CdpEarningCard,
        actionOne: ActionHandler<Unit>,
        actionTwo: ActionHandler<Unit>,
        actionThree: ActionHandler<Unit>,
        actionFour: ActionHandler<Unit>,
        actionFive: ActionHandler<Unit>,
        flags: Int,
    ) : super(2) {
        this.caseId = 1
        this.modifier = modifier
        this.payload = state
        this.extra = cdpState
        this.actionOne = actionOne
        this.actionTwo = actionTwo
        this.actionThree = actionThree
        this.actionFour = actionFour
        this.actionFive = actionFive
        this.flags = flags
    }

    /**
     * Every branch passes updateChangedFlags(flags or 1); for example, flags = 6 and flags = 7
     * both pass 7.
     */
    private fun renderSection(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> CheckoutComponents.PromoCodeSection(
                modifier,
                payload as PromoAction,
                actionOne as ActionHandler<Unit>,
                actionTwo as ActionHandler<Unit>,
                actionThree as ActionHandler<Unit>,
                actionFour as ActionHandler<Unit>,
                actionFive as ActionHandler<Unit>,
                extra as ActionHandler<Unit>,
                composer,
                SharedHelpers.updateChangedFlags(flags or 1),
            )
            1 -> CheckoutComponents.BottomButtons(
                modifier,
                payload as BottomButtonsState,
                extra as CdpEarningCard,
                actionOne as ActionHandler<Unit>,
                actionTwo as ActionHandler<Unit>,
                actionThree as ActionHandler<Unit>,
                actionFour as ActionHandler<Unit>,
                actionFive as ActionHandler<Unit>,
                composer,
                SharedHelpers.updateChangedFlags(flags or 1),
            )
            else -> SharedHelpers.BundlesStepContent(
                modifier,
                payload as BundlesStepData,
                actionOne as BooleanStateHandler,
                actionTwo as ActionCallback<Any?, Unit>,
                actionThree as ActionCallback<Any?, Unit>,
                actionFour as ActionCallback<Any?, Unit>,
                actionFive as ActionCallback<Any?, Unit>,
                extra as ActionCallback<Any?, Unit>,
                composer,
                SharedHelpers.updateChangedFlags(flags or 1),
            )
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, otherwise the casts throw before any section is
     * drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderSection(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
