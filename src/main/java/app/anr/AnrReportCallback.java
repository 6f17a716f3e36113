/*
 * Handles the server reply to an ANR report upload. When the reply carries no error and its JSON
 * has success set to true, the cache file of every report in the held list is deleted; otherwise
 * the files are kept. The mode chosen at construction only decides whether that work runs under
 * CrashGuard keyed on AnrReportUploader.
 */
package app.anr;

import com.facebook.FacebookRequestError;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import network.ApiResponse;
import network.ResponseCallback;

import app.shop.ui.ShopUiHelpers;
import reports.AnrReport;
import guard.CrashGuard;
import tp.AbstractUntypedDecoder;

public final class AnrReportCallback implements ResponseCallback {
    /**
     * Mode 0, the value AnrReportUploader passes, runs the handling under CrashGuard; any other
     * value runs the same steps without it, so a throwable other than JSONException propagates to
     * the caller.
     */
    public final int mode;
   /**
    * Raw list whose elements are cast to AnrReport when files are deleted, so an element of
    * another type throws ClassCastException.
    */
   public final List validReports;
   public AnrReportCallback(int mode, List validReports) {
       this.mode = mode;
      this.validReports = validReports;
   }

   @Override
   public final void onCompleted(ApiResponse response) {
      JSONObject json = response.jsonObject;
      FacebookRequestError error = response.error;
        int currentMode = mode;
        List reports = validReports;
        // Stays null when the reply has no JSON body; files are deleted only after this value has
        // been compared equal to true.
        Boolean success = null;
        switch (currentMode) {
            case 0:
                if(CrashGuard.isObjectCrashing(AnrReportUploader.class)) return;
                try {
                    AbstractUntypedDecoder.checkNotNullParameter(reports, "$validReports");
                    if (error == null) {
                        try {
                            if (json != null) {
                                // getBoolean throws JSONException when the key is missing or its
                                // value cannot be read as a boolean; that is caught below and the
                                // files are kept.
                                success = json.getBoolean("success");
                            }
                            if (AbstractUntypedDecoder.objectsEqual(success, true)) {
                                Iterator iterator = reports.iterator();

                                while (iterator.hasNext()) {
                                    AnrReport anrReport = (AnrReport) iterator.next();
                                    String cacheFilename = anrReport.filename;
                                    ShopUiHelpers.deleteCacheFile(cacheFilename);
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(AnrReportUploader.class, th);
                }
                break;
            default:
                AbstractUntypedDecoder.checkNotNullParameter(reports, "$validReports");
                if (error == null) {
                    try {
                        if (json != null) {
                            success = json.getBoolean("success");
                        }
                        if (AbstractUntypedDecoder.objectsEqual(success, true)) {
                            Iterator iterator = reports.iterator();

                            while (iterator.hasNext()) {
                                AnrReport anrReport = (AnrReport) iterator.next();
                                String cacheFilename = anrReport.filename;
                                ShopUiHelpers.deleteCacheFile(cacheFilename);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                break;
        }
   }
}
