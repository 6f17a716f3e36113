/*
 * Gathers shared shop UI helpers in the companion object of an abstract class, so Java and Kotlin
 * callers reach them statically: cache-file I/O, localized text, DTO-to-model mapping, Firebase
 * sign-in data, formatting, and Compose building blocks. The cache helpers (read, write, delete)
 * each resolve their folder through getInstrumentDir first, so they all act on the same cache
 * subfolder. The localization helpers fetch LanguageRepository from Koin and key their remembered
 * results on its current language, so text recomputes when the language changes. The alpha helpers
 * all delegate to getThemeAlpha. The only mutable shared state is the cached question-mark icon.
 */
package app.shop.ui

import android.content.Intent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import ay.InfoDialog
import ay.TextButtonLink
import bq.bodyTextStyle
import bq.buttonTextStyle
import bq.captionTextStyle
import bq.linkTextStyle
import bq.titleTextStyle
import app.checkout.Cart
import app.checkout.CartItem
import app.checkout.DiscountedPrice
import app.checkout.RegularPrice
import app.auth.otp.VerifyMessageType
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.c_2
import com.seltavan.common.FirebaseAuthErrorMapper
import com.seltavan.domain.model.ValidationInputType
import com.seltavan.shop.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.facebook.internal.Utility as SdkUtils
import app.core.CryptoConfig
import app.validation.ItemSelected
import app.validation.SelectionCleared
import app.validation.SelectionEvent
import com.facebook.GraphRequest as ApiRequests
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import app.localization.StringResources as Localization
import app.localization.StringIds as LocalizationKey
import account.EditType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.compose.get
import org.koin.core.context.GlobalContext
import com.facebook.GraphRequest.Callback as RequestCallback
import com.facebook.FacebookSdk as SdkEnvironment
import app.help.EditDialogFragment
import app.help.LanguageRepository
import app.session.AppIconButton
import r3.ViewAnimationCallback
import app.settings3.WhatsAppOtp
import sa.CartDto
import app.checkout9.CollectShareEffect
import app.checkout9.PagerIndicator
import app.checkout9.currentFragmentActivity
import app.checkout9.currentScreenType
import app.checkout9.decryptValue
import app.ui.input.EmptyUiState
import app.ui.input.SelectedUiState
import app.ui.input.SelectionUiState
import checkout.ui.WhatsAppOtpReceiver
import checkout.ui.awaitOrThrow
import checkout.ui.clickableWithRipple
import app.model.AuthType
import app.model.FieldInputMode
import app.model.FieldMask
import app.model.FieldType
import app.model.FieldVisibility
import app.model.FormField
import app.model.LocalizedText
import app.model.RegexValidation
import app.model.FirebaseAuthUserData as SocialAuthUser
import theme.AppTheme
import theme.AppTypography
import app.payment.ui.HorizontalSpace
import app.payment.ui.SecondaryButton
import app.payment.ui.VerticalSpace
import app.payment.ui.WelcomePage
import wj.AutoScrollEffect
import wj.SmsOtpReceiver
import app.coroutines.PriceFormatter
import app.model.product.FormFieldDto
import app.payment4.cdpLabel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID

/**
 * Implements ViewAnimationCallback with empty bodies and leaves resolveItems to subclasses;
 * everything else lives in the companion and needs no instance.
 */
abstract class ShopUiHelpers : ViewAnimationCallback {

    /**
     * Both animation callbacks are no-ops here. Because override members stay open, a subclass can
     * replace either one.
     */
    override fun onViewAnimation(view: View) {
    }

    override fun onAnimationStart() {
    }

    /**
     * Subclasses supply this. No companion helper calls it, because the companion has no instance
     * to call it on.
     */
    abstract fun resolveItems(s: String, items: List<*>): List<*>

