/*
 * A function object that runs one of several UI actions, chosen by the integer id given at
 * construction, on the untyped helper and provider values it holds. invoke sends each id to one of
 * three paths: buildArgs wraps both values into Koin parameters, buildRequest turns a view model
 * and a ProductBundle into UserValidationData, and perform runs a side effect and returns Unit.
 * Each id expects particular runtime types for helper and provider, and the casts throw
 * ClassCastException when they do not match. Ids that no branch names fall to perform's else
 * branch, which treats helper as a one-argument callback.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.analytics.event.EventName
import app.checkout12.ProductBundleViewModel
import app.payment.ErrorCollector
import app.payment.ToggleCollector
import app.payment4.launchWithProgress as launchRequest
import app.payment.BackPressed
import app.payment.PaymentMethodsViewModel as CredentialsViewModel
import app.payment.LoadPageCoroutine
import app.payment.Visible
import app.faq2.FaqButton
import app.faq2.FaqViewModel
import app.faq2.FaqDescription as MessageBase
import app.home2.Category
import app.localization.StringIds
import app.model.InboxColors
import app.model.ProductBundle
import app.model.UserValidationData
import app.navigation2.DashboardViewModel
import checkout4.ProductBundleViewModel as ProductDetailsViewModel
import app.search2.SearchResultItem
import app.model.SelectedMethod as PaymentStateHolder
import app.inbox.AppInboxSetup
import app.shop.ui.ShopUiHelpers
import app.payment3.PaymentViewModel
import app.ui.listing.OrderItem
import com.seltavan.shop.ui.ImagePreviewActivity
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import androidx.activity.result.ActivityResultLauncher
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The casts to function types and to ActivityResultLauncher<Uri> cannot check type arguments at
 * runtime because of erasure, so a callback with the wrong parameter type only fails once it is
 * invoked.
 */
@Suppress("UNCHECKED_CAST")
public class CaseRunner(val id: Int, val helper: Any?, val provider: Any?) : () -> Any {
    /**
     * Ids 6, 7, 8 and 14 return a ParametersHolder, ids 21, 23 and 24 return UserValidationData,
     * and every other id returns the Unit from perform.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> perform()
            1 -> perform()
            2 -> perform()
            3 -> perform()
            4 -> perform()
            5 -> perform()
            6 -> buildArgs()
            7 -> buildArgs()
            8 -> buildArgs()
            9 -> perform()
            10 -> perform()
            11 -> perform()
            12 -> perform()
            13 -> perform()
            14 -> buildArgs()
            15 -> perform()
            16 -> perform()
            17 -> perform()
            18 -> perform()
            19 -> perform()
            20 -> perform()
            21 -> buildRequest()
            22 -> perform()
            23 -> buildRequest()
            24 -> buildRequest()
            25 -> perform()
            26 -> perform()
            27 -> perform()
            28 -> perform()
            else -> perform()
        }
    }

    /**
     * Helper goes first and provider second, so a definition reading these parameters by position
     * gets them in that order; either value may be null.
     */
    fun buildArgs(): ParametersHolder {
        return parametersOf(helper, provider)
    }

    /**
     * Only id 21 reads the app.checkout12 view model and leaves the email slot null; ids 23 and 24
     * read the checkout4 view model and also pass its email.
     */
    fun buildRequest(): UserValidationData {
        return when (id) {
            21 -> {
                val methodCode = (helper as ProductBundleViewModel)
                    .recipientIdentifierFieldStateHelper.phoneNumberWithDialCode
                val option = (provider as ProductBundle).productId
                // Argument order is dial-code phone number, product id, null, email or null, null;
                // for example 21 gives (phone, productId, null, null, null).
                UserValidationData(methodCode, option, null, null, null)
            }
            23 -> {
                val viewModel = helper as ProductDetailsViewModel
                val code = viewModel.recipientIdentifierFieldStateHelper.phoneNumberWithDialCode
                val sku = (provider as ProductBundle).productId
                val helperFields = viewModel.emailFieldStateHelper
                val fieldValue = helperFields.email
                UserValidationData(code, sku, null, fieldValue, null)
            }
            else -> {
                // invoke reaches this branch only with id 24, and it builds the same value as id
                // 23.
                val viewModel = helper as ProductDetailsViewModel
                val code = viewModel.recipientIdentifierFieldStateHelper.phoneNumberWithDialCode
                val sku = (provider as ProductBundle).productId
                val helperFields = viewModel.emailFieldStateHelper
                val fieldValue = helperFields.email
                UserValidationData(code, sku, null, fieldValue, null)
            }
        }
    }

