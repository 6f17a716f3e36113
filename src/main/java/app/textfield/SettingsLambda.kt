/*
 * Applies a timestamp value by kind. Kind 0 caches a drawing built from it, kind 1 stores it in a
 * cursor handle semantics entry, kinds 2 to 4 write it into preferences, and other kinds return it
 * unchanged.
 */
package app.textfield

import android.content.SharedPreferences
import drawing.CacheDrawScope
import drawing.DrawResult
import filters.createGradient
import geometry.Sizes
import renderers.SurfaceViewRenderer
import selection.SelectionSemantics
import selection.TextCursorValue
import semantics.SemanticsConfiguration
import semantics.SemanticsPropertyReceiver

class SettingsLambda(
    val kind: Int,
    val timestamp: Long,
) : Function1<Any, Any> {

    /**
     * Only puts the value; committing or applying the editor is left to the caller. Kind 4, and
     * any kind other than 2 or 3, writes the social sharing key.
     */
    fun writeTimestamp(editor: SharedPreferences.Editor) {
        when (kind) {
            2 -> editor.putLong("LAST_APP_RATING_PROMPT_DISPLAYED", timestamp)
            3 -> editor.putLong("KEY_LAST_BIOMETRIC_LOGIN_SUGGESTION", timestamp)
            else -> editor.putLong("LAST_SOCIAL_SHARING_PROMPT_DISPLAYED", timestamp)
        }
    }

    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            val scope = value as CacheDrawScope
            // The radius is half the smaller side, so a 40 by 24 size gives 12.
            val radius = Sizes.minDimension(scope.cacheParams.size()) / 2.0f
            val brush = createBrush(scope, radius)
            val filter = createGradient(5, timestamp)
            val renderer = SurfaceViewRenderer(radius, brush, filter, 3)
            val result = DrawResult()
            result.block = renderer
            // The result is stored on the scope as its draw result as well as being returned.
            scope.drawResult = result
            result
        }
        1 -> {
            val receiver = value as SemanticsPropertyReceiver
            val key = SelectionSemantics.handleKey
            val cursor = TextCursorValue(Handle.Cursor, timestamp)
            (receiver as SemanticsConfiguration).set(key, cursor)
            Unit
        }
        2, 3, 4 -> {
            val editor = value as SharedPreferences.Editor
            writeTimestamp(editor)
            Unit
        }
        else -> {
            timestamp
        }
    }
}
