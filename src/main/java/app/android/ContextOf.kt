package app.android

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** The Android context registered in Koin (koin-android androidContext()). */
fun contextOf(scope: Scope): Context = scope.androidContext()
