/*
 * Polls the platform for processes in the not-responding state. When this app's uid is among them,
 * it captures the main thread's stack, serializes it as a JSON array of frame strings and
 * publishes it through EventBus. The static lastReportedStack is the only state carried between
 * calls, and it stops the same serialized stack from being published twice. Any throwable during a
 * check is caught and handed to CrashGuard.
 */
package app.anr;

import android.app.ActivityManager;
import android.os.Looper;
import android.os.Process;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

import app.session.ChannelDto;
import app.shop.ui.ShopUiHelpers;
import guard.CrashGuard;
import tp.AbstractUntypedDecoder;
import events.EventBus;

public abstract class AnrDetector {

    /**
     * Captured once at class load; an error-state entry counts only when its uid equals this one.
     */
    public static final int uid;

    public static final ScheduledExecutorService scheduler;

    /**
     * Serialized stack of the last published report, compared as a whole string, so an identical
     * stack seen on a later check is not published again.
     */
    public static String lastReportedStack;

    public static final ChannelDto cache;

    static {
        uid = Process.myUid();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        lastReportedStack = "";
        cache = new ChannelDto(15);
    }

    public static final void checkForAnr(ActivityManager activityManager) {
        if(CrashGuard.isObjectCrashing(AnrDetector.class)) return;
        try {
            // The platform returns null rather than an empty list when no process is in an error
            // state, hence the null check below.
            List<ActivityManager.ProcessErrorStateInfo> errorStates = activityManager.getProcessesInErrorState();
            if (errorStates != null) {
                for (ActivityManager.ProcessErrorStateInfo errorStateInfo : errorStates) {
                    if (errorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                            errorStateInfo.uid == uid) {
                        // process found, record it
                        Thread mainThread = Looper.getMainLooper().getThread();
                        AbstractUntypedDecoder.requireNonNullWithMessage(mainThread, "getMainLooper().thread");
                        // The stack is read from the main thread at the moment of the check, not
                        // taken from the error-state entry.
                        StackTraceElement[] stackTrace = mainThread.getStackTrace();
                        JSONArray stackArray = new JSONArray();
                        AbstractUntypedDecoder.requireNonNullWithMessage(stackTrace, "stackTrace");
                        for (StackTraceElement e : stackTrace) {
                            stackArray.put(e.toString());
                        }
                        String serializedStack = stackArray.toString();

                        // validate stack
                        if (!AbstractUntypedDecoder.objectsEqual(serializedStack, lastReportedStack) &&
                                ShopUiHelpers.isFacebookStackTrace(mainThread)) {
                            // Recorded before publishing, so the same stack is skipped on the next
                            // check even if publish throws and lands in the catch below.
                            lastReportedStack = serializedStack;
                            EventBus.create(errorStateInfo.shortMsg, serializedStack).publish();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(AnrDetector.class, th);
        }
    }
}
