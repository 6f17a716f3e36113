@file:JvmName("ComponentsKt")

package app.checkout9

import okhttp3.Request
import retrofit2.Invocation

/** True when the Retrofit interface method behind this request carries the given annotation. */
fun Request.hasAnnotation(annotation: Class<out Annotation>): Boolean =
    tag(Invocation::class.java)?.method()?.isAnnotationPresent(annotation) == true

/** True when every character is a decimal digit. */
fun String.isAllDigits(): Boolean = all { it.isDigit() }
