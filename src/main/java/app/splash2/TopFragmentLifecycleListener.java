package app.splash2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.s0_2;

import kotlin.jvm.functions.Function0;

import ls.l_2;

import tp.d_2;

public final class TopFragmentLifecycleListener extends p0_2 {
    @Override
    public final void onFragmentDestroyed(s0_2 fm, Fragment f) {
        d_2.s0(fm, "fm");
        d_2.s0(f, "f");
        super.onFragmentDestroyed(fm, f);

        // フラグメントが破棄されたら最上位のコールバックを実行
        l_2 registry = CloseCallbackRegistry.registry;
        // Runs on every destroyed fragment, not only a matching one; a null from the registry is
        // skipped and nothing is invoked.
        TopFragmentCloseCallback top = (TopFragmentCloseCallback) CloseCallbackRegistry.registry.o();
        if (top != null) {
            Function0 onClose = top.onClose;
            if (onClose != null) {
                onClose.invoke();
            }
        }
    }
}
