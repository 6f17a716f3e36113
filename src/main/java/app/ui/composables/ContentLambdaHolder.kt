package app.ui.composables

object ContentLambdaHolder {
    /**
     * Built once from the shared instance, so every caller gets the same wrapped lambda.
     */
    val contentLambda = kotlin.jvm.internal.l_2.i(ComposableContentLambda.instance, false, 1133791221)
}
