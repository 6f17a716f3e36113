/*
 * Builds a menu popup for an anchor view on first use, configures it from the helper's fields and
 * caches it. Screen size decides between a cascading popup and the single-level alternative.
 * showAt can adjust offsets and the epicenter before showing. dismiss drops the cached popup so
 * that the next getPopup builds a new one from the current fields.
 */
package menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.seltavan.shop.R;

import java.util.WeakHashMap;

import compat.ViewLayoutSupport;
import compat.ViewSupport;

public class MenuPopupHelper {

    public int gravity = 8388611;

    /**
     * Like callback and gravity, this is copied into the popup only when it is built. A change
     * made after that takes effect only after dismiss and the next getPopup.
     */
    public boolean forceShowIcon;

    public MenuCallback callback;

    public AbstractMenuPopup popup;

    public PopupWindow.OnDismissListener dismissListener;
    public View anchorView;
    public final Context context;
    public final boolean overflowOnly;

    public final PaymentStateHolder menu;
    public final LogoutCoroutine internalListener = new LogoutCoroutine(this);

    public final int popupStyleAttr;
    public final int popupStyleRes;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, PaymentStateHolder menu, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public final AbstractMenuPopup getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            ImageSource.getRealSize(defaultDisplay, point);
            AbstractMenuPopup testCoursePag;
            // Cascading menus only when the smaller screen side is wide enough
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                View anchorView = this.anchorView;
                int popupStyleAttr = this.popupStyleAttr;
                int popupStyleRes = this.popupStyleRes;
                boolean overflowOnly = this.overflowOnly;
                // For example, a 1080x1920 display has a smaller side of 1080, so it gets a
                // cascading popup when the min-width dimension resolves to 1080 px or less.
                testCoursePag = new CascadingMenuPopup(
                        context,
                        anchorView,
                        popupStyleAttr,
                        popupStyleRes,
                        overflowOnly);
            } else {
                testCoursePag = new AccountViewModel(
                        this.popupStyleAttr,
                        this.popupStyleRes,
                        context,
                        this.anchorView,
                        this.menu,
                        this.overflowOnly);
            }
            // This configuration runs only on creation. Later calls return the cached popup
            // unchanged.
            testCoursePag.addMenu(this.menu);
            testCoursePag.setOnDismissListener(this.internalListener);
            testCoursePag.setAnchorView(this.anchorView);
            testCoursePag.setCallback(this.callback);
            testCoursePag.setForceShowIcon(this.forceShowIcon);
            testCoursePag.setGravity(this.gravity);
            this.popup = testCoursePag;
        }
        return this.popup;
    }

    /**
     * This does not build a popup, so it returns false before the first getPopup or after dismiss.
     */
    public final boolean isShowing() {
        VerifyEmailCoroutine popup = this.popup;
        return popup != null && popup.isShowing();
    }

    /**
     * Only the cache and the listener are handled here. Clearing the popup first means the
     * listener already sees the helper without a popup.
     */
    public void dismiss() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * When useOffsets is false, the popup keeps whatever offsets and epicenter it already had.
     */
    public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        AbstractMenuPopup popup = getPopup();
        popup.setShowTitle(showTitle);
        if (useOffsets) {
            int gravity = this.gravity;
            View anchor = this.anchorView;
            WeakHashMap viewMap = ViewSupport.viewMap;
            // Right-aligned gravity: offset from the anchor's right edge
            if ((Gravity.getAbsoluteGravity(gravity, ViewLayoutSupport.getLayoutDirection(anchor)) & 7) == 5) {
                // For example, x = 300 with a 120 px wide anchor gives an offset of 180.
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // With density 2.0 this is 48 * 2 / 2 = 48 px, so the epicenter is a 96 px square
            // centred on the adjusted (x, y).
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
