package app.splash

import flow.ReadOnlyFlow
import graphics.Shapes
import http.HeaderNames
import http.HttpRequestBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import layout.rememberBoxMeasurePolicy
import layoutnode.startContent
import layoutnode.updateKeyHash
import navigation.EventEffect
import navigation.receiveEvents
import network.RequestBuilder
import node.NodeSetters
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.SkippableUpdater
import state.collectAsState
import stateutil.observeAsState
import tasks.IndexedTask
import threading.runOnUiThread
import theme.AppTheme
import uicore.Alignment
import uicore.ModifierCompanion
import updater.Updater

class SplashContentLambda(
    private val capturedValue: Any,
    private val caseIndex: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, i2: Any?): Any? {
        // caseIndex picks the body: 0 renders the splash, 1 posts a UI task, 2 and 3 copy headers,
        // others check the emission context.
        when (this.caseIndex) {
            // Splash screen content
            0 -> {
                val m = obj as Composer
                // When the changed flags masked with 11 equal 2 and the composer is skipping, the
                // whole group is skipped.
                if (((i2 as Number).toInt() and 11) == 2) {
                    val d0 = m as ComposerImpl
                    if (d0.skipping) {
                        d0.skipToGroupEnd()
                        return Unit
                    }
                }
                val u = this.capturedValue as SplashViewModel
                val p3 = collectAsState(u.showRetry, m)
                val p31 = observeAsState(ReadOnlyFlow(u.upgradeState), m)
                EventEffect(receiveEvents(u.events), m, 8)
                val c1 = ModifierCompanion
                val p = androidx.compose.foundation.layout.d_2.c(c1)
                val a = AppTheme.colors(m)
                val a2 = Shapes.rectangle
                val p1 = androidx.compose.ui.platform.n1_2.E(androidx.compose.foundation.a_2.e(p, a.background, a2), "splash")
                val e1 = Alignment.center
                val d0 = m as ComposerImpl
                d0.startReplaceableGroup(733328855)
                val m1 = rememberBoxMeasurePolicy(e1, false, d0)
                d0.startReplaceableGroup(-1323940314)
                val i = d0.compoundKeyHash
                val w1 = d0.currentCompositionLocalMap()
                val b = NodeSetters.nodeFactory
                val b2 = androidx.compose.ui.layout.a_2.m(p1)
                if (d0.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                }
                d0.startReusableNode()
                // A node is created on first composition; on recomposition the existing one is
                // reused.
                if (d0.inserting) {
                    d0.createNode(b)
                } else {
                    d0.useNode()
                }
                Updater.set(d0, m1, NodeSetters.setMeasurePolicy)
                Updater.set(d0, w1, NodeSetters.setLocalMap)
                val h2 = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered hash differs.
                if (d0.inserting || d0.rememberedValue() != i) {
                    updateKeyHash(i, d0, i, h2)
                }
                startContent(0, b2, SkippableUpdater(d0), d0, 2058660585)
                com.bumptech.glide.e_2.w(androidx.compose.ui.platform.n1_2.E(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.f(c1, 1.0f, false), 1.0f), "splashAnimation"), d0, 6)
                // These ends close the groups and node opened above, in reverse order; unbalanced
                // calls break the composition.
                d0.end(false)
                d0.end(true)
                d0.end(false)
                d0.end(false)
                d0.startReplaceableGroup(-2111929121)
                // The retry button shows only while showRetry is true; the group around it keeps
                // slot positions stable.
                if (p3.value as Boolean) {
                    com.bumptech.glide.e_2.h(ButtonClickHandler(u, 0), d0, 0)
                }
                d0.end(false)
                // Actions 1 and 2 map to ignore and upgrade in ButtonClickHandler.
                com.bumptech.glide.e_2.v(p31.value as Function2Like, ButtonClickHandler(u, 1), ButtonClickHandler(u, 2), d0, 0)
                return Unit
            }
            1 -> {
                val s = obj as String
                val int = i2 as Int?
                val pair = this.capturedValue as List<*>
                runOnUiThread(IndexedTask(19, int, pair))
                return Unit
            }
            // Copies every header except Content-Length
            2 -> {
                val s = obj as String
                val value = i2 as String
                val headerNames = HeaderNames.names
                // Content-Length is dropped here; every other header is copied unchanged.
                if (s != "Content-Length") {
                    (this.capturedValue as RequestBuilder).addHeader(s, value)
                }
                return Unit
            }
            3 -> {
                val s = obj as String
                val pair = i2 as List<String>
                (this.capturedValue as HttpRequestBuilder).headers.appendAll(s, pair)
                return Unit
            }
            // Checks that an emission comes from the collecting coroutine
            else -> {
                val i6 = (obj as Number).toInt()
                val j = i2 as CoroutineContext.Element
                val key = j.key
                val j1 = (this.capturedValue as SafeCollector<*>).collectContext[key]
                // For non-Job elements the emitter's element must be the collector's instance;
                // each match adds one, and Int.MIN_VALUE marks a mismatch.
                if (key !== Job) {
                    return if (j === j1) (i6 + 1) else Int.MIN_VALUE
                }
                val u1 = j1 as Job?
                var c2: Job? = j as Job
                // Walks up through scope coroutines from the emitting Job until it reaches the
                // collector's Job or a non-scope Job.
                while (true) {
                    if (c2 == null) {
                        c2 = null
                        break
                    }
                    if (c2 === u1 || c2 !is ScopeCoroutine<*>) {
                        break
                    }
                    c2 = c2.parent
                }
                if (c2 === u1) {
                    // With no collector Job, only an empty chain matches, and the count stays the
                    // same.
                    return if (u1 != null) (i6 + 1) else i6
                }
                throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $c2, expected child of $u1.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
            }
        }
    }
}
