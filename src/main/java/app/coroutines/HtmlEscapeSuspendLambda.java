/*
 * A suspend lambda that HTML-escapes the string it captured: invoke copies it with create, keeping
 * text, and returns the escaped string from invokeSuspend, or null when text is null. The
 * CoroutineScope argument is cast but not stored.
 */
package app.coroutines;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment4.PaymentScreensKt;
import escapers.HtmlEscapers;
import escaping.HtmlEscaper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class HtmlEscapeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String text;

   public HtmlEscapeSuspendLambda(String str, Continuation continuation) {
      super(2, continuation);
      this.text = str;
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      return new HtmlEscapeSuspendLambda(this.text, completion);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Unlike a plain Unit return, the escaped text from invokeSuspend is handed straight back to
      // the caller.
      return ((HtmlEscapeSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(obj);
      HtmlEscaper htmlEscaper = HtmlEscapers.ESCAPER;
      htmlEscaper.getClass();
      String str = this.text;
      String str2 = null;
      if (str != null) {
         try {
            // The writer starts at twice the input length, so a 10-character input gets a buffer
            // of 20 that grows only if escapes need more.
            StringWriter writer = new StringWriter(str.length() * 2);
            htmlEscaper.escape(str, writer);
            str2 = writer.toString();
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      }
      return str2;
   }
}
