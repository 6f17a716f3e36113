/*
 * Adapts five navigation callbacks into one (Any?) -> Unit function object, chosen by the integer
 * handler. Handler 0 passes a selected Recipient to the container view model, handler 1 dispatches
 * the main list's navigation events, and handlers 2 to 4 close one of three add-or-edit screens.
 * The target given to the constructor becomes the receiver, and invoke casts it to the type the
 * handler expects, so target and handler must agree or the cast throws ClassCastException. The
 * companion's owner, methodName and signature supply the metadata passed to FunctionReferenceImpl
 * and should stay in step with the branches of invoke.
 */
package app.recipient.details

import app.recipient.product.RecipientProductInfo
import bluelabelelectricity.BlueLabelBack
import bluelabelelectricity.BlueLabelNavigation
import bluelabelelectricity.BlueLabelNavigator
import bluelabelelectricity.BlueLabelSaved
import com.seltavan.shop.ui.recipientdetails.container.RecipientTransferModel
import defaultbundle.DefaultBundleBack
import defaultbundle.DefaultBundleNavigation
import defaultbundle.DefaultBundleNavigator
import defaultbundle.DefaultBundleSaved
import kotlinx.serialization.json.Json
import mapping.toTransferModel
import recipient.input.Recipient
import recipientsmain.AllRecipientsRemoved
import recipientsmain.NavigateBack
import recipientsmain.OpenBlueLabelAddOrEdit
import recipientsmain.OpenDefaultAddOrEdit
import recipientsmain.OpenVas2NetAddOrEdit
import recipientsmain.RecipientsMainNavigation
import recipientsmain.RecipientsMainNavigator
import recipientsmain.SelectRecipient
import routes.buildRoute
import vas2netelectricity.Vas2NetBack
import vas2netelectricity.Vas2NetNavigation
import vas2netelectricity.Vas2NetNavigator
import vas2netelectricity.Vas2NetSaved
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and flags 0 go to FunctionReferenceImpl together with the receiver, owner, name and
 * signature. Function references compare these values for equality, so two instances with the same
 * target and handler describe the same callable.
 */
