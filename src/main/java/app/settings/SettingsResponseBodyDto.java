/*
 * Serializable pair of a setting name and its value, built by SettingsResponseBodyDtoSerializer.
 * The constructor takes a bitmask of the fields that were decoded and refuses to build an object
 * unless both are present.
 */
package app.settings;

import kotlinx.serialization.Serializable;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import tp.AbstractUntypedDecoder;

@Serializable
public final class SettingsResponseBodyDto {
    public static final SettingsResponseBodyDtoCompanion Companion = new SettingsResponseBodyDtoCompanion();
    public final String name;
    public final String value;

    public SettingsResponseBodyDto(int i, String str, String str2) {

        // Bit 1 marks name and bit 2 marks value, so only a mask with both bits set passes; a mask
        // of 2, meaning value alone, is reported as a missing field.
        if (3 != (i & 3)) {
            AppContextProvider.throwMissingFieldException(i, 3, SettingsResponseBodyDtoSerializer.descriptor);
            // Keeps the constructor from going past a failed check even if the call above returns,
            // so the fields are never assigned from a partial mask.
            throw null;
        }

        this.name = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SettingsResponseBodyDto)) {
            return false;
        }

        SettingsResponseBodyDto settingsResponseBodyDto = (SettingsResponseBodyDto) obj;

        return AbstractUntypedDecoder.objectsEqual(this.name, settingsResponseBodyDto.name)
                && AbstractUntypedDecoder.objectsEqual(this.value, settingsResponseBodyDto.value);
    }

    @Override
    public final int hashCode() {
        // Computed as name.hashCode() * 31 plus value.hashCode().
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsResponseBodyDto(name=");
        sb.append(this.name);
        sb.append(", value=");
        return w0_2.j(sb, this.value, ")");
    }

}
