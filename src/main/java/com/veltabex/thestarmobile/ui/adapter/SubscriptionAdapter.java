/*
 * Shows one card per subscription in a RecyclerView and turns button taps into either a callback
 * to the host or a Play Store page. onCreateViewHolder inflates a day or night layout, ButterKnife
 * binds the holder's views, and onBindViewHolder fills them from the SubscriptionData at that
 * position, hiding rows whose data is empty. The current Realm user decides whether the payment
 * card and the change-plan link appear: both need subscription info "app" and payment type
 * "android". Manage and unsubscribe taps send the item's order id to SubscriptionActionListener,
 * while cancel and update open Play Store pages directly.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.SubscriptionData;

import androidx.annotation.NonNull;
import gooogle.analytics.AppUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionItemHolder> {

    /**
     * Opened by the cancel and update buttons through an ACTION_VIEW intent.
     */
    private static final String SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";
    private static final String PAYMENT_METHODS_URL = "https://play.google.com/store/paymentmethods";

    private Context context;

    /**
     * Held as passed in, not copied, so changes the caller makes to this list show up in
     * getItemCount and in position lookups once the adapter is notified.
     */
    private List<SubscriptionData> subscriptions;

    private SubscriptionActionListener listener;

    /**
     * Implemented by the host: onClick gets the order id with isManage true from the manage button
     * and false from unsubscribe, and onChangePlanClicked gets the tapped change-plan view.
     */
    public interface SubscriptionActionListener {
        void onClick(String orderId, boolean isManage);
        void onChangePlanClicked(View view);
    }

    public SubscriptionAdapter(Context context,
                               List<SubscriptionData> subscriptions,
                               SubscriptionActionListener listener) {

        this.context = context;
        this.subscriptions = subscriptions;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionItemHolder holder, int position) {

        SubscriptionData subData = subscriptions.get(position);

        // The package name may hold a second line separated by "<br>"
        String[] packageName = subData.getPackageName().split("<br>");

        // split takes a regex, but "<br>" has no special characters. For example, "Gold<br>Yearly"
        // gives two parts shown on two lines, while "Gold" or "Gold<br>" gives one part, because
        // trailing empty strings are dropped, and the second line is hidden. A third part is never
        // shown.
        if (packageName.length > 1) {

            holder.tvPackageName2.setVisibility(View.VISIBLE);
            holder.tvPackageName1.setText(packageName[0]);
            holder.tvPackageName2.setText(packageName[1]);

        } else {

            holder.tvPackageName1.setText(packageName[0]);
            holder.tvPackageName2.setVisibility(View.GONE);
        }

        // Price and status must be non-null; an empty one hides both the value and its title
        // label.
        if (!subData.getPackagePrice().equals("")) {

            holder.tvPackagePrice.setText(subData.getPackagePrice());
            holder.tvPackagePrice.setVisibility(View.VISIBLE);
            holder.tvPriceTitle.setVisibility(View.VISIBLE);
        } else {

            holder.tvPackagePrice.setVisibility(View.GONE);
            holder.tvPriceTitle.setVisibility(View.GONE);
        }

        if (!subData.getRenewalStatus().equals("")) {

            holder.tvStatus.setText(subData.getRenewalStatus());
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatusTitle.setVisibility(View.VISIBLE);
        } else {

            holder.tvStatus.setVisibility(View.GONE);
            holder.tvStatusTitle.setVisibility(View.GONE);
        }

        holder.tvPackageDate.setText(subData.getPackageStartDate());

        String expiredIn = subData.getExpiredIn();

        // Expired items get a red badge labelled Expired and red price text, with the days row
        // hidden; active ones get green and show expiredIn. Both branches set every affected view,
        // which matters because holders are recycled.
        if (subData.isExpired()) {

            holder.tvExpiredDays.setVisibility(View.GONE);
            holder.statusColour.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_curved_red));
            holder.statusColour.setText("Expired");
            holder.tvExpiredTitle.setVisibility(View.GONE);
            holder.tvPackagePrice.setTextColor(context.getResources().getColor(R.color.colorRedStatus));
        } else {

            holder.tvExpiredDays.setVisibility(View.VISIBLE);
            holder.tvExpiredDays.setText(expiredIn);
            holder.statusColour.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_curved_green));
            holder.tvExpiredTitle.setVisibility(View.VISIBLE);
            holder.statusColour.setText("Active");
            holder.tvPackagePrice.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }

        // The manage button and its cancel note appear only when a manage link is present, and
        // unsubscribe likewise depends on its own link. The links themselves are not used here,
        // because taps only pass the order id.
        if (!subData.getManageLink().isEmpty() && !subData.getManageLink().equals("")) {

            holder.btManage.setVisibility(View.VISIBLE);
            holder.tvCancelString.setVisibility(View.VISIBLE);
        } else {
            holder.btManage.setVisibility(View.GONE);
            holder.tvCancelString.setVisibility(View.GONE);
        }

        if (!subData.getUnsubscribeLink().isEmpty() && !subData.getUnsubscribeLink().equals("")) {

            holder.btUnsubscribe.setVisibility(View.VISIBLE);
        } else {

            holder.btUnsubscribe.setVisibility(View.GONE);
        }

        // Realm is opened just long enough to read two user fields; the values are copied into
        // Strings before close, and the early return closes it as well.
        Realm realm = Realm.getDefaultInstance();
        User user = AppStore.UserStore.getCurrentUser(realm);

        // With no current user, the method returns before the payment card, renewal and
        // change-plan rows are set for this item.
        if (user == null) {
            realm.close();
            return;
        }

        String subsType = user.getSubscriptionInfo();
        String paymentType = user.getPaymentType();
        realm.close();

        // TextUtils.equals treats two nulls as equal and a null against a value as unequal, so a
        // missing field simply fails the check.
        boolean subsTypeApp = TextUtils.equals(subsType, "app");
        boolean paymentTypeAndroid = TextUtils.equals(paymentType, "android");

        // The payment card shows only for an app subscription paid on Android that auto-renews and
        // has not expired.
        if (subsTypeApp && paymentTypeAndroid &&
                subData.isAutoRecurring() && !subData.isExpired()) {

            holder.llCancelUpdateCard.setVisibility(View.VISIBLE);
        } else {

            holder.llCancelUpdateCard.setVisibility(View.GONE);
        }

        String nextRenewal = subData.getNextRenewal();

        if(!TextUtils.isEmpty(nextRenewal)) {

            holder.tvNextRenewal.setVisibility(View.VISIBLE);
            holder.tvRenewalPlan.setText(nextRenewal);
            holder.tvRenewalPlan.setVisibility(View.VISIBLE);

        }else {

            holder.tvNextRenewal.setVisibility(View.GONE);
            holder.tvRenewalPlan.setVisibility(View.GONE);
        }

        // The change-plan link needs the plan to allow changes plus the same app and Android pair,
        // and viewChangePlan also needs a next-renewal value. For example, allowed, app, android
        // and an empty nextRenewal leave the link visible and viewChangePlan gone.
        boolean viewChangePlan = subData.isAllowChangePlan() && subsTypeApp && paymentTypeAndroid;

        holder.tvChangePlan.setVisibility(viewChangePlan ? View.VISIBLE : View.GONE);
        holder.viewChangePlan.setVisibility(!TextUtils.isEmpty(nextRenewal) && viewChangePlan
                ? View.VISIBLE : View.GONE);


        // Expiry overrides the checks above and hides both change-plan views; this step must come
        // before the rlRenewal check, which reads their final visibility.
        if(subData.isExpired()) {

            holder.tvChangePlan.setVisibility(View.GONE);
            holder.viewChangePlan.setVisibility(View.GONE);
        }

        // The renewal block shows if either of its rows is visible; for example, an expired item
        // with no next renewal hides it entirely.
        holder.rlRenewal.setVisibility(holder.tvNextRenewal.getVisibility() == View.VISIBLE || holder.tvChangePlan.getVisibility() == View.VISIBLE
                ? View.VISIBLE
                : View.GONE
        );
    }

    @NonNull
    @Override
    public SubscriptionItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Night mode picks the night layout, and both layouts must contain every id the binding
        // looks up. attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context)
                .inflate(!AppStore.ThemePrefs.isNightMode(context)
                                ? R.layout.item_rv_subscribe_history
                                : R.layout.item_rv_subscribe_history_nightmode
                        , parent, false);

        return new SubscriptionItemHolder(view);
    }

    @Override
    public int getItemCount() {

        return subscriptions.size();
    }

    /**
     * Inner rather than static, so its handlers reach the adapter's context, list and listener.
     */
    class SubscriptionItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPackageName1) TextView tvPackageName1;
        @BindView(R.id.tvPackageName2) TextView tvPackageName2;
        @BindView(R.id.tvPackagePrice) TextView tvPackagePrice;
        @BindView(R.id.tvPackageDate) TextView tvPackageDate;
        @BindView(R.id.tvExpiredDays) TextView tvExpiredDays;
        @BindView(R.id.tvExpiredTitle) TextView tvExpiredTitle;
        @BindView(R.id.btManage) Button btManage;
        @BindView(R.id.statusColour) TextView statusColour;
        @BindView(R.id.tvPriceTitle) TextView tvPriceTitle;
        @BindView(R.id.tvStatus) TextView tvStatus;
        @BindView(R.id.tvStatusTitle) TextView tvStatusTitle;
        @BindView(R.id.tvCancelString) TextView tvCancelString;
        @BindView(R.id.btUnsubscribe) Button btUnsubscribe;
        @BindView(R.id.llCancelUpdateCard) LinearLayout llCancelUpdateCard;
        @BindView(R.id.btUpdate) Button btUpdate;
        @BindView(R.id.btCancel) Button btCancel;
        @BindView(R.id.tvNextRenewal) TextView tvNextRenewal;
        @BindView(R.id.tvRenewalPlan) TextView tvRenewalPlan;
        @BindView(R.id.viewChangePlan) View viewChangePlan;
        @BindView(R.id.tvChangePlan) TextView tvChangePlan;
        @BindView(R.id.rlRenewal) RelativeLayout rlRenewal;

        SubscriptionItemHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Opens the Play subscriptions page if any activity can handle the link; otherwise it
         * shows a snackbar on this item with the proceed_google_play string.
         */
        @OnClick(R.id.btCancel)
        public void ocCancel() {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS_URL));

            if (intent.resolveActivity(context.getPackageManager()) != null) {

                context.startActivity(intent);
            } else {

                AppUtils.makeSnackbar(itemView,
                        context.getString(R.string.proceed_google_play),
                        context,
                        false,
                        true
                );
            }
        }

        @OnClick(R.id.btManage)
        public void ocManage(){

            // getAdapterPosition is NO_POSITION when the item was removed or the data changed
            // without a new layout, so the tap is ignored instead of indexing the list with -1.
            int position = SubscriptionItemHolder.this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            String orderId = subscriptions.get(position).getOrderId();
            listener.onClick(orderId, true);
        }

        /**
         * Same position lookup as ocManage, reported with isManage false.
         */
        @OnClick(R.id.btUnsubscribe)
        public void ocUnsubscribe(){

            int position = SubscriptionItemHolder.this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            String orderId = subscriptions.get(position).getOrderId();
            listener.onClick(orderId, false);
        }

        /**
         * Same fallback as ocCancel, but for the Play payment-methods page.
         */
        @OnClick(R.id.btUpdate)
        public void ocUpdate() {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PAYMENT_METHODS_URL));

            if (intent.resolveActivity(context.getPackageManager()) != null) {

                context.startActivity(intent);
            } else {
                AppUtils.makeSnackbar(itemView,
                        context.getString(R.string.proceed_google_play),
                        context,
                        false,
                        true);
            }

        }

        /**
         * Only the tapped view is forwarded; no order id or position is passed.
         */
        @OnClick(R.id.tvChangePlan)
        public void ocChangePlan(View v) {

            listener.onChangePlanClicked(v);
        }
    }
}
