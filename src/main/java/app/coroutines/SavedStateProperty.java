/*
 * A property delegate that keeps one value under a fixed key in a SavedStateHandle held in a
 * LazyValue built from the given function; reads and writes both go through that handle.
 */
package app.coroutines;

import androidx.lifecycle.SavedStateHandle;
import kotlin.reflect.KProperty;
import base.LazyValue;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function0;

public final class SavedStateProperty {
   public final String key;
   public final LazyValue<SavedStateHandle> handle;

   public SavedStateProperty(String key, Function0<SavedStateHandle> function) {
      this.key = key;
      this.handle = new LazyValue<>(function);
   }

   public final <T> T getValue(Object thisRef, KProperty<?> property) {
      AbstractUntypedDecoder.checkParameterNotNull(property, "property");
      // The stored value is cast to the caller's T without a check, so a wrong type fails only
      // where the caller uses it.
      return this.handle.getValue().get(this.key);
   }

   public final void setValue(Object thisRef, KProperty<?> property, Object value) {
      AbstractUntypedDecoder.checkParameterNotNull(property, "property");
      LazyValue<SavedStateHandle> handle = this.handle;
      String key = this.key;

      // A null value removes the key; any other value is set under it.
      if (value == null) {
         handle.getValue().remove(key);
      } else {
         handle.getValue().set(key, value);
      }
   }
}
