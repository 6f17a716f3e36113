/*
 * Renders an optional ToastData inside a Box as a three-argument lambda. invoke builds a modifier
 * from d_2.d(a1.m_2.c, 1.0f) with the stored padding, sets up the Box node on composerImpl, then
 * reads visibleState.value. It emits ToastComponents.toastMessage with onDismiss only when that
 * value is non-null. The closing calls at the end run on both paths, so the composer calls around
 * the check are the same whether or not a toast is shown.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda
import app.session.ToastComponents

class AnimatedDialogContent(
    private val padding: Float,
    private val visibleState: p0.o1_2<*>,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, renderPass: Any?) {
        scope as u.h0_2
        val composerImpl = composer as p0.d0_2
        (renderPass as Number).toInt()
        val modifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.d_2.d(a1.m_2.c, 1.0f),
            padding,
        )
        // Inline Box layout
        composerImpl.a0(733328855)
        val measurePolicy = a0.v_2.c(a1.a_2.a, false, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.N
        val localMap = composerImpl.o()
        val nodeFactory = u1.l_2.b
        val content = androidx.compose.ui.layout.a_2.m(modifier)
        // If composerImpl.a is not a androidx.compose.runtime.Applier, c_2.I0() is called before any node is started.
        if (composerImpl.a !is androidx.compose.runtime.Applier) {
            com.bumptech.glide.c_2.I0()
        }
        composerImpl.d0()
        // When M is true a new node comes from nodeFactory through n; otherwise o0 is called.
        // Either way, the measure policy, the locals and, when needed, the key hash are written
        // afterwards.
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        et.g0_2.z0(composerImpl, measurePolicy, u1.l_2.f)
        et.g0_2.z0(composerImpl, localMap, u1.l_2.e)
        val setCompositeKeyHash = u1.l_2.h
        if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
            sp.l_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        sp.l_2.w(0, content, p0.t2_2(composerImpl), composerImpl, 2058660585)
        // The cast accepts null, but a non-null value of another type throws ClassCastException
        // before any toast call.
        val value = visibleState.value as ToastData?
        composerImpl.a0(499279193)
        if (value != null) {
            ToastComponents.toastMessage(
                androidx.compose.foundation.layout.d_2.d(a1.m_2.c, 1.0f),
                false,
                onDismiss,
                value,
                composerImpl,
                6,
                2,
            )
        }
        sp.l_2.y(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
}
