package app.coroutines;

import com.seltavan.common.CoroutineUtilsKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import registry.TaskRegistry;
import tracking.TaskTracker;
import scope.Job;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function1;
import callbacks.SwitchLambda;

/**
 * One listener for three jobs, chosen by kind: 0 hands the task outcome to a Job, while 1 and any
 * other value remove extra from a pending set.
 */
public final class TaskCompletionListener implements OnCompleteListener {
   public final int kind;

   public final Object target;

   public final Object extra;

   public TaskCompletionListener(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   /**
    * target and extra are cast by kind, so they must match it. Kind 0 needs a Job and an
    * Function1; kind 1 needs a TaskRegistry, other kinds a TaskTracker, each with a
    * TaskCompletionSource.
    */
   @Override
   public final void onComplete(Task task) {
      int i = this.kind;
      Object extra = this.extra;
      Object target = this.target;

      switch (i) {
         case 0:
            AbstractUntypedDecoder.checkParameterNotNull(task, "task");
            boolean successful = task.isSuccessful();
            // Both outcomes go through runIfActive on the same Job. Failure also carries the
            // Function1 from extra.
            if (successful) {
               CoroutineUtilsKt.runIfActive((Job)target, new AuthTypeLinkCoroutine(task, 0));
            } else {
               CoroutineUtilsKt.runIfActive((Job)target, new SwitchLambda(1, task, (Function1)extra));
            }
            return;
         case 1:
            // Removal happens while holding the owner's lock object.
            synchronized(((TaskRegistry)target).lock) {
               ((TaskRegistry)target).pendingTasks.remove((TaskCompletionSource)extra);
               return;
            }
         default:
            synchronized(((TaskTracker)target).lock) {
               ((TaskTracker)target).pendingTasks.remove((TaskCompletionSource)extra);
               return;
            }
      }
   }
}
