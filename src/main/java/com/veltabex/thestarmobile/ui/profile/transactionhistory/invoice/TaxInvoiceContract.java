/*
 * Defines the two sides of the tax-invoice screen: the presenter fetches invoice HTML and prints a
 * WebView to PDF, and the view receives that HTML to show it.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory.invoice;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface TaxInvoiceContract {
    interface TaxInvoicePresenterContract extends PresenterLifecycle {

        void getInvoice(String userToken,String transReferenceNo);

        void getPdf(Context context, String referenceNo,Activity activity,WebView webView, PdfHelper.PdfCallback pdfCallback);
    }

    interface TaxInvoiceViewContract extends BaseView<TaxInvoicePresenterContract> {

        void loadInvoice(String html);
    }
}
