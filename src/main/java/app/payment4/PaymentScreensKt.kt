@file:JvmName("PaymentScreensKt")
@file:JvmMultifileClass

package app.payment4


// Statics that the shrinker merged into one class (PaymentScreensKt, with PaymentScreensViewModelKt.kt):
// kotlin.ResultKt here.

fun rethrowFailure(result: Any?) = zj.f_2.Y0(result)

fun throwOnFailure(result: Any?) = zj.f_2.Y0(result)

fun toFailure(exception: Throwable): Any = zj.f_2.Z(exception)
