/*
 * Pairs the content resolver used to read shared files with the cache directory their copies go
 * under; both are fixed at construction.
 */
package app.data;

import android.content.ContentResolver;

import java.io.File;

public final class FileStorage {
    public final ContentResolver contentResolver;
    public final File cacheDir;

    public FileStorage(ContentResolver contentResolver, File cacheDir) {
        this.contentResolver = contentResolver;
        this.cacheDir = cacheDir;
    }
}