    fun perform() {
        when (id) {
            0 -> {
                // Ids 0, 3, 4, 5, 9, 11, 12, 13, 16, 17, 25 and 27 all pass provider unchanged to
                // the helper callback.
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            1 -> {
                val vm = helper as PaymentViewModel
                val holder = provider as PaymentStateHolder
                vm.selectPaymentMethod(holder)
            }
            2 -> {
                val vm = helper as CredentialsViewModel
                val card = provider as Visible
                val credentialId = card.credentialId
                // The error state is set to BackPressed before the load is launched, so it holds
                // that value when the request starts.
                vm.errorState.value = BackPressed.INSTANCE
                // The request gets the view model, a toggle collector and an error collector bound
                // to it, and a coroutine that loads the page for the chosen card's credentialId.
                launchRequest(vm, ToggleCollector(vm, null), ErrorCollector(vm, null), LoadPageCoroutine(vm, credentialId), 4)
            }
            3 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            4 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            5 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            9 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            10 -> {
                val faqViewModel = helper as FaqViewModel
                val item = provider as FaqButton
                val key = item.key
                // The click is tracked under the fixed "DISCOUNT_POINTS" label with the item's
                // title and key before the FAQ content is sent to the UI.
                faqViewModel.faqClickedEventUseCase.trackQuestionClick(
                    faqViewModel.screenName,
                    "DISCOUNT_POINTS",
                    item.title,
                    key
                )
                val message = MessageBase(item.title, item.description)
                // trySend does not suspend, and its result is not checked, so a message that
                // cannot be sent is dropped without notice.
                faqViewModel.eventFlow.trySend(message)
            }
            11 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            12 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            13 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            15 -> {
                // The top-nav click is tracked first. Then an inbox style config is built from
                // localized strings and the supplied colors, and the inbox is shown only if a
                // CleverTapAPI instance is present.
                val vm = helper as DashboardViewModel
                val colors = provider as InboxColors
                val appInboxAction = EventName.APP_INBOX
                vm.topNavClickedEventUseCase.track(appInboxAction)

                val showAppInboxUseCase = vm.showAppInboxUseCase
                val appInboxSetup = showAppInboxUseCase.cleverTapAppInboxManager as AppInboxSetup

                val config = CTInboxStyleConfig()
                val localeTitle = ShopUiHelpers.getString(StringIds.app_inbox_tab_all)
                config.setFirstTabTitle(localeTitle)

                // Together with the first tab set above, the inbox has the "all" tab plus these
                // two tabs.
                val tabs = arrayListOf(
                    ShopUiHelpers.getString(StringIds.app_inbox_tab_1),
                    ShopUiHelpers.getString(StringIds.app_inbox_tab_2)
                )
                config.setTabs(tabs)

                config.setNavBarTitle(ShopUiHelpers.getString(StringIds.app_inbox_title))
                config.setNoMessageViewText(ShopUiHelpers.getString(StringIds.app_inbox_no_message_text))
                // selectedColor is used for both the indicator and the selected tab,
                // tabBackgroundColor for both the tabs and the inbox background, and
                // topNavFontColor for both the back button and the nav-bar title.
                config.setNoMessageViewTextColor(colors.noMessageTextColor)
                config.setTabBackgroundColor(colors.tabBackgroundColor)
                config.setSelectedTabIndicatorColor(colors.selectedColor)

                config.setSelectedTabColor(colors.selectedColor)
                config.setUnselectedTabColor(colors.unselectedColor)
                config.setBackButtonColor(colors.topNavFontColor)
                config.setNavBarTitleColor(colors.topNavFontColor)
                config.setNavBarColor(colors.topNavBackgroundColor)
                config.setInboxBackgroundColor(colors.tabBackgroundColor)

                // When the inbox state is null, nothing is shown and no error is raised.
                val inboxState = appInboxSetup.inboxState.value as CleverTapAPI?
                inboxState?.showAppInbox(config)
            }
            16 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            17 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            18 -> {
                val launcher = helper as ActivityResultLauncher<Uri>
                val context = provider as Context

                // The picked or captured image is written to a new temp file under cache/images,
                // and the launcher receives a content URI for it.
                val cacheDir = context.getCacheDir()
                val imagesDir = File(cacheDir, "images")
                if (!imagesDir.exists()) {
                    // The result of mkdir is not checked; if the folder still does not exist,
                    // createTempFile below throws IOException.
                    imagesDir.mkdir()
                }

                val photoFile = File.createTempFile("selected_image_", ".jpg", imagesDir)
                photoFile.createNewFile()
                photoFile.deleteOnExit()

                // FileProvider throws IllegalArgumentException if no provider with this
                // package-based authority is configured to cover the cache images path.
                val uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile)
                launcher.launch(uri)
            }
            19 -> {
                // Only the order's id is passed to the callback, not the whole OrderItem.
                val cb = helper as (Any?) -> Any?
                val item = provider as OrderItem
                cb.invoke(item.orderId)
            }
            20 -> {
                // Only the search result's id is passed to the callback.
                val cb = helper as (Any?) -> Any?
                val item = provider as SearchResultItem
                cb.invoke(item.id)
            }
            22 -> {
                // The preview activity is started with the image URL under the "EXTRA_IMAGE_URL"
                // extra, so the receiving side must read that same key.
                val imageUrl = provider as String
                val activity = helper as Activity
                val cls = ImagePreviewActivity::class.java
                val intent = Intent(activity, cls)
                intent.putExtra("EXTRA_IMAGE_URL", imageUrl)
                activity.startActivity(intent)
            }
            25 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            26 -> {
                // Only the category's categoryId is passed to the callback.
                val cb = helper as (Any?) -> Any?
                val item = provider as Category
                cb.invoke(item.categoryId)
            }
            27 -> {
                val cb = helper as (Any?) -> Any?
                cb.invoke(provider)
            }
            // Id 28 and any id that no branch names call helper with provider unchanged.
            28 -> {
                (helper as (Any?) -> Any?).invoke(provider)
            }
            else -> {
                (helper as (Any?) -> Any?).invoke(provider)
            }
        }
    }
}
