/*
 * Static forwarders that let Java call Kotlin's list builders, a list's last index, an enum's
 * entries and Koin's view-model lookup as plain static methods. The methods keep no state, so they
 * can be called in any order.
 */
package mk;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Merged static helpers (R8): kotlin.collections and kotlin.enums statics. */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> s0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> r0(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * getLastIndex is size minus one, so an empty list gives -1 and a three-element list gives 2.
     */
    public static int Y(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <E extends Enum<E>> EnumEntries<E> H(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** Koin's resolveViewModel with no key and no qualifier, the two arguments the shrinker dropped. */
    public static <T extends androidx.lifecycle.ViewModel> T H0(kotlin.reflect.KClass<T> viewModelClass, androidx.lifecycle.ViewModelStore store, androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0<? extends org.koin.core.parameter.ParametersHolder> parameters) {
        // Null fills the key and qualifier slots, so Koin finds the view model by its class alone
        // in the given store and scope.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, null, scope, parameters);
    }
}
