package com.veltabex.thestarmobile.ui.profile.transactionhistory.invoice;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a WebView shows as a PDF file (pages of A4 proportion, as wide as the view) and
 * offers to open it in a PDF viewer.
 */
public class PdfHelper {

    private static final String AUTHORITY = "com.veltabex.thestarmobile.fileprovider";

    private PdfHelper() {
    }

    /**
     * Draws the whole page content of webView into directory/fileName. The callback gets the file
     * path, or failure when the view has nothing laid out or the file cannot be written.
     */
    public static void createWebPrintJob(Activity activity, WebView webView, File directory, String fileName, PdfCallback callback) {
        int width = webView.getWidth();
        int contentHeight = Math.max(webView.getHeight(),
                (int) (webView.getContentHeight() * activity.getResources().getDisplayMetrics().density));
        if (width <= 0 || contentHeight <= 0 || directory == null || (!directory.exists() && !directory.mkdirs())) {
            callback.failure();
            return;
        }
        int pageHeight = (int) (width * 1.414f);
        File file = new File(directory, fileName);
        PdfDocument document = new PdfDocument();
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int top = 0, number = 1; top < contentHeight; top += pageHeight, number++) {
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, pageHeight, number).create());
                page.getCanvas().translate(0, -top);
                webView.draw(page.getCanvas());
                document.finishPage(page);
            }
            document.writeTo(out);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            callback.failure();
            return;
        } finally {
            document.close();
        }
        callback.success(file.getAbsolutePath());
    }

    /**
     * Asks first; on yes the file opens in whatever app views PDFs.
     */
    public static void openPdfFile(Activity activity, String title, String message, String localPath) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, new File(localPath));
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(uri, "application/pdf")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        activity.startActivity(Intent.createChooser(intent, title));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface PdfCallback {

        void success(String localPath);

        void failure();
    }
}
