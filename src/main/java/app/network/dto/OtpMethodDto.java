/*
 * Immutable OTP method record holding an id, an SMS channel, a priority and a cooldown in seconds.
 * It is built from decoded fields after a four-bit presence check and compared field by field.
 */
package app.network.dto;

import app.ui.auth.ModuleDsl;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import hashing.BooleanHasher;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

@Serializable
public final class OtpMethodDto {
    public static final OtpMethodDtoCompanion Companion = new OtpMethodDtoCompanion();
    public final long id;
    public final long cooldownSeconds;
    public final long priority;
    public final String smsChannel;

    /**
     * Parameter order is id, smsChannel, priority, cooldownSeconds, which differs from the field
     * declaration order; callers must pass values in this order.
     */
    public OtpMethodDto(int seenFields, long id, String smsChannel, long priority, long cooldownSeconds) {
        // All four fields are required
        if (15 != (seenFields & 15)) {
            // Example: seenFields 7 lacks bit 8, and 7 & 15 is 7, not 15, so the missing-fields
            // path runs.
            AppContextProvider.throwMissingFields(seenFields, 15, OtpMethodDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.smsChannel = smsChannel;
        this.priority = priority;
        this.cooldownSeconds = cooldownSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OtpMethodDto)) return false;
        OtpMethodDto otpMethodDto = (OtpMethodDto) obj;
        if (this.id != otpMethodDto.id) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.smsChannel, otpMethodDto.smsChannel)) return false;
        if (this.priority != otpMethodDto.priority) return false;
        if (this.cooldownSeconds != otpMethodDto.cooldownSeconds) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains id, smsChannel, priority and cooldownSeconds in that order, carrying the
        // running value with multiplier 31. Long.hashCode folds each long's two halves by XOR, so
        // id 7 contributes 7 * 31 = 217 first.
        return Long.hashCode(this.cooldownSeconds) + BooleanHasher.addLongHash(this.priority, HashUtils.addHash(this.smsChannel, Long.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OtpMethodDto(id=");
        sb.append(this.id);
        sb.append(", smsChannel=");
        sb.append(this.smsChannel);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", cooldownSeconds=");
        return ModuleDsl.appendAndBuild(sb, this.cooldownSeconds, ")");
    }
}
