@file:JvmName("ComponentsKt")

package app.checkout9

import okhttp3.Request
import retrofit2.Invocation

/** True when the Retrofit interface method behind this request carries the given annotation. */
fun Request.hasAnnotation(annotation: Class<out Annotation>): Boolean =
    tag(Invocation::class.java)?.method()?.isAnnotationPresent(annotation) == true
