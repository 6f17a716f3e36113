/*
 * Makes PluginGeneratedSerialDescriptor's protected element registration callable from outside
 * through b. Elements are indexed in the order b is called, so call it once per property in
 * declaration order.
 */
package ew;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** PluginGeneratedSerialDescriptor under the shrinker's name, with addElement as b. */
public class i1_2 extends PluginGeneratedSerialDescriptor {
    public i1_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void b(String name, boolean isOptional) { addElement(name, isOptional); }
}
