/*
 * Opens Transaction History from the profile with the ProfileScreens helpers and checks what the
 * test server's data produces. The first test reads the first Android row, switches to the empty
 * iOS tab and back, and opens that row's tax invoice. It checks the HTML loaded into the invoice's
 * WebView and marks the page finished by hand. It then taps share, so ShadowPdfWriter writes the
 * PDF and a dialog offers to open it. The second test removes the token before opening and expects
 * the server's message in place of the lists.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.dialog;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.openFromProfile;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.show;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.showDialog;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.profile.transactionhistory.invoice.TaxInvoiceFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Transaction history (Profile > Transaction History): the Android, iOS and Web lists from the
 * server, and a transaction's tax invoice, its HTML from the server and its PDF saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowPdfWriter.class)
public class TransactionHistoryTest extends AppTestBase {

    @Test
    public void theHistoryListsTheServersTransactionsAndOpensTheTaxInvoiceSavedAsPdf() throws Exception {
        logIn("premium@example.com", "premium-token");
        MainActivity main = startMain();
        View screen = openFromProfile(main, R.id.tvTransactionHistory).getView();
        // The rows are read only after the pager turns visible.
        await(() -> screen.findViewById(R.id.vpTransaction).getVisibility() == View.VISIBLE);
        show(main, "target/transaction-history.png");
        RecyclerView rows = screen.findViewById(R.id.rvTransactionDetails);
        List<String> row = texts(rows.getChildAt(0));
        // The row's texts are compared in full and in this order.
        assertEquals(Arrays.asList("Successful", "GPA.3301-0001", "Ads-free monthly", "01 Nov 2021", "Google Play", "RM 14.90",
                "Tax invoice"), row);

        main.findViewById(R.id.sbIos).performClick();
        idle(300);
        show(main, "target/transaction-history-ios.png");
        // The iOS tab shows the empty-history string.
        assertTrue(texts(screen).contains(main.getString(R.string.empty_transaction_history)));
        // Going back to the Android tab puts its rows in view again before the tax invoice is
        // tapped.
        main.findViewById(R.id.sbAndroid).performClick();
        idle(300);

        rows.getChildAt(0).findViewById(R.id.tvTaxInvoice).performClick();
        idle(300);
        // The invoice page is the primary navigation fragment of the child manager of the fragment
        // tagged "bottomNavigation#4".
        Fragment invoice = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#4")
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(invoice instanceof TaxInvoiceFragment);
        WebView page = invoice.getView().findViewById(R.id.wvTaxInvoice);
        ShadowWebView web = shadowOf(page);
        // The invoice HTML is loaded as data with a base URL, so the wait is on that call rather
        // than on a URL load.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<td>Kevin Lim</td>") && html.contains("<td>GPA.3301-0001</td>") && html.contains("<td>RM 14.90</td>"));
        // The web engine reports the page loaded.
        web.getWebViewClient().onPageFinished(page, web.getLastLoadDataWithBaseURL().baseUrl);
        show(main, "target/tax-invoice.png");
        // Once the page has finished, the web view is visible.
        assertEquals(View.VISIBLE, page.getVisibility());

        // Share saves the page as a PDF (the web engine gives the page a device's size) and offers to open it.
        ReflectionHelpers.setField(View.class, page, "mRight", 720);
        ReflectionHelpers.setField(View.class, page, "mBottom", 1000);
        // Share writes the PDF through ShadowPdfWriter, whose output has one line per finished
        // page after the header.
        invoice.getView().findViewById(R.id.ibShare).performClick();
        idle(300);
        showDialog("target/tax-invoice-pdf-dialog.png");
        assertEquals("Star Mobile / Do you want to open the pdf file? ", dialog());
        File pdf = new File(main.getExternalFilesDir(Environment.DIRECTORY_DCIM + "/PDF"), "Tax_Invoice_GPA.3301-0001.pdf");
        // The file is named after the order ID and lies under DCIM/PDF in the app's external
        // files; its first page line carries the width of 720 set above.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4\n% page 1 720x1018\n"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // Accepting the dialog starts a view intent for the PDF, given as a content URI from the
        // app's file provider.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("content://com.veltabex.thestarmobile.fileprovider/pdf/Tax_Invoice_GPA.3301-0001.pdf", open.getData().toString());
    }

    @Test
    public void aRefusedTokenShowsTheServersMessageInPlaceOfTheLists() throws Exception {
        logIn("reader@example.com", "reader-token");
        MainActivity main = startMain();
        // The token is removed before the screen opens, so its first request is refused.
        server.tokens.remove("reader-token");
        View screen = openFromProfile(main, R.id.tvTransactionHistory).getView();
        TextView message = screen.findViewById(R.id.tvLoading);
        await(() -> "Invalid token.".contentEquals(message.getText()));
        assertEquals("Invalid token.", message.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.vpTransaction).getVisibility());
        // On a refusal both the progress bar and the pager are hidden, leaving only the message.
        assertEquals(View.GONE, screen.findViewById(R.id.pbLoading).getVisibility());
    }
}