    companion object {

        // Holds the icon built by getQuestionMarkIcon. It is public and mutable through JvmField.
        // Setting it to null forces a rebuild on the next call, and any other value assigned here
        // is returned as it stands.
        @JvmField
        var questionMarkIcon: ImageVector? = null

        //Function attempts to create the directory "instrument" within the apps cache directory
        @JvmStatic
        fun getInstrumentDir(): File? {
            // Returns null only when the folder is missing and mkdirs fails. An existing folder is
            // returned unchanged, so repeated calls are cheap and idempotent.
            val cacheDir = SdkEnvironment.getApplicationContext().cacheDir
            val dir = File(cacheDir, "instrument")
            return if (!dir.exists() && !dir.mkdirs()) null else dir
        }

        @JvmStatic
        @Composable
        fun mediumEmphasisAlpha(): Float {
            // The values resolve through getThemeAlpha. With a light theme and black content
            // (luminance 0), the luminance test fails, so this returns 0.6 rather than 0.74.
            return getThemeAlpha(
                lightThemeAlpha = 0.74f,
                darkThemeAlpha = 0.6f,
            )
        }

        @JvmStatic
        fun getProviderId(authType: AuthType): String {
            // Produces the Firebase provider id that toSocialAuthUser matches against the user's
            // providerData. The when has no else, so adding an AuthType value will not compile
            // until a branch is added here.
            return when (authType) {
                AuthType.Google -> "google.com"
                AuthType.Apple -> "apple.com"
                AuthType.Facebook -> "facebook.com"
                AuthType.EmailPassword -> "password"
            }
        }

        @JvmStatic
        fun getQuestionMarkIcon(): ImageVector {
            // The first call builds the vector and later calls return the same instance. The check
            // and the store are not synchronized with each other.
            val cached = questionMarkIcon
            if (cached != null) {
                return cached
            }
            // Builds a 24 by 24 dp icon on a 24-unit viewport with a single black-filled path made
            // of two closed subpaths. The black fill is expected to be replaced by the tint of
            // whatever Icon draws it.
            val icon = ImageVector.Builder(
                name = "Outlined.QuestionMark",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).path(fill = SolidColor(Color.Black)) {
                moveTo(11.07f, 12.85f)
                curveToRelative(0.77f, -1.39f, 2.25f, -2.21f, 3.11f, -3.44f)
                curveToRelative(0.91f, -1.29f, 0.4f, -3.7f, -2.18f, -3.7f)
                curveToRelative(-1.69f, 0.0f, -2.52f, 1.28f, -2.87f, 2.34f)
                lineTo(6.54f, 6.96f)
                curveTo(7.25f, 4.83f, 9.18f, 3.0f, 11.99f, 3.0f)
                curveToRelative(2.35f, 0.0f, 3.96f, 1.07f, 4.78f, 2.41f)
                curveToRelative(0.7f, 1.15f, 1.11f, 3.3f, 0.03f, 4.9f)
                curveToRelative(-1.2f, 1.77f, -2.35f, 2.31f, -2.97f, 3.45f)
                curveToRelative(-0.25f, 0.46f, -0.35f, 0.76f, -0.35f, 2.24f)
                horizontalLineToRelative(-2.89f)
                curveTo(10.58f, 15.22f, 10.46f, 13.95f, 11.07f, 12.85f)
                close()
                moveTo(14.0f, 20.0f)
                curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
                curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                reflectiveCurveTo(14.0f, 18.9f, 14.0f, 20.0f)
                close()
            }.build()
            // Caches the result so the path data is parsed only once per process unless the field
            // is cleared.
            questionMarkIcon = icon
            return icon
        }

        @JvmStatic
        fun getFormattedString(key: LocalizationKey, vararg args: Any?): String {
            // The language is read once from Koin's global container, so this function does not
            // react to later language changes, unlike the composable variants. It throws if Koin
            // has not started or LanguageRepository is not registered.
            val languageCode = GlobalContext.get().get<LanguageRepository>().language.value
            val template = Localization.getString(languageCode, key)
            // String.format uses the device's default formatting locale, not languageCode. A
            // template expecting more arguments than are passed throws a format exception.
            return template.format(*args)
        }

        @JvmStatic
        fun isFacebookStackTrace(thread: Thread): Boolean {
            // A null stack trace counts as no match. For example, a frame in
            // com.facebook.appevents.codeless whose method is onClick is skipped. A frame in
            // com.facebook.core in any method returns true, as does a codeless frame in a method
            // such as run.
            for (ste in thread.stackTrace ?: return false) {
                if (ste.className.contains("com.facebook")) {
                    // Only click and touch handlers of the codeless and suggested-events packages are not counted.
                    if (!(ste.className.contains("com.facebook.appevents.codeless") ||
                            ste.className.contains("com.facebook.appevents.suggestedevents")) ||
                        !((ste.methodName.contains("onClick")) ||
                            ste.methodName.contains("onItemClick") ||
                            ste.methodName.contains("onTouch"))
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Reads a JSON object from a cache file.
         * @param filename The filename of the cache file.
         * @return The JSON object read from the filename, or null if an error occurs.
         */
        @JvmStatic
        fun readJsonFromCache(filename: String): JSONObject? {
            // If the folder cannot be created, returns null without touching any file.
            val dir = getInstrumentDir() ?: return null
            val file = File(dir, filename)
            return try {
                // Any failure deletes the cache file and returns null. That covers a missing file,
                // a read error, or content that is not a JSON object. A corrupt entry is therefore
                // removed rather than failing again on the next read.
                val s = SdkUtils.readStreamToString(FileInputStream(file))
                JSONObject(s)
            } catch (e: Exception) {
                deleteCacheFile(filename)
                null
            }
        }

        @JvmStatic
        @Composable
        fun countryDisplayName(countryCode: String): String {
            // Collecting the language flow makes the composable recompose when the language
            // changes. The remembered display name is then recomputed because languageCode is one
            // of its keys.
            val languageRepository: LanguageRepository = get()
            val languageCode by languageRepository.language.asStateFlow().collectAsState()
            return remember(countryCode, languageCode) {
                // An empty language with the country code builds a region-only Locale, whose name
                // is rendered in the current language. For example, "DE" with language "en" yields
                // "Germany".
                Locale("", countryCode).getDisplayCountry(Locale(languageCode))
            }
        }

        @JvmStatic
        @Composable
        fun formatPrice(price: BigDecimal, currencySymbol: String): String {
            // BigDecimal keys compare with equals, which includes scale. So 1.0 and 1.00 count as
            // different prices and are formatted again.
            return remember(price, currencySymbol) {
                PriceFormatter.format(currencySymbol, price)
            }
        }

        @JvmStatic
        @Composable
        fun formatCdpAmount(amount: Long): String {
            // cdpLabel is itself composable, so it is read on every recomposition and fed in as a
            // remember key.
            val cdpString = cdpLabel()
            // Amount and label are both keys, so a label change alone also reformats the text.
            return remember(amount, cdpString) {
                PriceFormatter.formatCdp(amount, cdpString)
            }
        }

        @JvmStatic
        @Composable
        fun formatGemsAmount(amount: Long): String {
            val gemsString = localizedString(LocalizationKey.currency_gems)
            // Amount and label are both keys, so a label change alone also reformats the text.
            return remember(amount, gemsString) {
                PriceFormatter.formatGems(amount, gemsString)
            }
        }

        @JvmStatic
        @Composable
        fun formatAmount(amount: Long): String {
            // Only the number is a key, so the result does not follow language changes unless the
            // caller recomposes with a new amount.
            return remember(amount) {
                PriceFormatter.formatNumber(amount)
            }
        }

        @JvmStatic
        @Composable
        fun LocalizedText.localized(transform: ((String) -> String)? = null): String {
            val languageRepository: LanguageRepository = get()
            val languageCode by languageRepository.language.asStateFlow().collectAsState()
            return remember(this, transform, languageCode) {
                val text = translations[languageCode.lowercase(Locale.ROOT)]
                    ?: translations["en"]
                    ?: "TODO"
                if (transform != null) transform(text) else text
            }
        }

        @JvmStatic
        @Composable
        fun localizedString(key: LocalizationKey): String {
            val languageRepository: LanguageRepository = get()
            val languageCode by languageRepository.language.asStateFlow().collectAsState()
            // Same reactive pattern as countryDisplayName: the key and the collected language
            // together decide when Localization is queried again.
            return remember(key, languageCode) {
                Localization.getString(languageCode, key)
            }
        }

        @JvmStatic
        @Composable
        fun formattedLocalizedString(key: LocalizationKey, vararg args: Any?): String {
            val languageRepository: LanguageRepository = get()
            val languageCode by languageRepository.language.asStateFlow().collectAsState()
            // The template comes from the current language, but the format call itself uses the
            // device default locale for numbers and dates.
            return remember(key, languageCode, args) {
                Localization.getString(languageCode, key).format(*args)
            }
        }

        @JvmStatic
        fun uploadInstruments(appId: String, info: JSONArray, token: RequestCallback?) {
            // An empty array sends nothing and returns before any JSON is built.
            if (info.length() == 0) return
            val instruments = JSONObject()
            try {
                // The whole array is stored as a string under appId rather than as a nested JSON
                // array.
                instruments.put(appId, info.toString())
                // Data-processing options are copied to the top level of the same object. A key
                // equal to appId would replace the instruments entry.
                val extraParameters = SdkUtils.getDataProcessingOptions()
                if (extraParameters != null) {
                    val keys = extraParameters.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        instruments.put(key, extraParameters.get(key))
                    }
                }
            } catch (ex: JSONException) {
                // A JSON error abandons the upload silently, and no request is made.
                return
            }
            // The path is built from the SDK's configured application id, not from the appId
            // parameter, so the two may differ.
            val endpointURL = "%s/instruments".format(SdkEnvironment.getApplicationId())
            // Sends the POST without blocking; the result, if any, arrives on token, which may be
            // null.
            ApiRequests.newPostRequest(null, endpointURL, instruments, token).executeAsync()
        }

        @JvmStatic
        fun CartDto.toCart(): Cart {
            // Total is amount plus tax. A null taxAmount, originalAmount or currency throws
            // NullPointerException here, before any item is mapped.
            val total = amount.add(taxAmount!!)
            val original = originalAmount!!
            val currencyCode = currency!!
            val cartItems = items.map { item ->
                val discountedPrice = item.discountedPrice
                // A non-null discountedPrice selects DiscountedPrice. For example, price 10 with
                // discountedPrice 8 keeps both values plus the label, and otherwise only the
                // regular price is kept.
                val price = if (discountedPrice != null) {
                    DiscountedPrice(item.price, discountedPrice, item.discountLabel)
                } else {
                    RegularPrice(item.price)
                }
                CartItem(
                    item.id.toString(),
                    item.productId.toString(),
                    item.variantId.toString(),
                    item.name,
                    item.description,
                    item.imageUrl,
                    item.category,
                    price,
                    item.totalPrice,
                    item.sku,
                    item.quantity,
                    item.maxQuantity,
                    item.isAvailable,
                    item.unitPrice,
                    currencyCode,
                )
            }
            // A missing hasPromotion is treated as false. The cart-level currency code is also
            // copied into every CartItem above.
            return Cart(total, original, taxAmount, currencyCode, cartItems, validUntil, savings, hasPromotion ?: false)
        }

        @JvmStatic
        suspend fun mapFormField(dto: FormFieldDto, cryptoConfig: CryptoConfig): FormField {
            val fieldId = dto.id.toString()
            val fieldType = FieldType.fromValue(dto.type)
            // Matching is exact and case-sensitive. A null or unknown value, or "email" in lower
            // case, falls to NoValidation, and only "REGEX" carries pattern, message and example.
            val validation: ValidationInputType = when (dto.validationType) {
                "MSISDN" -> ValidationInputType.Msisdn
                "EMAIL" -> ValidationInputType.Email
                "PHONE" -> ValidationInputType.Phone
                "REGEX" -> RegexValidation(dto.regexPattern, dto.validationMessage, dto.validationExample)
                else -> ValidationInputType.NoValidation
            }
            val inputMode = FieldInputMode.fromValue(dto.inputMode)
            // The value and the default are each decrypted with the configured secret key only
            // when their encrypted field is present; otherwise they stay null.
            val value = dto.encryptedValue?.let { decryptValue(it, cryptoConfig.secretKey) }
            val fieldMask = dto.mask?.let { FieldMask(it) }
            val defaultValue = dto.encryptedDefaultValue?.let { decryptValue(it, cryptoConfig.secretKey) }
            return FormField(
                fieldId,
                dto.name,
                dto.label,
                fieldType,
                validation,
                inputMode,
                dto.placeholder,
                value,
                dto.hint,
                dto.prefix,
                dto.suffix,
                dto.description,
                fieldMask,
                dto.minLength,
                dto.maxLength,
                defaultValue,
                FieldVisibility.fromValue(dto.visibility),
            )
        }

        @JvmStatic
        suspend fun toSocialAuthUser(result: AuthResult, authType: AuthType): SocialAuthUser {
            val user = result.user!!
            // Throws if the result has no user, or NoSuchElementException if no provider entry
            // matches the id from getProviderId.
            val providerInfo = user.providerData.first { it.providerId == getProviderId(authType) }
            val idToken = getIdToken(user)
            // Splits on single spaces. "First Middle Last" gives first name "First" and last name
            // "Middle Last". An empty display name yields a single empty part, so both names
            // become null.
            val nameParts = providerInfo.displayName?.split(" ")
            val firstName = nameParts?.getOrNull(0)?.takeIf { it.isNotBlank() }
            val lastName = if (nameParts != null) {
                runCatching {
                    nameParts.drop(1).joinToString(" ").takeIf { it.isNotBlank() }
                }.getOrNull()
            } else {
                null
            }
            // The account-level email wins, and the provider's email is used only when the user
            // has none.
            val email = user.email ?: providerInfo.email
            return SocialAuthUser(user.uid, idToken, authType, email, firstName, lastName)
        }

        // Masking with 0xFFFFFF drops alpha. Opaque red and half-transparent red both become
        // "#FF0000".
        @JvmStatic
        fun toHexColorString(color: Color): String = "#%06X".format(color.toArgb() and 0xFFFFFF)

        @JvmStatic
        fun loadingStrategyToString(value: Int): String {
            // Recognizes only 0, 1 and 2. Any other value, for example 5, yields
            // "Invalid(value=5)" instead of throwing.
            return if (isSameInt(value, 0)) {
                "Blocking"
            } else if (isSameInt(value, 1)) {
                "Optional"
            } else if (isSameInt(value, 2)) {
                "Async"
            } else {
                "Invalid(value=$value)"
            }
        }

        @JvmStatic
        fun SelectionEvent.toUiState(): SelectionUiState {
            // The when is exhaustive over the event types, so adding a SelectionEvent subtype will
            // not compile until it is mapped here.
            return when (this) {
                is ItemSelected -> SelectedUiState(value)
                SelectionCleared -> EmptyUiState
            }
        }

        /**
         * Caches data.
         * @param filename The filename to cache.
         * @param body The content of the filename to cache.
         */
        @JvmStatic
        fun writeCacheFile(filename: String?, body: String?) {
            val dir = getInstrumentDir()
            // Does nothing if the folder cannot be created or either argument is null.
            if (dir != null && filename != null && body != null) {
                val file = File(dir, filename)
                try {
                    // FileOutputStream truncates an existing file, so the body replaces the old
                    // content. It is written as UTF-8, and write errors are caught and the method
                    // simply returns.
                    val fos = FileOutputStream(file)
                    try {
                        fos.write(body.toByteArray())
                    } finally {
                        fos.close()
                    }
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        @Composable
        fun AuthButtons(
            modifier: Modifier = Modifier,
            registerButtonClicked: () -> Unit,
            loginButtonClicked: () -> Unit,
            content: @Composable ColumnScope.() -> Unit,
        ) {
            // Layout order is the caller's content, a 16 dp gap, then a row of two equal-width
            // buttons. The whole column sits on the theme background.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.background, RectangleShape)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
                Spacer(modifier = Modifier.height(16.dp))
                Row {
                    // Receives the weighted modifier with test tag i_want_to_make_an_account, the
                    // sign-up label, and the register callback. Locale.ROOT keeps the uppercasing
                    // independent of the device language.
                    c_2.W(
                        Modifier.weight(1f).testTag("i_want_to_make_an_account"),
                        localizedString(LocalizationKey.menu_main_sign_up).uppercase(Locale.ROOT),
                        registerButtonClicked,
                    )
                    HorizontalSpace(8)
                    SecondaryButton(
                        modifier = Modifier.weight(1f),
                        text = localizedString(LocalizationKey.menu_main_log_in).uppercase(Locale.ROOT),
                        onClick = loginButtonClicked,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun ResponsiveText(
            modifier: Modifier = Modifier,
            text: String,
            textAlign: TextAlign = TextAlign.Start,
        ) {
            // The choice goes by the enum ordinal. Ordinal 0 gets an explicit 14 sp style with 16
            // sp line height and no font padding, 1 gets the caption style, and any other ordinal
            // throws.
            val style = when (currentScreenType().ordinal) {
                0 -> TextStyle(
                    fontSize = 14.sp,
                    fontFamily = AppTypography.fontFamily,
                    lineHeight = 16.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
                1 -> captionTextStyle()
                else -> throw NoWhenBranchMatchedException()
            }
            Text(
                text = text,
                modifier = modifier,
                color = AppTheme.colors.textPrimary,
                textAlign = textAlign,
                style = style,
            )
        }

        @JvmStatic
        @Composable
        fun ShowModalEffect(showModalFlow: Flow<DialogFragment>) {
            // The tag is kept in saved state, so it survives configuration changes, and every
            // dialog from this effect is shown under that one tag.
            val activity = currentFragmentActivity()
            val fragmentManager = remember(activity) { activity.supportFragmentManager }
            val tag = rememberSaveable { UUID.randomUUID().toString() }
            // Keyed on Unit, so collection starts once when the effect enters composition. A
            // different flow passed later is not collected.
            LaunchedEffect(Unit) {
                showModalFlow.collect { dialog -> dialog.show(fragmentManager, tag) }
            }
        }

        @JvmStatic
        @Composable
        fun ContactUsContent(
            modifier: Modifier,
            title: String,
            message: String,
            enabled: Boolean,
            onContactUsButtonClick: () -> Unit,
        ) {
            val shape = remember { RoundedCornerShape(10.dp) }
            val highlightColor = AppTheme.colors.highlight
            // enabled only decides whether the highlight background is drawn; the contact button
            // below stays clickable either way.
            Column(
                modifier = modifier
                    .composed { if (enabled) Modifier.background(highlightColor, shape) else Modifier }
                    .padding(start = 16.dp, top = 20.dp, end = 10.dp, bottom = 16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 6.dp),
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.icon_consultant),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.accent,
                    )
                    HorizontalSpace(8)
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = title,
                            color = AppTheme.colors.textPrimary,
                            style = titleTextStyle(),
                        )
                        VerticalSpace(2)
                        Text(
                            text = message,
                            color = AppTheme.colors.textPrimary,
                            style = bodyTextStyle(),
                        )
                    }
                }
                VerticalSpace(12)
                // Remembering the wrapper per callback gives clickableWithRipple a stable lambda
                // while the callback is unchanged.
                val onClick = remember(onContactUsButtonClick) { { onContactUsButtonClick() } }
                // Clipping before clickableWithRipple keeps the ripple inside the 4 dp rounded
                // corners.
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clip(RoundedCornerShape(4.dp))
                        .clickableWithRipple(onClick = onClick)
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                ) {
                    Text(
                        text = localizedString(LocalizationKey.common_contact_us_view_button_text).uppercase(Locale.ROOT),
                        color = AppTheme.colors.accent,
                        style = buttonTextStyle(),
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun PaymentMethodNotAvailableDialog(onDismissRequest: () -> Unit) {
            // Both the confirm button and outside dismissal call the same callback, so the caller
            // cannot tell them apart.
            InfoDialog(
                title = localizedString(LocalizationKey.common_payment_method_not_available_dialog_title),
                message = localizedString(LocalizationKey.common_payment_method_not_available_dialog_message),
                confirmButtonText = localizedString(LocalizationKey.common_payment_method_not_available_dialog_try_another)
                    .uppercase(Locale.ROOT),
                onConfirmClick = onDismissRequest,
                onDismissRequest = onDismissRequest,
            )
        }

        @JvmStatic
        @Composable
        fun ProductBundleContactUs(
            modifier: Modifier,
            onContactUsButtonClick: () -> Unit,
        ) {
            // Passes enabled as false, so this variant never shows the highlight background.
            ContactUsContent(
                modifier = modifier.fillMaxWidth(),
                title = localizedString(LocalizationKey.common_product_bundle_contact_us_view_title),
                message = localizedString(LocalizationKey.common_product_bundle_contact_us_view_message),
                enabled = false,
                onContactUsButtonClick = onContactUsButtonClick,
            )
        }

        @JvmStatic
        @Composable
        fun MenuItem(
            modifier: Modifier = Modifier,
            title: String,
            @DrawableRes icon: Int,
            onClick: () -> Unit,
        ) {
            val shape = remember { RoundedCornerShape(10.dp) }
            // The border and the clip share one shape, so the ripple from clickableWithRipple
            // stays within the rounded outline.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .border(1.dp, AppTheme.colors.border, shape)
                    .clip(shape)
                    .clickableWithRipple(onClick = onClick),
            ) {
                // The inner row takes the remaining width through weight, pushing the arrow icon
                // to the end.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = "",
                            tint = AppTheme.colors.iconPrimary,
                        )
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
                            color = AppTheme.colors.textPrimary,
                            style = titleTextStyle(),
                        )
                    }
                    Icon(
                        painter = painterResource(id = R.drawable.ic_menu_arrow_right),
                        contentDescription = "",
                        tint = AppTheme.colors.textPrimary,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun ShareButton(
            modifier: Modifier = Modifier,
            iconSize: Dp = 24.dp,
            paddingEnd: Dp = 48.dp,
            onClick: () -> Unit,
        ) {
            // paddingEnd, 48 dp by default, is passed as AppIconButton's size, not as padding.
            AppIconButton(
                modifier = modifier,
                iconSize = iconSize,
                painter = painterResource(id = R.drawable.icon_share),
                tint = AppTheme.colors.textPrimary,
                size = paddingEnd,
                onClick = onClick,
            )
        }

        @JvmStatic
        @Composable
        fun ShowEditModalEffect(
            editType: EditType,
            isMandatory: Boolean = false,
            showModalFlow: Flow<Unit>,
        ) {
            val activity = currentFragmentActivity()
            val fragmentManager = remember(activity) { activity.supportFragmentManager }
            val tag = rememberSaveable { UUID.randomUUID().toString() }
            // Each emission creates a new EditDialogFragment with the same edit type and mandatory
            // flag, shown under one saved tag. The Unit key means the first flow stays collected.
            LaunchedEffect(Unit) {
                showModalFlow.collect {
                    EditDialogFragment.newInstance(editType, isMandatory).show(fragmentManager, tag)
                }
            }
        }

        @JvmStatic
        @Composable
        fun HelpAndContactSection(
            modifier: Modifier = Modifier,
            title: String,
            onContactUsClick: () -> Unit,
        ) {
            val shape = remember { RoundedCornerShape(12.dp) }
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .border(1.dp, AppTheme.colors.border, shape)
                    .clip(shape),
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_help_and_contact),
                            contentDescription = "",
                            modifier = Modifier.width(20.dp),
                            tint = AppTheme.colors.accent,
                        )
                        HorizontalSpace(12)
                        Column {
                            Text(
                                text = title,
                                color = AppTheme.colors.textPrimary,
                                style = titleTextStyle(),
                            )
                            VerticalSpace(2)
                            Text(
                                text = localizedString(LocalizationKey.help_and_contact_layout_description),
                                color = AppTheme.colors.textPrimary,
                                style = bodyTextStyle(),
                            )
                        }
                    }
                    VerticalSpace(8)
                    TextButtonLink(
                        modifier = Modifier.align(Alignment.End),
                        text = localizedString(LocalizationKey.common_contact_us_view_button_text),
                        style = linkTextStyle(),
                        onClick = onContactUsClick,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun OpenShareEffect(openShareFlow: Flow<Intent?>) {
            // Null intents are dropped before CollectShareEffect sees them. The filtered flow is
            // remembered without keys, so a later different openShareFlow is ignored.
            val shareFlow = remember { openShareFlow.filterNotNull() }
            CollectShareEffect(shareFlow)
        }

        @JvmStatic
        @Composable
        fun OtpRetrieverEffect(
            systemAction: String,
            verifyMessageType: VerifyMessageType,
            onOtpRetrieved: (String) -> Unit,
            onRequestTimedOut: () -> Unit,
        ) {
            val context = LocalContext.current
            // SMS always installs the SMS receiver. WhatsApp installs its receiver only when a
            // package can receive the OTP request, and any other message type installs nothing.
            when (verifyMessageType) {
                VerifyMessageType.SMS -> {
                    SmsOtpReceiver(onOtpRetrieved, systemAction, onRequestTimedOut)
                }
                VerifyMessageType.WHATSAPP -> {
                    // Checks which WhatsApp packages can receive the OTP request broadcast.
                    val receiverAvailable = WhatsAppOtp.packageNames.map { packageName ->
                        val intent = Intent()
                        intent.setPackage(packageName)
                        intent.action = "com.whatsapp.otp.OTP_REQUESTED"
                        // Flags 0 means a plain query. The check runs again on every
                        // recomposition, because the result is not remembered.
                        context.packageManager.queryBroadcastReceivers(intent, 0).isNotEmpty()
                    }
                    // map checks every package before any decides, so one matching package is
                    // enough to enable the receiver.
                    if (receiverAvailable.any { it }) {
                        WhatsAppOtpReceiver(onOtpRetrieved)
                    }
                }
                else -> {
                }
            }
        }

        @OptIn(ExperimentalPermissionsApi::class)
        @JvmStatic
        @Composable
        fun PermissionRequestEffect(
            permission: String,
            showAction: Flow<Unit>,
            onResult: (Boolean) -> Unit,
        ) {
            // The wrapper is remembered per onResult, so the permission state gets a stable
            // callback while the caller's lambda is unchanged.
            val onPermissionResult = remember(onResult) { { granted: Boolean -> onResult(granted) } }
            val permissionState = rememberPermissionState(permission, onPermissionResult)
            LaunchedEffect(Unit) {
                // Every emission launches a new system request. The Unit key keeps the first flow
                // collected even if a new one is passed.
                showAction.collect { permissionState.launchPermissionRequest() }
            }
        }

        @JvmStatic
        @Composable
        fun WelcomeContent(
            modifier: Modifier = Modifier,
            registerButtonClicked: () -> Unit,
            loginButtonClicked: () -> Unit,
            showAllSlides: Boolean,
            welcomeMessageContent: @Composable ColumnScope.() -> Unit,
        ) {
            val shape = remember { RoundedCornerShape(10.dp) }
            Box(
                modifier = modifier
                    .border(1.dp, AppTheme.colors.border, shape)
                    .clip(shape),
            ) {
                Column(verticalArrangement = Arrangement.SpaceBetween) {
                    // The carousel's weight gives it all the height the auth buttons leave free,
                    // and the caller's message is placed above the buttons inside AuthButtons.
                    WelcomeCarousel(
                        modifier = Modifier.weight(1f),
                        showAllSlides = showAllSlides,
                    )
                    AuthButtons(
                        registerButtonClicked = registerButtonClicked,
                        loginButtonClicked = loginButtonClicked,
                        content = { welcomeMessageContent() },
                    )
                }
            }
        }

        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun WelcomeCarousel(
            modifier: Modifier = Modifier,
            showAllSlides: Boolean,
        ) {
            // Remembered without a key, so the page count is fixed by the showAllSlides value of
            // the first composition.
            val pageCount = remember { if (showAllSlides) 3 else 2 }
            val pagerState = rememberPagerState(pageCount = { pageCount })
            // Receives the pager state and 3000L.
            AutoScrollEffect(pagerState, 3000L)
            Box(modifier = modifier) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                ) { page ->
                    WelcomePage(pagerState = pagerState, pageCount = pageCount, page = page)
                }
                // The indicator is hidden when there is only one page.
                val indicatorAlpha = if (pagerState.pageCount > 1) 1f else 0f
                // pageCount is always 2 or 3 here, so this alpha resolves to 1 and the indicator
                // is always visible.
                PagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(4.dp)
                        .alpha(indicatorAlpha),
                    activeColor = AppTheme.colors.accent,
                    inactiveColor = AppTheme.colors.indicatorInactive,
                    indicatorWidth = 4.dp,
                    indicatorHeight = 4.dp,
                    spacing = 8.dp,
                    indicatorShape = remember { RoundedCornerShape(50) },
                )
            }
        }

        @JvmStatic
        @Composable
        fun WelcomeAnimation(
            modifier: Modifier = Modifier,
            @RawRes animationRes: Int,
            isPlaying: Boolean,
            slowPlayback: Boolean,
        ) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
            // Remembered without a key, so slowPlayback is read only on first composition, giving
            // 0.4 or 1.0 speed for the composable's lifetime.
            val speed = remember { if (slowPlayback) 0.4f else 1.0f }
            LottieAnimation(
                composition = composition,
                modifier = modifier.size(277.dp),
                isPlaying = isPlaying,
                speed = speed,
            )
        }

        @JvmStatic
        @Composable
        fun getThemeAlpha(
            lightThemeAlpha: Float,
            darkThemeAlpha: Float,
        ): Float {
            val contentColor = LocalContentColor.current
            // Returns lightThemeAlpha when the content luminance matches the theme: above 0.5 on a
            // light theme, or below 0.5 on a dark one. Otherwise it returns darkThemeAlpha, and a
            // luminance of exactly 0.5 always gives darkThemeAlpha.
            return if (MaterialTheme.colors.isLight) {
                if (contentColor.luminance() > 0.5) lightThemeAlpha else darkThemeAlpha
            } else {
                if (contentColor.luminance() < 0.5) lightThemeAlpha else darkThemeAlpha
            }
        }

        @JvmStatic
        fun deleteCacheFile(filename: String?) {
            val dir = getInstrumentDir()
            if (dir != null && filename != null) {
                // The boolean result of delete is ignored, so a missing file or a failed delete
                // goes unreported.
                File(dir, filename).delete()
            }
        }

        @JvmStatic
        fun isSameInt(i2: Int, i3: Int): Boolean {
            return i2 == i3
        }

        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity is taken as an overflowed request and rejected before any
            // growth is computed.
            if (minCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
            // Grows by about 1.5 times plus one. For example, 10 becomes 16.
            var capacity = oldCapacity + (oldCapacity shr 1) + 1
            // If growth is not enough, jumps to the power of two at or above minCapacity. For
            // example, old 4 gives 7, which is below 20, so the result is 32, while minCapacity 16
            // gives exactly 16.
            if (capacity < minCapacity) capacity = Integer.highestOneBit(minCapacity - 1) shl 1
            // An overflowed result, such as doubling 2^30, turns negative and is clamped to
            // Int.MAX_VALUE.
            return if (capacity < 0) Int.MAX_VALUE else capacity
        }

        @JvmStatic
        suspend fun getIdToken(user: FirebaseUser): String {
            // Passing true forces a fresh token from the server. Failures are rethrown after
            // mapping through FirebaseAuthErrorMapper, and a null token throws
            // NullPointerException.
            val tokenResult: GetTokenResult = user.getIdToken(true).awaitOrThrow(FirebaseAuthErrorMapper)
            return tokenResult.token!!
        }

        @JvmStatic
        @Composable
        fun disabledAlpha(): Float {
            // Both arguments are 0.38, so the theme and content-color test in getThemeAlpha cannot
            // change the result.
            return getThemeAlpha(
                lightThemeAlpha = 0.38f,
                darkThemeAlpha = 0.38f,
            )
        }

        @JvmStatic
        @Composable
        fun highlightAlpha(): Float {
            // Yields 1.0 when the content luminance matches the theme and 0.87 otherwise,
            // following the rule in getThemeAlpha.
            return getThemeAlpha(
                lightThemeAlpha = 1.0f,
                darkThemeAlpha = 0.87f,
            )
        }
    }
}
