package app.coroutines;

import kotlin.jvm.functions.Function1;

/**
 * Function1 under the shrinker's name, as the suspend lambdas of app.recipient.editor implement it.
 * Only those classes implement it and nothing is cast to it; it fixes the type arguments that a
 * SuspendLambda (already a Function&lt;Object&gt;) needs.
 */
public interface ActionCallback extends Function1<Object, Object> {
}
