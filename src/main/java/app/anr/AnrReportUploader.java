/*
 * Collects cached ANR report files, keeps the valid ones and sorts them with ReportOrder. It sends
 * the first few as one JSON batch under the key anr_reports, and passes the whole sorted list to
 * AnrReportCallback so their files can be deleted on success. Nothing is sent while QueryKey
 * reports restriction, and any throwable is routed to CrashGuard.
 */
package app.anr;

import ranges.IntRangeIterator;

import sdk.ReportFileFilter;
import sdk.QueryKey;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import collections.ListOps;

import org.json.JSONArray;

import app.dispatch3.ReportOrder;
import app.shop.ui.ShopUiHelpers;
import checkout.ui.CheckoutUi;
import reports.AnrReport;
import guard.CrashGuard;
import events.EventBus;

public abstract class AnrReportUploader {

    public static final AtomicBoolean running;

    static {
        running = new AtomicBoolean(false);
    }

    public static final void uploadCachedReports() {
        if(CrashGuard.isObjectCrashing(AnrReportUploader.class)) return;
        try {
            if (QueryKey.isRestricted()) {
                return;
            }

            File instrumentDir = ShopUiHelpers.getInstrumentDir();
            // A missing instrument directory, and a null from listFiles on an I/O error or a
            // non-directory, both become an empty array, so the loops below run zero times.
            File[] filenames = instrumentDir == null ? new File[0] : instrumentDir.listFiles(new ReportFileFilter(3));
            if(filenames == null) filenames = new File[0];
            ArrayList anrReports = new ArrayList(filenames.length);
            for(File file : filenames) {
                anrReports.add(EventBus.fromFile(file));
            }
            Collection collection = new ArrayList();

            for(Object element : anrReports) {
                AnrReport anrReport = (AnrReport) element;
                if(anrReport.isValid()) {
                    collection.add(element);
                }
            }

            List validReports = ListOps.sortedWith(new ReportOrder(3), collection);
            JSONArray reportBatch = new JSONArray();
            // The range bound is min(size, 5): with 8 valid reports it is 5, with 2 it is 2, and
            // with none the batch stays empty but is still uploaded.
            Iterator iterator = CheckoutUi.toExclusiveIntRange(0, Math.min(validReports.size(), 5)).iterator();

            while(iterator.hasNext()) {
                reportBatch.put(validReports.get(((IntRangeIterator) iterator).nextInt()));
            }

            ShopUiHelpers.uploadInstruments("anr_reports", reportBatch, new AnrReportCallback(0, validReports));
        } catch (Throwable th) {
            CrashGuard.handleThrowable(AnrReportUploader.class, th);
        }
    }
}
