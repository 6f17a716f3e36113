/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate; a null or non-Boolean
 * result makes test throw.
 */
package app.ui.state;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(ConfigurableLambda function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        return (Boolean) this.function.invoke(value);
    }
}
