/*
 * Exposes four ComposeUiNode.Companion members as static fields so Java layout code can create a
 * node and then set its resolved composition locals, measure policy and composite key hash. Each
 * field reads its companion getter once, when the class initialises.
 */
package u1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's getters as the static fields the shrinker made of them. */
public final class l_2 {
    private l_2() {}

    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * The hash setter takes a boxed Integer because a Function2 type argument cannot be a
     * primitive int.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> h = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
