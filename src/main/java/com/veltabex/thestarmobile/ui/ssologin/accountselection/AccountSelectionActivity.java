/*
 * Shows the accounts registered under one email so the user can pick one and carry it into SSO
 * profile confirmation. onCreate reads the "email" extra and builds an AccountSelectionPresenter,
 * which registers itself back through setPresenter. It then starts the presenter and asks it for
 * the list. The presenter's callbacks drive showLoading, updateWelcomeMessage, updateList or
 * showErrorMessage. The loaded list is kept in users next to the adapter built from it, and the
 * proceed button passes the entry at the adapter's selected position to ConfirmProfileActivity;
 * onDestroy ends the presenter.
 */
package com.veltabex.thestarmobile.ui.ssologin.accountselection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;
import com.veltabex.thestarmobile.ui.adapter.sso.AccountListAdapter;
import com.veltabex.thestarmobile.ui.ssologin.confirmprofile.ConfirmProfileActivity;

import gooogle.analytics.AppUtils;

import java.util.List;

public class AccountSelectionActivity
        extends AppCompatActivity
        implements AccountSelectionContract.View2
{
    @BindView(R.id.tvAccountSelectWelcome)
    TextView tvAccountSelectWelcome;
    @BindView(R.id.tvAccountSelectMessage1)
    TextView tvAccountSelectMessage1;
    @BindView(R.id.rvAccountList)
    RecyclerView rvAccountList;
    @BindView(R.id.btnProceed)
    Button btnProceed;
    @BindView(R.id.progress_bar)
    ProgressBar progressbar;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.tvAccountSelectMessage2)
    TextView tvAccountSelectMessage2;

    private AccountSelectionContract.Presenter presenter;
    private AccountListAdapter adapter;

    /**
     * Same list the adapter was built from, held so the adapter's selected position can be mapped
     * back to an account; null until the first successful load.
     */
    List<GetUserListBody> users;

    /**
     * On tablets the screen stays open when touched outside and gets a transparent window
     * background. ButterKnife binding comes after setContentView because the bound views must
     * already exist in the inflated layout.
     */
    private void initView()
    {
        setContentView(R.layout.activity_sso_account_selection);
        if (AppUtils.isTablet(this))
        {
            setFinishOnTouchOutside(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else
        {
            // Phones are locked to portrait, except on API 26
            int currentApiVersion = Build.VERSION.SDK_INT;
            if (currentApiVersion < Build.VERSION_CODES.O || currentApiVersion > Build.VERSION_CODES.O)
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnProceed)
    public void ocBtnProceed()
    {
        // Both are set only in updateList, so a tap before the list has arrived does nothing.
        if (adapter == null || users == null)
            return;
        int pos = adapter.getSelectedAccountPosition();
        ConfirmProfileActivity.start(this, users.get(pos));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme has to be set before super.onCreate to take effect; tablets skip this and keep
        // their existing theme.
        if (!AppUtils.isTablet(this))
            setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        initView();
        Bundle extras = getIntent().getExtras();

        String email = extras.getString("email");

        // The constructor calls setPresenter, which fills the presenter field used on the next
        // line. start() must run before getList because it opens the Realm that the success
        // callback needs.
        new AccountSelectionPresenter(this, this);
        presenter.start();
        presenter.getList(email);

        tvAccountSelectMessage2.setText(Html.fromHtml(getString(R.string.sso_multiple_account_instruction)));
    }

    @OnClick(R.id.ibBack)
    public void ocBack()
    {
        onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (presenter != null)
            presenter.end();
    }

    @Override
    public void showLoading(boolean loading)
    {
        if (loading)
            progressbar.setVisibility(View.VISIBLE);
        else progressbar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String message)
    {
        AppUtils.makeSnackbar(svContent, message, this, false, true);
    }

    @Override
    public void updateList(List<GetUserListBody> list)
    {
        // A new adapter is built on every call, so any earlier selection is dropped; users is
        // assigned last so it always matches the adapter now attached.
        adapter = new AccountListAdapter(this, list);
        rvAccountList.setLayoutManager(new LinearLayoutManager(this));
        rvAccountList.setAdapter(adapter);
        rvAccountList.setNestedScrollingEnabled(false);
        users = list;
    }

    @Override
    public void updateWelcomeMessage(String name, String email)
    {
        // name is the first-name field of the first account in the list, as chosen by the
        // presenter.
        tvAccountSelectWelcome.setText("Welcome Back " + name);
        tvAccountSelectMessage1.setText("We have detected multiple accounts from other portals registered under \"" + email + "\"");
    }

    @Override
    public void setPresenter(AccountSelectionContract.Presenter presenter)
    {
        this.presenter = presenter;
    }
}
