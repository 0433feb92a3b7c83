/*
 * Drives the remove-account screen: a data-bound layout whose listener is this fragment, a terms
 * checkbox that gates the submit button, a confirmation dialog, and a presenter that sends the
 * request. Submitting shows ConfirmRemoveAccountDialog, and confirming calls
 * presenter.onRemoveAccount; the presenter then reports back through onRemoveAccountInProgress,
 * which swaps the form for a view inflated from a ViewStub. The presenter field is assigned only
 * through setPresenter, so the RemoveAccountPresenter constructor, given this view, must call it
 * before presenter.start() runs. The static resetRemoveAccount flag lets other code ask for the
 * form to be cleared the next time this fragment resumes.
 */
package com.veltabex.thestarmobile.ui.profile.removeaccount;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.veltabex.thestarmobile.R;

import gooogle.base.BaseFragment;
import gooogle.databinding.FragmentRemoveAccountBinding;
import gooogle.dialog.ConfirmRemoveAccountDialog;
import gooogle.event.WebClickEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.removeaccount.RemoveAccountListener;
import gooogle.removeaccount.RemoveAccountViewObject;
import gooogle.migration.AppStore;
import gooogle.analytics.AppUtils;
import androidx.navigation.Navigation;

import org.greenrobot.eventbus.EventBus;

public class RemoveAccountFragment extends BaseFragment implements RemoveAccountContract.View, RemoveAccountListener {
    public static final String TAG = RemoveAccountFragment.class.getSimpleName();
    private ViewStub reqDeleteStub;
    private FragmentRemoveAccountBinding binding;
    private RemoveAccountContract.Presenter presenter;
    /**
     * Static, so the flag is shared by all instances; updateSubmitState reads it and clears it on
     * resume.
     */
    public static boolean resetRemoveAccount = false;

    public static RemoveAccountFragment newInstance() {

        Bundle args = new Bundle();

        RemoveAccountFragment fragment = new RemoveAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remove_account, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setListener(this);
        binding.setViewObject(new RemoveAccountViewObject(getContext(), AppStore.ThemePrefs.isNightMode(getContext())));

        // The stub is kept for a later inflate, and a ViewStub can be inflated only once, so
        // showRemoveInProgressView must not run twice for the same view.
        reqDeleteStub = binding.vStubReqDelete.getViewStub();

        new RemoveAccountPresenter(this, getActivity());
        presenter.start();
        setupBackButton();
        setupLinks();
    }

    private void setupLinks(){
        binding.subView.tvLearnMore.setMovementMethod(LinkMovementMethod.getInstance());
        binding.subView.tvFAQ.setMovementMethod(LinkMovementMethod.getInstance());

        // The R.string.others_info_2 text must contain R.string.feedback, or setClickableFeedback
        // cannot place its span.
        setClickableFeedback(binding.subView.tvFeedback, getString(R.string.others_info_2));
    }

    private void setupBackButton() {
        // Tablets hide the back button, so ocBack is reachable only on phones.
        binding.backBtn.setVisibility(AppUtils.isTablet(getContext()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void ocBack(View view){
        Navigation.findNavController(binding.getRoot()).popBackStack();
    }

    @Override
    public void ocSubmitRemoveAccount(View view){
        showConfirmDialog();
    }

    @Override
    public void onCheckedChangedTnc(CompoundButton btn, boolean isChecked){
        // The submit button's enabled state simply follows the terms checkbox.
        binding.subView.btnSubmitReq.setEnabled(isChecked);
    }

    @Override
    public void onCheckedChangedUnsubscribe(CompoundButton btn, boolean isChecked){
        // Only the unsubscribe choice goes to the presenter; the terms checkbox stays local to the
        // view.
        presenter.onUnSubscriptionChange(isChecked);
    }

    private void setClickableFeedback(TextView textView, String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if(!AppUtils.isTablet(getContext())){
                    Navigation.findNavController(binding.getRoot()).popBackStack();
                }
                // On phones the back-stack pop is requested first, and the WebClickEvent(true) is
                // posted 100 ms later through the default EventBus.
                new Handler().postDelayed(() -> {
                    postEvent();
                }, 100);
            }

            private void postEvent() {
                EventBus.getDefault().post(new WebClickEvent(true));
            }
        };
        String feedback = getString(R.string.feedback);

        // For example, with text "Send us feedback" and feedback "feedback", indexOf gives 8 and
        // the span covers 8 to 16. If text does not contain feedback, indexOf returns -1 and
        // setSpan throws.
        ssb.setSpan(cs, text.indexOf(feedback), text.indexOf(feedback) + feedback.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateSubmitState() {
        // A pending reset unchecks both boxes and scrolls the info view back to the top, then
        // clears the flag so the reset happens only once.
        if(resetRemoveAccount){
            resetRemoveAccount = false;
            binding.subView.cbTnc.setChecked(false);
            binding.subView.cbUnsubscribe.setChecked(false);
            binding.subView.svInfo.smoothScrollTo(0,0);
        }
        else{
            // Otherwise the button is re-enabled if the terms box is still checked; this path
            // never disables it.
            if(binding.subView.cbTnc.isChecked()){
                binding.subView.btnSubmitReq.setEnabled(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSubmitState();
    }

    private void showConfirmDialog() {
        // The lambda passed to setListener runs requestRemoveAccount once the dialog calls it
        // back.
        ConfirmRemoveAccountDialog.showDialog(getChildFragmentManager()).setListener(() -> {
            requestRemoveAccount();
        });
    }

    private void requestRemoveAccount() {
        presenter.onRemoveAccount();
    }

    @Override
    public void onRemoveAccountInProgress() {
        // The request's answer can come after the user left this screen.
        if (!isAdded()) return;
        showRemoveInProgressView();
    }

    private void showRemoveInProgressView() {
        binding.subView.rlSubView.setVisibility(View.GONE);
        // inflate() replaces the stub in the layout with the in-progress view, and its tvFeedback
        // gets its own clickable feedback span from R.string.note_info_4.
        View view = reqDeleteStub.inflate();
        setClickableFeedback(view.findViewById(R.id.tvFeedback), getString(R.string.note_info_4));
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void setPresenter(RemoveAccountContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The presenter may call this before onCreateView has set binding, so a null binding is
        // ignored.
        if(binding == null){
            return;
        }
        binding.flLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
