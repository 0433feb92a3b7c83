/*
 * Hosts the transaction-history screen: a ViewPager2 of result pages, a segmented button group
 * kept in step with it, and loading and error text. onViewCreated creates the presenter, which
 * registers itself through setPresenter, and onResume starts it. The presenter's callbacks then
 * drive setLoading, setError or setViewPager. onDestroyView unbinds the views and ends the
 * presenter. Because API results can arrive after that, the display methods return early once the
 * view fields are null. A static reference lets other code reach the live fragment through
 * getInstance.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.transactionhistory.resp.GetTransactionResp;

import gooogle.adapters.TransactionPagerAdapter;
import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

public class TransactionHistoryFragment extends BaseFragment implements TransactionHistoryContract.View2 {

    /**
     * Holds the fragment whose view currently exists; it is set in onViewCreated and cleared in
     * onDestroyView.
     */
    @SuppressLint("StaticFieldLeak")
    private static TransactionHistoryFragment instance;
    private Unbinder unbinder;
    @BindView(R.id.vpTransaction)
    ViewPager2 vpTransaction;
    @BindView(R.id.sbgSlider)
    SegmentedButtonGroup sbgSlider;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.tvLoading)
    TextView tvLoading;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    private TransactionHistoryContract.Presenter presenter;
    private View rootView;
    /**
     * Kept so the previous callback can be unregistered when setViewPager runs again.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.activity_transaction_history_nightmode : R.layout.activity_transaction_history, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (presenter != null) {
            presenter.end();
        }
        // Cleared only when it still points to this fragment, so tearing down an older fragment
        // does not drop a newer one's registration.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the history is fetched again each time the screen returns to
        // the foreground.
        presenter.start();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter registers itself with this view through setPresenter
        new TransactionHistoryPresenterImpl(this);
        instance = this;

        if (AppUtils.isTablet(getContext())) {
            ibBack.setVisibility(View.GONE);
        } else {
            ibBack.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void setError(String msg) {
        // Unbinding sets these fields to null, so a late API callback after onDestroyView does
        // nothing here.
        if (vpTransaction == null) {
            return;
        }
        vpTransaction.setVisibility(View.GONE);
        pbLoading.setVisibility(View.GONE);
        tvLoading.setVisibility(View.VISIBLE);
        tvLoading.setText(msg);
    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void setLoading(String msg) {
        if (vpTransaction == null) {
            return;
        }
        vpTransaction.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.VISIBLE);
        tvLoading.setText(msg);
    }

    @Override
    public void setViewPager(GetTransactionResp resp) {
        // The views are shown before the null-response check; the presenter calls this only with a
        // non-null response.
        if (vpTransaction == null || pbLoading == null || tvLoading == null) {
            return;
        }
        vpTransaction.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
        tvLoading.setVisibility(View.GONE);
        if (resp.getResponse() == null) {
            return;
        }
        // A fresh adapter is built for each result, using the child fragment manager and this
        // fragment's lifecycle, with the token read from the presenter.
        TransactionPagerAdapter transactionPagerAdapter = new TransactionPagerAdapter(getChildFragmentManager(), getLifecycle(), resp, presenter.getUserToken());
        vpTransaction.setAdapter(transactionPagerAdapter);
        // Without unregistering, each refetch on resume would add another callback to the same
        // pager.
        if (pageChangeCallback != null) {
            vpTransaction.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes move the segmented control to match; clicks go the other way through
                // selectPage.
                sbgSlider.setPosition(position, true);
            }
        };
        vpTransaction.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Guards against clicks arriving after unbind; indexes 0, 1 and 2 match the three segment
     * buttons below.
     */
    private void selectPage(int index) {
        if (vpTransaction != null) vpTransaction.setCurrentItem(index);
    }

    @OnClick(R.id.sbAndroid)
    public void ocAndroid() {
        selectPage(0);
    }

    @OnClick(R.id.sbIos)
    public void ocIos() {
        selectPage(1);
    }

    @OnClick(R.id.sbWeb)
    public void ocWeb() {
        selectPage(2);
    }

    @OnClick(R.id.ibBack)
    public void ocBack() {
        Navigation.findNavController(rootView).popBackStack();
    }

    public static TransactionHistoryFragment getInstance() {
        return instance;
    }

    public static TransactionHistoryFragment newInstance() {
        return new TransactionHistoryFragment();
    }
}
