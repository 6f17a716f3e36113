package app.coroutines;

import androidx.lifecycle.SavedStateHandle;
import app.textfield.FunctionWrapper;
import properties.SemanticsPropertyKey;
import base.LazyValue;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function0;

/**
 * Property delegate that reads and writes one fixed key in a SavedStateHandle obtained from the
 * given function.
 */
public final class SavedStateProperty {
   public final String key;
   public final LazyValue<SavedStateHandle> handle;

   public SavedStateProperty(String key, Function0<SavedStateHandle> function) {
      this.key = key;
      // The handle is created on first getValue or setValue, not here in the constructor.
      this.handle = new LazyValue<>(new FunctionWrapper(function, 9));
   }

   public final Object getValue(Object thisRef, SemanticsPropertyKey<?> property) {
      AbstractUntypedDecoder.checkParameterNotNull(property, "property");
      return this.handle.getValue().b(this.key);
   }

   public final void setValue(Object value, SemanticsPropertyKey<?> property) {
      AbstractUntypedDecoder.checkParameterNotNull(property, "property");
      LazyValue<SavedStateHandle> handle = this.handle;
      String key = this.key;

      // A null value goes through c(key); any other value is passed to d(value, key).
      if (value == null) {
         handle.getValue().c(key);
      } else {
         handle.getValue().d(value, key);
      }
   }
}
