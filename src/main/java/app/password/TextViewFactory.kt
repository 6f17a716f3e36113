/*
 * Builds a plain AppCompatTextView for any Context, and the companion keeps one shared factory
 * instance.
 */
package app.password

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

internal class TextViewFactory : (Context) -> AppCompatTextView {
    override fun invoke(context: Context): AppCompatTextView = AppCompatTextView(context)

    companion object {
        val TEXT_VIEW_FACTORY = TextViewFactory()
    }
}
