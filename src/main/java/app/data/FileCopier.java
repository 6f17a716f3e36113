/*
 * Coroutine body that copies a shared file, given as a content URI string, into the app cache and
 * returns it as an ImageFile. It asks the content resolver for the MIME type, reads the display
 * name and size through a query, and rejects files larger than 1024 × 1024 bytes with
 * UploadFileTooBigError. It then opens a read-only descriptor and streams the file into
 * cacheDir/images. Each opened resource (cursor, descriptor and both streams) is passed to y0 on
 * both the normal and the failing path, and every throwable leaves through rethrowUnchecked.
 */
package app.data;

import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.model.ImageFile;

import com.seltavan.common.AppError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class FileCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String uriString;
    public final FileStorage storage;

    /**
     * The 2 passed to super is the lambda's arity, matching Function2.
     */
    public FileCopier(String uriString, FileStorage storage, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.uriString = uriString;
        this.storage = storage;
    }

    /**
     * Builds a fresh copy that carries the same URI and storage; the value argument, the scope, is
     * not kept.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FileCopier(this.uriString, this.storage, completion);
    }

    /**
     * Each call runs the body on a new instance bound to completion, so one FileCopier can be
     * started more than once.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileCopier) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked exceptions from the resolver and the file streams also pass through here, so the
        // method declares none.
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            zj.f_2.Y0(obj);
            Uri uri = Uri.parse(this.uriString);
            tp.d_2.r0(uri, "parse(this)");
            FileStorage storage = this.storage;
            // This is the provider's MIME type; a null type becomes the empty string.
            String type = storage.contentResolver.getType(uri);
            // name stays empty when the cursor is null or has no rows, and an empty name later
            // selects a temporary file name.
            String name = "";
            String fileExtension = type == null ? "" : type;
            // A null projection asks for every column, so both _display_name and _size can be read
            // when the provider supplies them.
            Cursor cursor = storage.contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws when the provider has no _display_name
                        // column, which ends the copy before anything is written.
                        name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        tp.d_2.r0(name, "getString(...)");
                        int sizeIndex = cursor.getColumnIndex("_size");
                        Float size;
                        if (!cursor.isNull(sizeIndex)) {
                            String sizeText = cursor.getString(sizeIndex);
                            tp.d_2.r0(sizeText, "getString(...)");
                            // When A3 returns null for the size text, size stays null and the size
                            // limit is not applied.
                            Number sizeInBytes = nv.m_2.A3(sizeText);
                            if (sizeInBytes != null) {
                                float bytes = sizeInBytes.floatValue();
                                float kilo = 1024;
                                // Size in megabytes
                                size = Float.valueOf(bytes / kilo / kilo);
                            } else {
                                size = null;
                            }
                        } else {
                            size = null;
                        }
                        // The limit is strictly greater than 1.0: 1,048,576 bytes gives exactly
                        // 1.0 and passes, while 1,048,577 bytes gives just over 1.0 and throws.
                        if (size != null && size > 1.0F) {
                            throw AppError.UploadFileTooBigError.INSTANCE;
                        }
                    }
                } catch (Throwable e) {
                    tp.d_2.y0(cursor, e);
                    throw e;
                }
                tp.d_2.y0(cursor, null);
            }
            // The descriptor is opened read-only. A null result becomes a plain Exception, which
            // still leaves through rethrowUnchecked.
            ParcelFileDescriptor descriptor = storage.contentResolver.openFileDescriptor(uri, "r");
            if (descriptor == null) {
                throw new Exception("failed to open file descriptor");
            }
            File copy;
            try {
                // Copies go into an images folder under the cache directory, created here if it is
                // missing.
                File imagesDir = new File(storage.cacheDir, "images");
                if (!imagesDir.exists()) {
                    imagesDir.mkdir();
                }
                // Only the last path segment of the provider's name is used
                String fileName = new File(name).getName();
                // An empty name gets a unique temporary name such as image followed by digits and
                // .tmp. Otherwise the display name is reused, so two sources with the same display
                // name map to the same path.
                copy = fileName.isEmpty() ? File.createTempFile("image", null, imagesDir) : new File(imagesDir, fileName);
                // An earlier file at that path is deleted, so the new copy replaces it.
                if (copy.exists()) {
                    copy.delete();
                }
                // The nested blocks hand out, then in, then the descriptor to y0, innermost first,
                // and X runs between the two streams.
                FileInputStream in = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileOutputStream out = new FileOutputStream(copy);
                    try {
                        zj.f_2.X(in, out);
                    } catch (Throwable e) {
                        tp.d_2.y0(out, e);
                        throw e;
                    }
                    tp.d_2.y0(out, null);
                } catch (Throwable e) {
                    tp.d_2.y0(in, e);
                    throw e;
                }
                tp.d_2.y0(in, null);
            } catch (Throwable e) {
                tp.d_2.y0(descriptor, e);
                throw e;
            }
            tp.d_2.y0(descriptor, null);
            // The second value is the MIME type string from getType, or empty when the provider
            // gave none.
            return new ImageFile(copy, fileExtension);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
