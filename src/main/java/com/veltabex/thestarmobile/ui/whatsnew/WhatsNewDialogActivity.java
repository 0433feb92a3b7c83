/*
 * Shows what's-new highlights in a dialog-style activity as a horizontal, page-snapping list with
 * a dot indicator. onCreate binds the views and creates the presenter, which registers itself
 * through setPresenter; start then loads the highlights and calls showHighlights with the
 * maintenance flag. Under maintenance the close icon is hidden, and both the close-app button and
 * back end every activity in the task and exit the process. Otherwise back and the close icon only
 * finish this activity. onDestroy ends the presenter, which closes its Realm.
 */
package com.veltabex.thestarmobile.ui.whatsnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.WhatsNewHighlightDetails;
import com.veltabex.thestarmobile.ui.adapter.WhatsNewAdapter;

import gooogle.migration.AppStore;

import androidx.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmResults;

import me.relex.circleindicator.CircleIndicator2;

public class WhatsNewDialogActivity extends AppCompatActivity implements WhatsNewContract.View2 {

    @BindView(R.id.rvWhatsNew)
    RecyclerView rvWhatsNew;
    @BindView(R.id.circleIndicator)
    CircleIndicator2 circleIndicator;
    @BindView(R.id.btnAnnouncement)
    Button btnAnnouncement;
    @BindView(R.id.ivBtnCloseCta)
    ImageButton ivBtnCloseCta;

    private WhatsNewContract.Presenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, WhatsNewDialogActivity.class);
        context.startActivity(starter);
    }

    @OnClick(R.id.btnAnnouncement)
    public void ocBtnAnnouncement() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity; System.exit(0) then stops the process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // While under maintenance, leaving the dialog closes the whole app
        if (!presenter.getTsmMaintenanceFlag()) {
            super.onBackPressed();
        } else {
            finishAffinity();
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The night-mode preference picks the layout, so both layouts need every view ID bound
        // below.
        setContentView(AppStore.ThemePrefs.isNightMode(this)
                ? R.layout.activity_cta_whatsnew_nightmode : R.layout.activity_cta_whatsnew);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        // Keep the activity open when touching outside of it
        setFinishOnTouchOutside(false);
        // A transparent window background leaves only the layout's own views visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set Presenter
        new WhatsNewPresenter(this, this);

        // The presenter field is filled by the WhatsNewPresenter constructor through setPresenter,
        // so that constructor must run before this call.
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // end closes the Realm opened in start, which is the same Realm the adapter was given with
        // the results.
        presenter.end();
    }

    @Override
    public void showLoading(boolean isLoading) {
        // no-op
    }

    @Override
    public void showErrorMessage(String message) {
        // no-op
    }

    @Override
    public void showHighlights(RealmResults<WhatsNewHighlightDetails> result, Realm realm,
                               boolean bTsmMaintenanceFlag) {
        // With no results nothing is set up: no adapter, no indicator and no button visibility
        // changes.
        if (result == null || result.isEmpty())
            return;

        WhatsNewAdapter whatsNewAdapter = new WhatsNewAdapter(this, result, realm, bTsmMaintenanceFlag);
        rvWhatsNew.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvWhatsNew.setAdapter(whatsNewAdapter);
        // A single page needs no dots; for example, three results leave the indicator visible.
        if (result.size() == 1) {
            circleIndicator.setVisibility(View.GONE);
        } else {
            circleIndicator.setVisibility(View.VISIBLE);
        }
        // PagerSnapHelper stops each fling on one item, which makes the list behave like pages.
        // The indicator follows the snapped position through the same helper.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvWhatsNew);
        circleIndicator.attachToRecyclerView(rvWhatsNew, snapHelper);

        // Under maintenance the close-app button is the only way out shown.
        if(bTsmMaintenanceFlag) {
            btnAnnouncement.setVisibility(View.VISIBLE);
            ivBtnCloseCta.setVisibility(View.GONE);
            btnAnnouncement.setText(getString(R.string.close_app));
        } else {
            btnAnnouncement.setVisibility(View.GONE);
            ivBtnCloseCta.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setPresenter(WhatsNewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.ivBtnCloseCta)
    public void ocCloseCTA() {
        // The close icon goes through onBackPressed, so it applies the same maintenance check as
        // the back key.
        onBackPressed();
    }
}