class NavigationHandlerReference(
    target: Any?,
    val handler: Int,
) : FunctionReferenceImpl(
        1,
        target,
        owner(handler),
        methodName(handler),
        signature(handler),
        0,
    ),
    (Any?) -> Unit {
    /**
     * The argument is cast without a check to the handler's event type. A value of the wrong type
     * throws ClassCastException before anything is published or navigated.
     */
    override fun invoke(o: Any?) {
        when (handler) {
            0 -> {
                val recipient = o as Recipient
                val viewModel = this.receiver as RecipientsContainerViewModel
                // The recipient is wrapped in RecipientSelectedNavigation and published on the
                // view model's navigationEvents stream instead of being handled here.
                val selected = RecipientSelectedNavigation(recipient)
                viewModel.navigationEvents.publish(selected)
            }
            1 -> {
                val navigation = o as RecipientsMainNavigation
                val navigator = this.receiver as RecipientsMainNavigator
                // The back event is matched by equality rather than by type. Every other event
                // needs the nav controller read just below.
                if (navigation == NavigateBack) {
                    navigator.navigateBack()
                } else {
                    // navController is read once here and shared by the three add-or-edit
                    // branches. An event that matches none of the branches is ignored.
                    val navController = navigator.navController
                    // Product info is always encoded to JSON with the Json instance returned from
                    // tj.i_2.T(), and the recipient is encoded only when present. Both strings are
                    // then placed into the destination route.
                    if (navigation is OpenDefaultAddOrEdit) {
                        val destination = DefaultAddOrEditScreen.destination
                        val productInfo = navigation.recipientProductInfo
                        val productInfoJson =
                            (tj.i_2.T().a.d.a(null, Json::class, null) as Json)
                                .encodeToString(RecipientProductInfo.serializer(), productInfo)
                        val recipient = navigation.recipient
                        // When no recipient is given, recipientJson stays null and the recipient
                        // pair reaches buildRoute with a null value instead of an encoded model.
                        val recipientJson: String?
                        if (recipient != null) {
                            val model = recipient.toTransferModel()
                            recipientJson =
                                (tj.i_2.T().a.d.a(null, Json::class, null) as Json)
                                    .encodeToString(RecipientTransferModel.serializer(), model)
                        } else {
                            recipientJson = null
                        }
                        // The argument keys recipientProductInfo and recipient are the same in all
                        // three add-or-edit branches. Only the destination route differs.
                        com.bumptech.glide.c_2.U0(
                            navController,
                            buildRoute(
                                destination.route,
                                Pair("recipientProductInfo", productInfoJson),
                                Pair("recipient", recipientJson),
                            ),
                            null,
                        )
                    } else if (navigation is SelectRecipient) {
                        // Selecting a recipient and removing all recipients are handed to
                        // callbacks held by the navigator. No route is built for either event.
                        navigator.onRecipientSelected.invoke(navigation.recipient)
                    } else if (navigation == AllRecipientsRemoved) {
                        navigator.onAllRecipientsRemoved.invoke()
                    } else if (navigation is OpenBlueLabelAddOrEdit) {
                        // This branch repeats the first add-or-edit branch step for step, with a
                        // different destination.
                        val destination = BlueLabelAddOrEditScreen.destination
                        val productInfo = navigation.recipientProductInfo
                        val productInfoJson =
                            (tj.i_2.T().a.d.a(null, Json::class, null) as Json)
                                .encodeToString(RecipientProductInfo.serializer(), productInfo)
                        val recipient = navigation.recipient
                        val recipientJson: String?
                        if (recipient != null) {
                            val model = recipient.toTransferModel()
                            recipientJson =
                                (tj.i_2.T().a.d.a(null, Json::class, null) as Json)
                                    .encodeToString(RecipientTransferModel.serializer(), model)
                        } else {
                            recipientJson = null
                        }
                        com.bumptech.glide.c_2.U0(
                            navController,
                            buildRoute(
                                destination.route,
                                Pair("recipientProductInfo", productInfoJson),
                                Pair("recipient", recipientJson),
                            ),
                            null,
                        )
                    } else if (navigation is OpenVas2NetAddOrEdit) {
                        // This is the same sequence a third time, for the last add-or-edit
                        // destination.
                        val destination = Vas2NetAddOrEditScreen.destination
                        val productInfo = navigation.recipientProductInfo
                        val productInfoJson =
                            (tj.i_2.T().a.d.a(null, Json::class, null) as Json)
                                .encodeToString(RecipientProductInfo.serializer(), productInfo)
                        val recipient = navigation.recipient
                        val recipientJson: String?
                        if (recipient != null) {
                            val model = recipient.toTransferModel()
                            recipientJson =
                                (tj.i_2.T().a.d.a(null, Json::class, null) as Json)
                                    .encodeToString(RecipientTransferModel.serializer(), model)
                        } else {
                            recipientJson = null
                        }
                        com.bumptech.glide.c_2.U0(
                            navController,
                            buildRoute(
                                destination.route,
                                Pair("recipientProductInfo", productInfoJson),
                                Pair("recipient", recipientJson),
                            ),
                            null,
                        )
                    }
                }
            }
            // Handlers 2 to 4 share one shape. A back event calls navigateBack, and a saved event
            // pops the screen with the recipient's transfer model under a result key. Any other
            // event does nothing.
            2 -> {
                val navigation = o as DefaultBundleNavigation
                val navigator = this.receiver as DefaultBundleNavigator
                if (navigation == DefaultBundleBack) {
                    navigator.navigateBack()
                } else if (navigation is DefaultBundleSaved) {
                    // Each screen uses its own result key, so results popped by the three
                    // add-or-edit screens are kept under different keys.
                    navigator.popWithResult(navigation.recipient.toTransferModel(), "add_or_edit_result_key")
                }
            }
            3 -> {
                val navigation = o as BlueLabelNavigation
                val navigator = this.receiver as BlueLabelNavigator
                if (navigation == BlueLabelBack) {
                    navigator.navigateBack()
                } else if (navigation is BlueLabelSaved) {
                    navigator.popWithResult(
                        navigation.recipient.toTransferModel(),
                        "blue_label_electricity_add_or_edit_result_key",
                    )
                }
            }
            else -> {
                // This branch serves handler 4 and any other value not matched above.
                val navigation = o as Vas2NetNavigation
                val navigator = this.receiver as Vas2NetNavigator
                if (navigation == Vas2NetBack) {
                    navigator.navigateBack()
                } else if (navigation is Vas2NetSaved) {
                    navigator.popWithResult(
                        navigation.recipient.toTransferModel(),
                        "vas2net_electricity_add_or_edit_result_key",
                    )
                }
            }
        }
    }

    /**
     * These lookups run as arguments to the superclass constructor, before the instance exists.
     * That is why they sit in the companion and take the handler as a parameter.
     */
    companion object {
        // Class declaring the method this reference stands for.
        private fun owner(handler: Int): Class<*> =
            when (handler) {
                1 -> RecipientsMainNavigator::class.java
                2 -> DefaultBundleNavigator::class.java
                3 -> BlueLabelNavigator::class.java
                4 -> Vas2NetNavigator::class.java
                else -> RecipientsContainerViewModel::class.java
            }

        private fun methodName(handler: Int): String =
            when (handler) {
                // All four navigators share the method name handleNavigation, so only the
                // signature tells handlers 1 to 4 apart.
                1, 2, 3, 4 -> "handleNavigation"
                else -> "onRecipientSelected"
            }

        /**
         * These are JVM method descriptors: the parameter's class appears in the L...; form and V
         * marks a void return. Handler 0 takes a Recipient, and handlers 1 to 4 each take their
         * screen's Navigation type.
         */
        private fun signature(handler: Int): String =
            when (handler) {
                1 -> "handleNavigation(Lcom/seltavan/shop/ui/recipientdetails/main/RecipientsMainViewModel\$Navigation;)V"
                2 -> "handleNavigation(Lcom/seltavan/shop/ui/recipientdetails/addoredit/defaultbundle/DefaultAddOrEditRecipientViewModel\$Navigation;)V"
                3 -> "handleNavigation(Lcom/seltavan/shop/ui/recipientdetails/addoredit/bluelabelelectricity/BlueLabelElectricityAddOrEditRecipientViewModel\$Navigation;)V"
                4 -> "handleNavigation(Lcom/seltavan/shop/ui/recipientdetails/addoredit/vas2netelectricity/Vas2NetAddOrEditRecipientViewModel\$Navigation;)V"
                else -> "onRecipientSelected(Lcom/seltavan/domain/model/recipient/Recipient;)V"
            }
    }
}
