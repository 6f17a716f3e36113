/*
 * Packs many unrelated one-argument actions into one function object, chosen by the kind fixed at
 * construction and applied to the target given with it. invoke casts target and p1 to whatever
 * that kind expects, so pairing a kind with the wrong target or argument throws
 * ClassCastException. Kinds 7 and 8 go through buildLazyColumn. Kinds 9, 11–13, 15, 16, 18 and 19
 * go through handleCompletion, with p1 as a nullable Throwable. Most kinds return Unit, and the
 * others return a Boolean, a String or a looked-up value. No field changes after construction.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import checkout.CheckoutWebViewModel
import checkout.PaymentErrorHandler
import checkout.PaymentFailed
import checkout.PaymentSuccessCoroutine
import com.seltavan.common.launchWithCallbacks
import com.seltavan.shop.ui.main.MainActivity
import coroutines.launchSafe
import dialogs.ProductDialog
import io.ktor.client.HttpClient
import app.network.http.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import kotlinx.coroutines.DisposableHandle
import navigation.Navigator
import okhttp3.Call
import okhttp3.ResponseBody
import optionlist.OptionItemKey
import options.OptionListState
import app.recipient.details.CloseWithSelection
import app.recipient.details.DismissAction
import recipient.SimpleDismissAction
import screens.DashboardScreen
import screens.OptionRow
import screens.SectionRow
import screens.SplashScreen
import sectionlist.SectionItemKey
import sections.SectionListState
import socialsharing.CloseState
import socialsharing.ClosedState
import socialsharing.ShareDialog
import app.splash2.SplashCheckCoroutine
import app.wallet.ui.PaymentInstructionsViewModel
import wallet.RefreshCoroutine
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Holds several one-argument callbacks in one class; [kind] selects the one that runs.
class MultiActionLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 7 renders section rows from a SectionListState, and any other kind renders option rows
     * from an OptionListState. invoke reaches this only for kinds 7 and 8. Each row is keyed by
     * the matching key object and receives the state as well as its item.
     */
    fun buildLazyColumn(scope: LazyListScope) {
        when (kind) {
            7 -> {
                val state = target as SectionListState
                scope.items(state.items, key = SectionItemKey.INSTANCE) { item ->
                    SectionRow(item, state)
                }
            }
            else -> {
                val state = target as OptionListState
                scope.items(state.items, key = OptionItemKey.INSTANCE) { item ->
                    OptionRow(item, state)
                }
            }
        }
    }

    /**
     * Kinds 9 and the fallback branch (reached from invoke for kind 19) act only when cause is
     * non-null. Kinds 11, 12, 13, 15 and 16 act on any completion and ignore the cause. Kind 18
     * forwards the cause as given, null included.
     */
    fun handleCompletion(cause: Throwable?) {
        when (kind) {
            9 -> {
                if (cause != null) {
                    nu.f0_2.q((target as HttpClient).a, null)
                }
            }
            11 -> {
                (target as jr.c_2).close()
            }
            12 -> {
                // The nullable cast lets a null body skip the close instead of failing.
                val body = target as ResponseBody?
                body?.close()
            }
            13 -> {
                (target as Call).cancel()
            }
            15 -> {
                (target as DisposableHandle).dispose()
            }
            16 -> {
                (target as qv.j1_2).a(null)
            }
            18 -> {
                (target as io.ktor.utils.io.t_2).k(cause)
            }
            else -> {
                // A null cause, meaning normal completion, resumes nothing here.
                if (cause != null) {
                    (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Any Number is accepted and truncated, e.g. 2.9 becomes 2.
                val value = (p1 as Number).toInt()
                (target as Ref.IntRef).element = value
                Unit
            }
            1 -> {
                val activity = target as MainActivity
                // p1 is ignored. The splash check runs through launchWithCallbacks on the
                // activity's lazyFirst value.
                activity.lazyFirst.value.launchWithCallbacks { SplashCheckCoroutine(activity)() }
                Unit
            }
            2 -> {
                val builder = p1 as NavGraphBuilder
                val navigator = target as Navigator
                // Both routes receive the same navigator. Navigation must use exactly these route
                // strings.
                builder.composable("splash") { SplashScreen(navigator) }
                builder.composable("dashboard") { DashboardScreen(navigator) }
                Unit
            }
            3 -> {
                val vm = target as PaymentInstructionsViewModel
                // Cancelling the previous job first makes a repeat trigger restart the refresh
                // rather than run a second one alongside it. The ?. covers the first trigger, when
                // loadJob is still null.
                vm.loadJob?.cancel(null)
                vm.loadJob = vm.launchSafe(block = RefreshCoroutine(vm, null))
                Unit
            }
            4 -> {
                val url = p1 as String
                // Returns true when the URL is handled here and false otherwise. Matching is a
                // case-sensitive substring search, and success is tested first, so
                // ".../success?error=0" counts as a success.
                when {
                    url.contains("success") -> {
                        val viewModel = target as CheckoutWebViewModel
                        viewModel.launchSafe(
                            onError = PaymentErrorHandler(viewModel, null),
                            block = PaymentSuccessCoroutine(viewModel, url, null)
                        )
                        true
                    }
                    // Fail, error and cancel URLs all lead to the same PaymentFailed value built
                    // from the view model's reference.
                    url.contains("fail") || url.contains("error") || url.contains("cancel") -> {
                        val viewModel = target as CheckoutWebViewModel
                        viewModel.events.o(PaymentFailed(viewModel.reference))
                        true
                    }
                    else -> false
                }
            }
            5 -> {
                val action = p1 as DismissAction
                // The two singleton actions are matched by equality and the selection by type.
                // Each callback runs before the dismiss. Any other DismissAction leaves the dialog
                // open.
                if (action == SimpleDismissAction.INSTANCE) {
                    val dialog = target as ProductDialog
                    dialog.dismissAllowingStateLoss()
                } else if (action is CloseWithSelection) {
                    val dialog = target as ProductDialog
                    dialog.onRecipientSelected.invoke(action.recipient)
                    dialog.dismissAllowingStateLoss()
                } else if (action == SimpleDismissAction.ALTERNATE_INSTANCE) {
                    val dialog = target as ProductDialog
                    dialog.onAlternateAction.invoke()
                    dialog.dismissAllowingStateLoss()
                }
                Unit
            }
            6 -> {
                val state = p1 as CloseState
                // Only the closed state dismisses the dialog, and every other CloseState is
                // ignored.
                if (state == ClosedState.instance) {
                    val dialog = target as ShareDialog
                    dialog.dismissAllowingStateLoss()
                }
                Unit
            }
            7 -> {
                buildLazyColumn(p1 as LazyListScope)
                Unit
            }
            8 -> {
                buildLazyColumn(p1 as LazyListScope)
                Unit
            }
            9 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            10 -> {
                val scope = p1 as HttpClient
                // The installed-plugin registry is created on first use. Prepared data is recorded
                // under the plugin key only after install returns, so an install that throws
                // leaves no entry.
                val attributes = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { yr.s_2.a() }
                @Suppress("UNCHECKED_CAST")
                val plugin = target as HttpClientPlugin<Any, Any>
                // The !! throws NullPointerException when no configuration is registered for this
                // plugin's key.
                val config = scope.config.pluginConfigurations[plugin.key]!!
                val pluginData = plugin.prepare(config)
                plugin.install(pluginData, scope)
                attributes.put(plugin.key, pluginData)
                Unit
            }
            11 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            12 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            13 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            14 -> {
                val validatorConfig = p1 as HttpCallValidatorConfig
                validatorConfig.expectSuccess = (target as HttpClientConfig<*>).expectSuccess
                validatorConfig.validateResponse(mr.f_2(2, null))
                Unit
            }
            15 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            16 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            17 -> {
                // toByte keeps only the low eight bits, e.g. 300 becomes 44.
                val byteValue = (p1 as Number).toByte()
                (target as StringBuilder).append(ur.b_2.a(byteValue))
                Unit
            }
            18 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            19 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            20 -> {
                // A collection that contains itself prints "(this Collection)" for that element
                // instead of recursing endlessly. A null element prints as "null".
                if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }
            21 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Builds "key=value", replacing either side with "(this Map)" when it is the map
                // itself. For example, an entry from "a" to the map gives "a=(this Map)".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ArrayList<String>).add(p1 as String)
                Unit
            }
            23 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection. Otherwise a TypeReference is rendered
                // with asString(true) and any other type with toString. IN and OUT add a prefix,
                // e.g. OUT over a type rendered "T" gives "out T".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in ".plus(typeString)
                        KVariance.OUT -> "out ".plus(typeString)
                    }
                }
            }
            24 -> {
                val module = p1 as ot.b0_2
                val builtIns = module.k()
                val variance = dv.o1_2.INVARIANT
                builtIns.g((target as lt.k_2).u())
            }
            25 -> {
                val method = p1 as Method
                var accepted = false
                // Synthetic methods are always rejected. When target's a reports isEnum, a values
                // with no parameters and a valueOf taking exactly one String are rejected, while
                // every other method, including overloads of those names, is kept. For non-enums,
                // every non-synthetic method is kept.
                if (!method.isSynthetic) {
                    if ((target as ut.r_2).a.isEnum) {
                        val name = method.name
                        if (name == "values") {
                            val parameterTypes = method.parameterTypes
                            if (parameterTypes.size != 0) {
                                accepted = true
                            }
                        } else if (name != "valueOf"
                            || !Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        ) {
                            accepted = true
                        }
                    } else {
                        accepted = true
                    }
                }
                accepted
            }
            26 -> {
                wt.p0_2.j.containsKey(com.bumptech.glide.d_2.w1(target as rt.s0_2))
            }
            27 -> {
                val fqName = p1 as mu.c_2
                val values = (target as wt.g0_2).b
                // Entries registered for this name or for its parent.
                val map = LinkedHashMap<Any?, Any?>()
                // Keeps an entry only when its key equals fqName, or equals fqName.e() while
                // fqName.d() is false.
                for (entry in values.entries) {
                    val key = entry.key as mu.c_2
                    if (fqName != key) {
                        if ((if (fqName.d()) null else fqName.e()) != key) {
                            continue
                        }
                    }
                    map[entry.key] = entry.value
                }
                var result: Any? = null
                if (!map.isEmpty()) {
                    // Pick the entry whose key is closest to the requested name.
                    val iterator = map.entries.iterator()
                    var best: Map.Entry<Any?, Any?>? = null
                    if (iterator.hasNext()) {
                        best = iterator.next()
                        if (iterator.hasNext()) {
                            // The winner has the shortest a1(key, fqName).b() text. The strict
                            // comparison keeps the earlier entry on ties, in the order b iterates,
                            // so lengths 3, 0, 0 pick the second entry.
                            var length = com.bumptech.glide.e_2.a1(best.key as mu.c_2, fqName).b().length
                            do {
                                val next = iterator.next()
                                val nextLength = com.bumptech.glide.e_2.a1(next.key as mu.c_2, fqName).b().length
                                if (length > nextLength) {
                                    best = next
                                    length = nextLength
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    if (best != null) {
                        result = best.value
                    }
                }
                result
            }
            28 -> {
                val annotation = p1 as du.a_2
                val name = xt.c_2.a
                val context = target as zt.d_2
                xt.c_2.b(context.a, annotation, context.c)
            }
            else -> {
                val typeParameter = p1 as ut.f0_2
                val resolver = target as zt.f_2
                // A type parameter missing from d yields null. Otherwise the position passed on is
                // c plus the found index, e.g. c = 2 and index 1 give 3.
                val index = resolver.d[typeParameter] as Int?
                if (index != null) {
                    val context = resolver.a
                    val components = context.a as zt.a_2
                    val lazyValue = context.c as ks.g_2
                    val childContext = com.google.firebase.messaging.v_2(components, resolver, lazyValue)
                    val owner = resolver.b
                    val annotatedContext = com.bumptech.glide.d_2.A1(childContext, owner.annotations)
                    au.k0_2(annotatedContext, typeParameter, resolver.c + index, owner)
                } else {
                    null
                }
            }
        }
    }
}
