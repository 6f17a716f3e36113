// Stand-in for the device-profiling SDK's session listener (com.sytalor.library, which no registry
// serves): the callbacks the app's SelvodorResetListener implements.
package com.sytalor.library;

public interface Listener {
    void onSuccess(String attempt);

    void onError(String attempt, String message);

    void onCancel();

    void onBegin(String attempt);
}
