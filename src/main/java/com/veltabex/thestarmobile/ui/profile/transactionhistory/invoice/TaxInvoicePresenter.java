/*
 * Fetches the tax invoice HTML for a transaction and prints the shown page to a PDF. getInvoice
 * reads the current user's email from Realm, requests the invoice with that email and the token,
 * and reports the result to the view. getPdf passes the WebView to PdfHelper with a file name
 * built from the invoice number.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.webkit.WebView;

import io.realm.Realm;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

public class TaxInvoicePresenter implements TaxInvoiceContract.TaxInvoicePresenterContract {

    private TaxInvoiceContract.TaxInvoiceViewContract view;
    private Realm realm;

    /**
     * Registers itself with the view, so creating the presenter is enough to connect the two.
     */
    public TaxInvoicePresenter(TaxInvoiceContract.TaxInvoiceViewContract view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getInvoice(String userToken,String transReferenceNo) {

        // The Realm is kept in a field and closed once the email has been read. The email comes
        // from the stored current user.
        realm = Realm.getDefaultInstance();
        String email;
        // The finally closes the Realm even when reading the email throws.
        try {
            email = AppStore.UserStore.getCurrentUser(realm).getEmail();
        } finally {
            realm.close();
        }
        ApiCalls.TransactionApi.getTaxInvoice(email, userToken,transReferenceNo, new ApiCallback<String>() {
            @Override
            public void onApiFailed(Exception ex) {
                view.showLoading(false);
                view.showErrorMessage("Error while loading invoice.");
            }

            @Override
            public void onApiSuccess(String html) {
                view.showLoading(false);
                // A successful call with a null body shows the same error as a failed call.
                if(html != null){
                    view.loadInvoice(html);
                }else {
                    view.showErrorMessage("Error while loading invoice.");
                }
            }
        });
    }

    @Override
    public void getPdf(Context context, String invoiceNumber, Activity activity, WebView webView, PdfHelper.PdfCallback pdfCallback) {
        // For example, reference A12 is saved as Tax_Invoice_A12.pdf under the app's external
        // DCIM/PDF directory.
        PdfHelper.createWebPrintJob(activity,webView,(context.getExternalFilesDir(Environment.DIRECTORY_DCIM + "/PDF")),"Tax_Invoice_"+invoiceNumber+".pdf",pdfCallback);
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        realm.close();
    }
}
