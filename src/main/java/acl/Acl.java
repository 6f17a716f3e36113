/*
 * Holds the raw string of one API-key access right. Each subclass here has a shared instance whose
 * raw value is its own name, and Other carries any string not covered by them. The static
 * serializer fields describe the type as a single string element named raw.
 */
package acl;

import com.algolia.search.model.apikey.ACL$Companion;

import app.ui.auth.ModuleDsl;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;

/**
 * Possible Algolia ACL entries.
 */
@Serializable(with = ACL$Companion.class)
public abstract class Acl {

    public final String raw;

    public Acl(String raw) {

        this.raw = raw;
    }

    public String getRaw() {

        return this.raw;
    }

    public static final ACL$Companion Companion = new ACL$Companion();

    public static final StringSerializer stringSerializer = StringSerializer.INSTANCE;

    /**
     * Descriptor with one element, raw, marked as not optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = ModuleDsl.buildDescriptor("com.algolia.search.model.apikey.ACL", null, 1, "raw", false);
}
