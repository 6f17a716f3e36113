/*
 * WebChromeClient that mirrors page progress, icon and title into a shared WebViewState. Each
 * callback first checks that view is non-null and calls super, then writes to the state. state
 * must be assigned before the WebView reports anything, or each callback throws an
 * uninitialized-property error.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import tp.AbstractUntypedDecoder;

public final class WebViewChromeClient extends WebChromeClient {
    /**
     * Stays null until assigned from outside, and every callback below reads it.
     */
    public WebViewState state;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        AbstractUntypedDecoder.checkParameterNotNull(view, "view");
        super.onProgressChanged(view, newProgress);
        WebViewState currentState = state;
        if (currentState == null) {
            AbstractUntypedDecoder.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // progress updates no longer apply once loading has finished
        if (!((LoadState) currentState.loadState.getValue() instanceof LoadFinished)) {
            WebViewState currentState2 = state;
            if (currentState2 == null) {
                AbstractUntypedDecoder.throwUninitializedPropertyAccessException("state");
                throw null;
            }
            // newProgress runs 0 to 100 and becomes a fraction here; for example, 45 becomes
            // 0.45f.
            currentState2.loadState.setValue(new LoadProgress(((float) newProgress) / 100.0f));
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        AbstractUntypedDecoder.checkParameterNotNull(view, "view");
        super.onReceivedIcon(view, icon);
        WebViewState currentState = state;
        if (currentState == null) {
            AbstractUntypedDecoder.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // The icon is stored as given, null included.
        currentState.icon.setValue(icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        AbstractUntypedDecoder.checkParameterNotNull(view, "view");
        super.onReceivedTitle(view, title);
        WebViewState currentState = state;
        if (currentState == null) {
            AbstractUntypedDecoder.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // The title is stored as given and may be null; onPageStarted on the navigation client
        // resets it to null for each new page.
        currentState.title.setValue(title);
    }
}
