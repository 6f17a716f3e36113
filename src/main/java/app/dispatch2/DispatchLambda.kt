package app.dispatch2

import app.analytics2.CleverTapManager
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.window.PopupLayout
import androidx.datastore.core.SingleProcessDataStore
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import auth.AuthPayload
import auth.AuthTypeLinkCoroutine
import app.ui.state.BaseViewModel
import app.model.BillingInfo
import app.payment.card.CardFormViewModel
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifData
import coil.decode.ExifInterfaceInputStream
import coil.decode.ExifUtils
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecoder
import coil.decode.ResourceMetadata
import coil.decode.supports
import coil.drawable.MovieDrawable
import coil.size.Scale
import coil.size.Size
import coil.util.isHardware
import coil.util.toPx
import com.seltavan.shop.common.views.pager.indicator.RangeChanged
import com.seltavan.shop.notifications.SeltavanMessagingService
import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import com.seltavan.shop.ui.ImagePreviewActivity
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.clevertap.android.sdk.CleverTapAPI
import app.config.remote.RemoteConfigRepository
import app.core.AppDispatchers
import flow.ActionFlow
import fraud.NethoneManager
import image.ImageViewModel
import app.inbox.AppInboxSetup
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import layout.DensityHolder
import layout.VerifyEmailCoroutine
import collections.ListOps
import app.auth2.AuthModalData
import modal.initial
import notifications.NotificationType
import okio.buffer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import pager.ItemsRef
import app.loader.PagingController
import app.seamless.flow.SeamlessPaymentViewModel
import app.coroutines.LockedCoroutineScope
import menu.SessionRepository
import app.prefs.CachedStorage
import app.prefs.StartFetchContinuation
import theme.ShopUiRef
import util.ParameterChecks
import webview.LogoutCoroutine

class DispatchLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each kind fixes which type target is cast to, so pairing a kind with a target of another
     * type throws ClassCastException here. Kinds without a case of their own fall through to
     * runVoid.
     */
    override fun invoke(): Any? {
        var fallback: Any? = null
        when (kind) {
            0 -> return checkReady()
            1 -> {
                val density = (target as DensityHolder).density
                return VerifyEmailCoroutine(density)
            }
            2 -> {
                val file = (target as SingleProcessDataStore<*>).produceFile.invoke()
                val absolutePath = file.absolutePath
                // The check and the add share one lock, so two stores created at the same moment
                // for one file cannot both pass.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val activeFiles = SingleProcessDataStore.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        val s = "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        throw IllegalStateException(s)
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            3 -> return (target as ViewModelStoreOwner).savedStateHandlesVM
            4 -> {
                val navController = target as NavController
                val context = navController.context
                val navigatorProvider = navController.navigatorProvider
                return NavInflater(context, navigatorProvider)
            }
            5 -> return (target as SessionRepository).create()
            6 -> {
                val openHelper = target as FrameworkSQLiteOpenHelper
                val helper: SQLiteOpenHelper
                // A null name gives an in-memory database, so the no-backup path is built only
                // when there is a name.
                if (openHelper.name != null && openHelper.useNoBackupDirectory) {
                    val context = openHelper.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    val name = openHelper.name
                    val file = File(noBackupFilesDir, name)
                    val helperContext = openHelper.context
                    val absolutePath = file.absolutePath
                    // The holder starts empty and is filled when the database is first opened.
                    val dbRef = FrameworkSQLiteOpenHelper.DBRefHolder(null)
                    val callback = openHelper.callback
                    val allowDataLoss = openHelper.allowDataLossOnRecovery
                    helper = FrameworkSQLiteOpenHelper.OpenHelper(helperContext, absolutePath, dbRef, callback, allowDataLoss)
                } else {
                    val context = openHelper.context
                    val name = openHelper.name
                    val dbRef = FrameworkSQLiteOpenHelper.DBRefHolder(null)
                    val callback = openHelper.callback
                    val allowDataLoss = openHelper.allowDataLossOnRecovery
                    helper = FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback, allowDataLoss)
                }
                // The write-ahead setting is copied onto the newly built helper, because that
                // helper does not read it from openHelper.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                return helper
            }
            7 -> return (target as ImageViewModel).state.value
            8 -> return decode()
            9 -> return decode()
            10 -> {
                return CleverTapAPI.getDefaultInstance((target as CleverTapManager).context)
            }
            11 -> return checkReady()
            12 -> {
                val storage = target as CachedStorage
                val stateFlow = storage.stateFlow
                val onStart = StartFetchContinuation(storage, null)
                return ActionFlow(stateFlow, onStart)
            }
            13 -> {
                runVoid()
                return Unit
            }
            14 -> {
                return CleverTapAPI.getDefaultInstance((target as AppInboxSetup).context)
            }
            15 -> {
                // Returns null when the lookup finds no item.
                val item = ListOps.lookup((target as ShopUiRef).snapshot().items())
                if (item != null) {
                    fallback = item.result
                }
                return fallback
            }
            16 -> return (target as NotificationType).resolve()
            17 -> {
                // With zero items the range is (0, -1).
                val lastIndex = (target as ItemsRef).itemCount - 1
                return mutableStateOf(RangeChanged(0, lastIndex), structuralEqualityPolicy())
            }
            18 -> {
                runVoid()
                return Unit
            }
            19 -> return (target as LogoutCoroutine).loadRequest.value
            20 -> {
                val secondary = ((target as SeltavanMessagingService).pushRepository.value as AppDispatchers).secondary
                return LockedCoroutineScope(secondary)
            }
            21 -> return wrapArgs()
            22 -> return wrapArgs()
            23 -> {
                runVoid()
                return Unit
            }
            24 -> {
                runVoid()
                return Unit
            }
            25 -> {
                // Throws NullPointerException when no direct payment data is present.
                val payment = (target as SeamlessPaymentViewModel).directPayment.data()!!
                return payment
            }
            26 -> {
                runVoid()
                return Unit
            }
            27 -> return wrapArgs()
            28 -> return wrapArgs()
            else -> {
                runVoid()
                return Unit
            }
        }
    }

    /**
     * Kinds 13, 18, 23, 24 and 26 have their own cases here. Every other kind calls onAction on a
     * BaseViewModel.
     */
    fun runVoid() {
        when (kind) {
            13 -> {
                val controller = target as PagingController
                // The request is relaunched only when a request exists and a previous job exists
                // and is no longer active. With no job, nothing is relaunched.
                if (controller.request != null) {
                    val job = controller.job
                    if (job != null && !job.isActive()) {
                        val request = controller.request
                        if (request != null) {
                            PagingController.relaunch(controller, request)
                        }
                    }
                }
            }
            18 -> {
                // A null WebView is skipped without error.
                val webView = target as WebView?
                if (webView != null) {
                    webView.goBack()
                }
            }
            23 -> (target as AuthPayload).authType.setValue(AuthTypeLinkCoroutine)
            24 -> (target as CardFormViewModel).authModal.setValue(AuthModalData.initial())
            26 -> (target as ImagePreviewActivity).onBackPressedDispatcher.onBackPressed()
            else -> (target as BaseViewModel).onAction()
        }
    }

    fun decode(): DecodeResult {
        when (kind) {
            8 -> {
                val decoder = target as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val imageSource = decoder.source
                val safeSource = BitmapFactoryDecoder.ExceptionCatchingSource(imageSource.source())
                val bufferedSource = safeSource.buffer()

                // First pass reads only the bounds from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                // peek() leaves the buffered bytes unread. The EXIF read and the full decode below
                // can still start from the beginning of the stream.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // BitmapFactory does not pass on stream read errors. The wrapping source stores
                // them, and they are rethrown after each pass.
                val boundsError = safeSource.exception
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                val exifData = if (decoder.exifOrientationPolicy.supports(outMimeType)) {
                    val exifInterface = ExifInterface(ExifInterfaceInputStream(bufferedSource.peek().inputStream()))
                    ExifData(exifInterface.isFlipped, exifInterface.rotationDegrees)
                } else {
                    ExifData.NONE
                }
                val exifError = safeSource.exception
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                // Passing a preferred color space needs API 26.
                val sdkInt = Build.VERSION.SDK_INT
                val requestOptions = decoder.options
                if (sdkInt >= 26) {
                    val colorSpace = requestOptions.colorSpace
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = requestOptions.premultipliedAlpha

                val rotationDegrees = exifData.rotationDegrees
                var bitmapConfig: Bitmap.Config? = requestOptions.config
                val isFlipped = exifData.isFlipped
                // Flip and rotation are drawn through a software Canvas, which cannot read a
                // hardware bitmap. In that case the config is forced to ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (bitmapConfig == null || bitmapConfig.isHardware)) {
                    bitmapConfig = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is used only for JPEG, which carries no
                // alpha.
                if (requestOptions.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                // outConfig comes from the bounds pass. A wide-gamut F16 source keeps F16 unless a
                // hardware bitmap was asked for.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    bitmapConfig != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else bitmapConfig

                val metadata = imageSource.metadata
                val context = requestOptions.context
                val size = requestOptions.size
                // A resource at original size is scaled by BitmapFactory from its resource density
                // to the screen density, the same way other resources are loaded.
                if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    var outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            val srcWidth: Int
                            // A 90 or 270 degree EXIF rotation swaps the axes, so the source width
                            // and height are read crosswise to match the displayed orientation.
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                srcWidth = outWidth
                            } else {
                                srcWidth = outHeight
                            }
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                outWidth = outHeight
                            }
                            val srcHeight = outWidth
                            val scale = requestOptions.scale
                            val dstWidth = if (size == Size.ORIGINAL) srcWidth else size.width.toPx(scale)
                            val dstHeight = if (size == Size.ORIGINAL) srcHeight else size.height.toPx(scale)

                            // Integer division, then the highest power of two, gives the sample
                            // size. For a 4000x3000 source and a 1000x1000 target: 4000/1000 = 4
                            // becomes 4, and 3000/1000 = 3 becomes 2. FILL takes the smaller
                            // value, 2, and decodes at 2000x1500.
                            val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale) {
                                Scale.FILL -> Math.min(widthSampleSize, heightSampleSize)
                                Scale.FIT -> Math.max(widthSampleSize, heightSampleSize)
                            }
                            // When the target is larger than the source the quotient is 0 and
                            // highestOneBit(0) is 0, so the sample size is clamped to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize

                            val sampled = sampleSize.toDouble()
                            // Continuing that example: 1000/2000 = 0.5 and 1000/1500 = 0.667. FILL
                            // keeps 0.667, so the final bitmap is about 1333x1000 and still covers
                            // the target.
                            val widthPercent = dstWidth / (srcWidth / sampled)
                            val heightPercent = dstHeight / (srcHeight / sampled)
                            var percent = when (scale) {
                                Scale.FILL -> Math.max(widthPercent, heightPercent)
                                Scale.FIT -> Math.min(widthPercent, heightPercent)
                            }
                            // With inexact sizes allowed the bitmap is never upscaled. The caller
                            // scales it at draw time instead.
                            if (requestOptions.allowInexactSize && percent > 1.0) {
                                percent = 1.0
                            }
                            options.inScaled = percent != 1.0
                            // The remaining scale is applied through the density ratio.
                            if (options.inScaled) {
                                if (percent > 1.0) {
                                    // The leftover scale is passed as the ratio inTargetDensity /
                                    // inDensity. One side is pinned at Int.MAX_VALUE so that
                                    // rounding the other side barely changes the ratio. With
                                    // percent 0.667 the ratio is (MAX * 0.667) / MAX.
                                    options.inDensity = (Int.MAX_VALUE / percent).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * percent).roundToInt()
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes the source once the full decode is done, including when it throws.
                val decoded: Bitmap? = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                val decodeError = safeSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                var bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The screen density is stored on the bitmap so that BitmapDrawable does not scale
                // it a second time.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Undo the EXIF flip and rotation.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    val rectF = RectF(0.0f, 0.0f, width, height)
                    matrix.mapRect(rectF)
                    val left = rectF.left
                    // Rotating about the center moves the bounds away from the origin. For
                    // example, 90 degrees on 200x100 about (100,50) gives left 50 and top -50, so
                    // it is shifted by (-50, 50).
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top)
                    }
                    val transformed: Bitmap
                    // Only 90 and 270 degrees swap the output width and height.
                    if (rotationDegrees != 90 && rotationDegrees != 270) {
                        val bitmapWidth = bitmap.width
                        val bitmapHeight = bitmap.height
                        val config = bitmap.config
                        transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        val bitmapHeight = bitmap.height
                        val bitmapWidth = bitmap.width
                        val config = bitmap.config
                        transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth, config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, ExifUtils.PAINT)
                    // The source bitmap is recycled because only the transformed copy is returned.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val bitmapDrawable = BitmapDrawable(resources, bitmap)
                // The result counts as sampled if it was either subsampled or density-scaled.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(bitmapDrawable, isSampled)
            }
            else -> {
                val decoder = target as GifDecoder
                val enforceMinimumFrameDelay = decoder.enforceMinimumFrameDelay
                val imageSource = decoder.source
                // Frame delays are rewritten only when a minimum delay is enforced. Otherwise the
                // source is read unchanged.
                val bufferedSource = if (enforceMinimumFrameDelay) {
                    FrameDelayRewritingSource(imageSource.source()).buffer()
                } else {
                    imageSource.source()
                }
                val movie: Movie? = bufferedSource.use {
                    Movie.decodeStream(it.inputStream())
                }
                // A null Movie or one with a zero dimension means the GIF could not be decoded.
                check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }
                val opaque = movie.isOpaque
                val requestOptions = decoder.options
                // RGB_565 is chosen only for an opaque movie, because it drops alpha.
                val config = if (opaque && requestOptions.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (requestOptions.config.isHardware) {
                    Bitmap.Config.ARGB_8888
                } else {
                    requestOptions.config
                }
                val scale = requestOptions.scale
                val drawable = MovieDrawable(movie, config, scale)
                ParameterChecks.check(requestOptions.parameters.entry("coil#repeat_count"))
                drawable.setRepeatCount(MovieDrawable.REPEAT_INFINITE)
                ParameterChecks.check(requestOptions.parameters.entry("coil#animation_start_callback"))
                ParameterChecks.check(requestOptions.parameters.entry("coil#animation_end_callback"))
                ParameterChecks.check(requestOptions.parameters.entry("coil#animated_transformation"))
                drawable.setAnimatedTransformation(null)
                return DecodeResult(drawable, false)
            }
        }
    }

    /**
     * Kinds 21, 22 and 27 wrap a specific type. Every other kind wraps a SuccessRedirectionTarget.
     */
    fun wrapArgs(): ParametersHolder {
        when (kind) {
            21 -> return parametersOf(target as SeamlessCyvoZaWebViewData)
            22 -> return parametersOf(target as BillingInfo)
            27 -> return parametersOf(target as AuthModalData)
            else -> return parametersOf(target as SuccessRedirectionTarget)
        }
    }

    /**
     * Kind 0 checks a popup. Every other kind reads the enabled flag from the remote config.
     */
    fun checkReady(): Boolean {
        when (kind) {
            0 -> {
                val popup = target as PopupLayout
                // Both values are required before the popup can be placed, so a null in either
                // returns false.
                return popup.parentLayoutCoordinates != null && popup.popupContentSize != null
            }
            else -> return ((target as NethoneManager).remoteConfigRepository as RemoteConfigRepository).config().enabled
        }
    }
}
