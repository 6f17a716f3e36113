/*
 * Pairs an image File with its mime type as an immutable value; both parts may be null and take
 * part in equality, hashing and the string form.
 */
package app.model;

import static tp.AbstractUntypedDecoder.objectsEqual;

import java.io.File;

public final class ImageFile {
    public final File image;
    public final String mimeType;

    public ImageFile(File image, String mimeType) {
        this.image = image;
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageFile)) return false;
        ImageFile imageFile = (ImageFile) other;
        if (!objectsEqual(this.image, imageFile.image)) return false;
        if (!objectsEqual(this.mimeType, imageFile.mimeType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combined as 31 * fileHash + typeHash, with 0 for a null part, so an instance with both
        // parts null hashes to 0.
        int result = this.image == null ? 0 : this.image.hashCode();
        result = 31 * result + (this.mimeType == null ? 0 : this.mimeType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImageFile(image=" + this.image + ", mimeType=" + this.mimeType + ")";
    }
}
