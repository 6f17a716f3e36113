/*
 * Immutable description of a device by manufacturer, model and OS version, compared and hashed
 * over all three fields.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class DeviceInfo {
    public final String manufacturer;
    public final String model;
    public final String osVersion;

    public DeviceInfo(String manufacturer, String model, String osVersion) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!AbstractUntypedDecoder.objectsEqual(this.manufacturer, deviceInfo.manufacturer)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.model, deviceInfo.model)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.osVersion, deviceInfo.osVersion);
    }

    @Override
    public final int hashCode() {
        // Folds manufacturer's hash times 31 together with model through HashUtils.combineHash,
        // then adds the OS version hash. The constructor accepts null for every field, but
        // manufacturer and osVersion are dereferenced here, so both must be non-null before
        // hashing.
        return this.osVersion.hashCode() + HashUtils.combineHash(this.model, this.manufacturer.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo(manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", osVersion=");
        return w0_2.j(sb, this.osVersion, ")");
    }
}
