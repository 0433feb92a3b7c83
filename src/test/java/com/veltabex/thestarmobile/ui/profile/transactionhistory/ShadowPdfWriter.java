/*
 * Robolectric shadow for PdfDocument, registered by TransactionHistoryTest. startPage hands back a
 * Page that draws on a fresh bitmap of the page's size, and finishPage records that page's info in
 * order. writeTo then writes the recorded pages as ASCII text, so a page that was started but not
 * finished is not written, and whatever was drawn is not kept.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the device's native PDF writer behind PdfDocument, which Robolectric lacks: pages
 * are drawn on bitmaps and the file written is a PDF header with a comment per page.
 */
@Implements(PdfDocument.class)
public class ShadowPdfWriter {

    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888));
        // The Page is built through reflection from the canvas and the page info.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(page.getInfo());
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        for (PdfDocument.PageInfo page : pages) {
            // Each finished page adds one line; page 1 at 720 by 1018 writes "% page 1 720x1018".
            pdf.append("% page ").append(page.getPageNumber()).append(' ').append(page.getPageWidth()).append('x')
                    .append(page.getPageHeight()).append('\n');
        }
        out.write(pdf.append("%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * No native resources are held, so there is nothing to release.
     */
    @Implementation
    protected void close() {
    }
}
