package a0;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import fields.HashUtils;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Shrinker outlines of repeated call sequences, written once: Koin's single registration, a
 * data-class toString tail, and Compose group ends.
 */
public final class o_2 {
    private o_2() {}

    /** Module.single without the eager step: the factory of the definition, indexed by its primary type. */
    public static SingleInstanceFactory v(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    public static String r(StringBuilder builder, Object value, String tail) { return HashUtils.finish(builder, value, tail); }

    /** Three group ends in a row; true ends a node, false a replaceable group. */
    public static void A(Composer composer, boolean first, boolean second, boolean third) {
        p0.ComposerNamesKt.t(composer, first);
        p0.ComposerNamesKt.t(composer, second);
        p0.ComposerNamesKt.t(composer, third);
    }

    /** Ends a group, starts the replaceable group of key and reads the current ViewModelStoreOwner (the start of koinViewModel). */
    public static ViewModelStoreOwner g(Composer composer, boolean isNode, int key, Composer current) {
        p0.ComposerNamesKt.t(composer, isNode);
        composer.startReplaceableGroup(key);
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(current, LocalViewModelStoreOwner.$stable);
    }
}
