/*
 * Keeps the state of a suspended PhoneCallCache.getLastUpdatePhoneCallTimestamp call, including a
 * long, a cache, two strings and a Mutex held across suspension. Resuming stores the result, sets
 * the sign bit of label and re-enters that method with this object.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCredentialsContinuation extends ContinuationImpl {
   public long J$0;
   public PhoneCallCache L$0;
   public String L$1;
   public String L$2;
   public kotlinx.coroutines.sync.Mutex L$3;
   public Object result;
   public int label;
   public final PhoneCallCache this$0;

   public LoadCredentialsContinuation(PhoneCallCache cache, Continuation continuation) {
      super(continuation);
      this.this$0 = cache;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getLastUpdatePhoneCallTimestamp((String)null, (String)null, 0L, this);
   }
}
