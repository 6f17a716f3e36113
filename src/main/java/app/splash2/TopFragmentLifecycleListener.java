/*
 * Fragment lifecycle hook that runs the onClose of the last CloseCallbackRegistry entry on every
 * fragment destruction.
 */
package app.splash2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import kotlin.collections.ArrayDeque;

import tp.d_2;

public final class TopFragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public final void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        d_2.s0(fm, "fm");
        d_2.s0(f, "f");
        super.onFragmentDestroyed(fm, f);

        // フラグメントが破棄されたら最上位のコールバックを実行
        ArrayDeque registry = CloseCallbackRegistry.registry;
        // The entry is only read; this method never removes it. An empty deque gives null, so
        // nothing runs.
        TopFragmentCloseCallback top = (TopFragmentCloseCallback) CloseCallbackRegistry.registry.lastOrNull();
        if (top != null) {
            Function0 onClose = top.onClose;
            if (onClose != null) {
                onClose.invoke();
            }
        }
    }
}
