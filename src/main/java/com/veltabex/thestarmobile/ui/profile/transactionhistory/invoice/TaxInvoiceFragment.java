/*
 * Shows the tax invoice for one transaction reference as HTML in a WebView. On each resume it
 * shows the loader and asks the presenter for the invoice. The presenter answers through
 * loadInvoice or showErrorMessage, and the WebView client then replaces the loader with either the
 * page or the error text. Share prints the shown WebView to a PDF through the presenter, and back
 * returns to the transaction history. The bound views are null after onDestroyView, and the null
 * checks guard against that.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.profile.tablet.ProfileTabletFragment;

import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

public class TaxInvoiceFragment extends BaseFragment implements TaxInvoiceContract.TaxInvoiceViewContract {


    /**
     * Bundle keys written by newInstance and read in onResume and ocShare.
     */
    private static final String ARG_USER_TOKEN = "USER_TOKEN";
    private static final String ARG_REF_NO = "REF_NO";
    private Unbinder unbinder;

    @BindView(R.id.tvError)TextView tvError;
    @BindView(R.id.wvTaxInvoice)
    WebView wvTaxInvoice;
    @BindView(R.id.llLoaderContainer)
    LinearLayout llLoaderContainer;

    private TaxInvoiceContract.TaxInvoicePresenterContract presenter;
    private View rootView;

    /**
     * Both values go into the arguments so they survive fragment re-creation; onResume turns a
     * missing value into an empty string.
     */
    public static TaxInvoiceFragment newInstance(String userToken, String refNo) {

        TaxInvoiceFragment fragment = new TaxInvoiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_TOKEN, userToken);
        args.putString(ARG_REF_NO, refNo);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void loadInvoice(String html) {
        if(wvTaxInvoice == null) return;
        // The HTML is loaded with a fixed base URL so relative links and resources in the invoice
        // resolve against that host.
        wvTaxInvoice.loadDataWithBaseURL("http://www.newsportal.example/", html, "text/html", "utf-8", null);

        // The loader stays visible until onPageFinished, which then shows the page or the error
        // text depending on whether an error was reported.
        wvTaxInvoice.setWebViewClient(new WebViewClient() {
            // cleared by any of the error callbacks, checked once the page has finished
            boolean loadSucceeded = true;
            @Override
            public void onPageFinished(WebView webview, String url) {
                super.onPageFinished(webview, url);
                if(llLoaderContainer == null) return;

                if(loadSucceeded){
                    wvTaxInvoice.setVisibility(View.VISIBLE);
                    llLoaderContainer.setVisibility(View.GONE);
                }else {
                    wvTaxInvoice.setVisibility(View.GONE);
                    llLoaderContainer.setVisibility(View.GONE);
                    tvError.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view,  request, error);
                // Errors for sub-resources such as images are ignored, so only a failed main
                // document marks the load as failed.
                if (request.isForMainFrame()) loadSucceeded = false;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame()) loadSucceeded = false;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older callback carries no request, so any error reported through it marks
                // the load as failed.
                loadSucceeded = false;
            }


        });


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Picks the night-mode layout when the stored theme preference says so; both layouts need
        // every id the binding class looks up.
        rootView = inflater.inflate(AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.fragment_tax_invoice_nightmode : R.layout.fragment_tax_invoice, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes the click listeners, so callbacks that arrive later
        // find null fields.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen fetches the invoice again.
        String userToken = getArguments().getString(ARG_USER_TOKEN) != null ? getArguments().getString(ARG_USER_TOKEN) : "";
        String refNo = getArguments().getString(ARG_REF_NO) != null ?  getArguments().getString(ARG_REF_NO) : "";
        showLoading(true);
        presenter.getInvoice(userToken,refNo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The constructor registers itself through setPresenter, which fills the field that
        // onResume uses; onViewCreated always runs before onResume.
        TaxInvoiceContract.TaxInvoicePresenterContract presenter = new TaxInvoicePresenter(this);
        presenter.start();
    }

    @Override
    public void showErrorMessage(String error) {
        if(tvError == null) return;
        tvError.setVisibility(View.VISIBLE);
        wvTaxInvoice.setVisibility(View.GONE);
        llLoaderContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(boolean activate) {
        // Shows only the loader, whatever the flag. So the presenter's showLoading(false) before
        // loadInvoice leaves the loader up until the page finishes.
        if(tvError == null) return;
        tvError.setVisibility(View.GONE);
        wvTaxInvoice.setVisibility(View.GONE);
        llLoaderContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(TaxInvoiceContract.TaxInvoicePresenterContract presenter) {
        this.presenter = presenter;
    }


    @OnClick(R.id.ibShare)
    public void ocShare() {
        // The reference number names the PDF file. On success the user is asked whether to open
        // the saved file, and a failure does nothing.
        presenter.getPdf(getContext(),getArguments().getString(ARG_REF_NO),getActivity(),wvTaxInvoice,new PdfHelper.PdfCallback() {
            @Override
            public void success(String localPath) {
                PdfHelper.openPdfFile(getActivity(),getString(R.string.app_name),"Do you want to open the pdf file? ", localPath);
            }
            @Override
            public void failure() {}
        });
    }


    @OnClick(R.id.ibBack)
    public void ocBack(){
        // On tablets this screen sits inside the profile tablet fragment, which switches back to
        // the transaction history itself; on phones the navigation back stack is popped.
        if(AppUtils.isTablet(getContext())){
            ProfileTabletFragment frag = (ProfileTabletFragment)getParentFragment();
            frag.ocTransactionHistory();
        }else {
            Navigation.findNavController(rootView).popBackStack();
        }
    }
}
