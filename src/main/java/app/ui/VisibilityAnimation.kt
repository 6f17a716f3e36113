/*
 * Supplies three-argument composable lambdas taking a value, the composer and an int flag. Kinds 0
 * and 1 pick a finite animation spec for an enter/exit transition segment, each reading a
 * different field of the enter and exit specs and falling back to u.u0_2.c. Every other kind
 * builds a drawing modifier: it keeps a coroutine scope and a u.k1_2 across calls through the
 * composer, sets the callback on it and chains it onto the given modifier. In this branch
 * exitState carries the animation spec and enterState a two-argument callback.
 */
package app.ui

class VisibilityAnimation(
    private val kind: Int,
    private val enterState: Any,
    private val exitState: Any
) : (Any, Any, Any) -> Any {
    override fun invoke(value: Any, value2: Any, value3: Any): Any {
        return when (kind) {
            0 -> {
                val segment = value as v.i1_2<androidx.compose.animation.EnterExitState>
                val composer = value2 as androidx.compose.runtime.Composer
                (value3 as Number).toInt()
                selectSpec(
                    segment = segment,
                    composer = composer,
                )
            }
            1 -> {
                val segment = value as v.i1_2<androidx.compose.animation.EnterExitState>
                val composer = value2 as androidx.compose.runtime.Composer
                (value3 as Number).toInt()
                selectSpec(
                    segment = segment,
                    composer = composer,
                )
            }
            else -> run {
                val modifier = value as androidx.compose.ui.Modifier

                val composer = value2 as androidx.compose.runtime.Composer
                (value3 as Number).toInt()

                val composerImpl = composer as p0.d0_2
                // Each a0 call here is matched by a later t(false) call, four of each, and they
                // must stay paired when this block changes.
                composerImpl.a0(-843180607)
                composerImpl.a0(773894976)
                composerImpl.a0(-492369756)
                // When E() returns the p0.l_2.a marker, a new p0.o0_2 around a scope from
                // p0.e0_2.i goes to m0; otherwise the object E() returned is used.
                var rememberedValue1 = composerImpl.E()
                if (rememberedValue1 === p0.l_2.a) {
                    val compositionScope = p0.e0_2.i(composerImpl)
                    val newValue = p0.o0_2(compositionScope)
                    composerImpl.m0(newValue)
                    rememberedValue1 = newValue
                }
                composerImpl.t(false)
                val coroutineScope = (rememberedValue1 as p0.o0_2).a
                composerImpl.t(false)

                val animationSpec = exitState as androidx.compose.animation.core.FiniteAnimationSpec<o2.i_2>
                composerImpl.a0(1157296644)
                // When f reports the scope differs, a fresh u.k1_2 is built even though E()
                // returned an earlier one.
                val shouldReseted = composerImpl.f(coroutineScope)
                var rememberedValue2 = composerImpl.E()
                if (shouldReseted || rememberedValue2 === p0.l_2.a) {
                    val animatable1 = u.k1_2(animationSpec, coroutineScope)
                    composerImpl.m0(animatable1)
                    rememberedValue2 = animatable1
                }
                composerImpl.t(false)
                val modifierNode = rememberedValue2 as u.k1_2

                // Assigned on every call, so a reused u.k1_2 still gets the current callback.
                modifierNode.e = enterState as (Any?, Any?) -> Unit

                val result = androidx.compose.ui.draw.a_2.c(modifier).n(modifierNode)
                composerImpl.t(false)

                result
            }
        }
    }

    fun selectSpec(
        segment: v.i1_2<androidx.compose.animation.EnterExitState>,
        composer: androidx.compose.runtime.Composer,
    ) : androidx.compose.animation.core.FiniteAnimationSpec<*> {
        val composerImpl = composer as p0.d0_2
        return when (kind) {
            0 -> {
                composerImpl.a0(-57153604)
                var spec: androidx.compose.animation.core.FiniteAnimationSpec<*> = u.u0_2.c
                when {
                    // When segment.a returns true for PreEnter and Visible the enter spec's field
                    // is used, for Visible and PostExit the exit spec's, and a null field or any
                    // other segment gives u.u0_2.c.
                    segment.a(androidx.compose.animation.EnterExitState.PreEnter, androidx.compose.animation.EnterExitState.Visible) -> spec = (enterState as u.v0_2).a.a?.b ?: u.u0_2.c
                    segment.a(androidx.compose.animation.EnterExitState.Visible, androidx.compose.animation.EnterExitState.PostExit) -> spec = (exitState as u.w0_2).a.a?.b ?: u.u0_2.c
                }
                composerImpl.t(false)
                spec
            }
            else -> {
                composerImpl.a0(-53984035)
                var spec: androidx.compose.animation.core.FiniteAnimationSpec<*> = u.u0_2.c
                when {
                    // Kind 1 reads d?.c where kind 0 reads a?.b, with the same fallback.
                    segment.a(androidx.compose.animation.EnterExitState.PreEnter, androidx.compose.animation.EnterExitState.Visible) -> spec = (enterState as u.v0_2).a.d?.c ?: u.u0_2.c
                    segment.a(androidx.compose.animation.EnterExitState.Visible, androidx.compose.animation.EnterExitState.PostExit) -> spec = (exitState as u.w0_2).a.d?.c ?: u.u0_2.c
                }
                composerImpl.t(false)
                spec
            }
        }
    }

}
