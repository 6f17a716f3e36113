/*
 * A mutable value record for one display, holding its id, name, validity, default marker, state,
 * width, height and four boolean flags. equals, hashCode and toString all walk the same eleven
 * fields in declaration order, so instances that compare equal also hash equally. The fields are
 * public and writable, so changing one after an instance is placed in a hash-based collection
 * changes its hash and can make it unfindable there.
 */
package app.device.info;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

import fields.HashUtils;

/**
 * Information about a display.
 */
public final class DisplayInfo {

    /** The unique actual display id */
    public int displayId;
    /** Name of display */
    public String name;
    /** Is display valid */
    public boolean valid;
    /** Is default display */
    public boolean defaultDisplay;
    /** Display state */
    public int state;
    /** Display dimensions */
    public int width;
    public int height;
    /** Flag: FLAG_PRESENTATION */
    public boolean presentationFlag;
    /** Flag: FLAG_PRIVATE */
    public boolean privateFlag;
    /** Flag: FLAG_SECURE */
    public boolean secureFlag;
    /** Flag: FLAG_SUPPORTS_PROTECTED_BUFFERS */
    public boolean protectedBuffersFlag;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, and because the class is final, equality stays
        // symmetric with no subclass involved.
        if (!(o instanceof DisplayInfo)) return false;
        DisplayInfo other = (DisplayInfo) o;
        if (displayId != other.displayId) return false;
        // name is the only reference-typed field, so it alone goes through a helper while every
        // other field is compared with !=.
        if (!AbstractUntypedDecoder.objectsEqual(name, other.name)) return false;
        if (valid != other.valid) return false;
        if (defaultDisplay != other.defaultDisplay) return false;
        if (state != other.state) return false;
        if (width != other.width) return false;
        if (height != other.height) return false;
        if (presentationFlag != other.presentationFlag) return false;
        if (privateFlag != other.privateFlag) return false;
        if (secureFlag != other.secureFlag) return false;
        return protectedBuffersFlag == other.protectedBuffersFlag;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the seed is displayId times 31; displayId 2
        // gives 62 before name is folded in.
        int result = Integer.hashCode(displayId) * 31;
        result = HashUtils.combineHash(name, result, 31);
        // Each boolean adds 1 or 0 and then multiplies by 31, so a running value of 10 with valid
        // true becomes 341; int overflow simply wraps.
        result = (result + (valid ? 1 : 0)) * 31;
        result = (result + (defaultDisplay ? 1 : 0)) * 31;
        result = w0_2.a(state, result, 31);
        result = w0_2.a(width, result, 31);
        result = w0_2.a(height, result, 31);
        result = (result + (presentationFlag ? 1 : 0)) * 31;
        result = (result + (privateFlag ? 1 : 0)) * 31;
        result = (result + (secureFlag ? 1 : 0)) * 31;
        // The last flag is added without a trailing multiply, which closes the chain.
        return result + (protectedBuffersFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels differ from the field names (id, default, flagPresentation and so on), so
        // code that parses this text must match these labels, not the Java names.
        sb.append("DisplayInfo(id=")
                .append(displayId)
                .append(", name=")
                .append(name)
                .append(", valid=")
                .append(valid)
                .append(", default=")
                .append(defaultDisplay)
                .append(", state=")
                .append(state)
                .append(", width=")
                .append(width)
                .append(", height=")
                .append(height)
                .append(", flagPresentation=")
                .append(presentationFlag)
                .append(", flagPrivate=")
                .append(privateFlag)
                .append(", flagSecure=")
                .append(secureFlag)
                .append(", flagSupportsProtectedBuffers=");
        return w0_2.l(sb, protectedBuffersFlag, ")");
    }
}
