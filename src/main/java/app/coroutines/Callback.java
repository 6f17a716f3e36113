package app.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Function2 under the shrinker's name, as the suspend lambdas of app.recipient.editor implement it.
 * Only those classes implement it and nothing is cast to it; it fixes the type arguments that a
 * SuspendLambda (already a Function&lt;Object&gt;) needs.
 */
public interface Callback extends Function2<Object, Object, Object> {
}
