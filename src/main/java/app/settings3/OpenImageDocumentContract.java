/*
 * Activity result contract that lets the user pick a JPEG or PNG document or take a camera photo.
 * Method a remembers the uri the camera should write to, and c later uses that remembered uri when
 * the result has no data uri.
 */
package app.settings3;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.activity.l_2;

public final class OpenImageDocumentContract extends f.a_2 {
    /**
     * Set on each call to a and read by c, so it holds the camera target of the most recent
     * launch.
     */
    public Uri cameraOutputFileUri;

    // Builds a chooser offering the gallery picker plus a camera capture into the given uri.
    @Override
    public final Intent a(l_2 context, Object obj) {
        Uri uri = (Uri) obj;
        this.cameraOutputFileUri = uri;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT", (Uri) null);
        String[] strArr = {"image/jpg", "image/jpeg", "image/png"};
        intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
        intent.setType("image/*");
        Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera app writes the captured photo into the uri passed as the output extra.
        intent2.putExtra("output", uri);
        Intent intent3 = new Intent("android.intent.action.CHOOSER");
        intent3.putExtra("android.intent.extra.INTENT", intent);
        intent3.putExtra("android.intent.extra.TITLE", "Select from:");
        // The camera intent is shown as an extra choice beside the document picker.
        intent3.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{intent2});
        return intent3;
    }

    // A camera result carries no data, so the camera output uri is returned instead.
    @Override
    public final Object c(int i, Intent intent) {
        Uri uri = null;
        // -1 is the success result code; a cancel or any other code yields null.
        if (i == -1) {
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                uri = data;
            } else {
                uri = this.cameraOutputFileUri;
            }
        }
        return uri;
    }
}
