/*
 * Immutable value pairing an enabled flag with a text map, built through a constructor that
 * rejects input missing either field; equality, hashing and toString cover both fields.
 */
package data.manager;

import java.util.Map;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class BottomButtonDataDto {
    public static final BottomButtonDataDtoCompanion Companion = new BottomButtonDataDtoCompanion();
    public final boolean enabled;
    public final Map text;
    /**
     * Slot 1, built from two StringSerializer instances, is the text serializer that the matching
     * serializer reads and writes with; slot 0 stays null because enabled uses boolean element
     * calls.
     */
    public static final KSerializer[] $childSerializers = {null, new ew.h0_2(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, 1)};

    public BottomButtonDataDto(int seen0, boolean enabled, Map text) {
        // both fields are required; the bits of seen0 tell which ones were read
        if (3 == (seen0 & 3)) {
            this.enabled = enabled;
            this.text = text;
        } else {
            nu.f0_2.G0(seen0, 3, BottomButtonDataDtoSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomButtonDataDto)) {
            return false;
        }
        BottomButtonDataDto bottomButtonDataDto = (BottomButtonDataDto) other;
        return this.enabled == bottomButtonDataDto.enabled && tp.d_2.a0(this.text, bottomButtonDataDto.text);
    }

    public int hashCode() {
        int enabledPart = Boolean.hashCode(this.enabled) * 31;
        Map map = this.text;
        return enabledPart + (map == null ? 0 : map.hashCode());
    }

    public String toString() {
        return "BottomButtonDataDto(enabled=" + this.enabled + ", text=" + this.text + ")";
    }
}
