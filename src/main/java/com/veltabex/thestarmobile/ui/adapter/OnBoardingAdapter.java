/*
 * Shows onboarding pages from Realm results, one per row, each with a background image chosen for
 * tablet or phone, a title and an HTML subtitle. The start button is shown only on the last page,
 * and tapping it opens the login screen. Each bind also records an analytics screen view for that
 * page. Row count and content come straight from the results given to the constructor, and
 * auto-update refreshes the list when they change.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.OnboardingScreen;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import io.realm.RealmRecyclerViewAdapter;
import androidx.annotation.NonNull;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;

import io.realm.RealmResults;

public class OnBoardingAdapter extends RealmRecyclerViewAdapter<OnboardingScreen, OnBoardingAdapter.OnBoardingItemHolder> {


    private Context context;
    private RealmResults<OnboardingScreen> screens;

    public OnBoardingAdapter(Context context, RealmResults<OnboardingScreen> screens) {

        // Auto-update is on, so changes to the Realm results redraw the pages.
        super(screens, true);
        this.context = context;
        this.screens = screens;
    }

    @Override
    public void onBindViewHolder(@NonNull OnBoardingItemHolder holder, int position) {
        OnboardingScreen screen = screens.get(position);

        // count is one-based. For example, with three screens, position 2 gives count 3, which
        // equals the size, so that page is the last.
        int count = position+1;

        boolean isLastScreen = count == screens.size();

        loadBackgroundImage(holder, screen);

        bindTitleAndSubtitle(screen.getTitle(), screen.getSubtitle(), isLastScreen, holder);

        // This runs on every bind, so a page bound again, such as after scrolling back, is tracked
        // again.
        AnalyticsTracker.trackScreenNameGA360(context, "Onboarding Screen " + count);
    }

    private void loadBackgroundImage(OnBoardingItemHolder holder, OnboardingScreen screen) {

        // The tablet check picks which stored image URL to load. Glide is tied to the adapter's
        // context.
        Glide.with(context)
                .load(AppUtils.isTablet(context)? screen.getTabletImgUrl() : screen.getPhoneImgUrl())
                .into(holder.ivBgImg);
    }

    private void bindTitleAndSubtitle(String title, String subtitle, boolean isLastScreen, OnBoardingItemHolder holder) {

        holder.tvTitle.setText(title);

        // The overload that takes flags exists only on API 24 and up. Older versions use the
        // single-argument form.
        if (android.os.Build.VERSION.SDK_INT > 23) {
            holder.tvSubTitle.setText(Html.fromHtml(subtitle, 63));
        } else {
            holder.tvSubTitle.setText(Html.fromHtml(subtitle));
        }

        // Visibility is set both ways on every bind, because recycled holders may have shown the
        // button before.
        holder.tvStartBtn.setVisibility(isLastScreen? View.VISIBLE: View.GONE);

    }

    @NonNull
    @Override
    public OnBoardingItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_rv_onboarding, parent, false);
        return new OnBoardingItemHolder(v);
    }

    @Override
    public int getItemCount() {
        // The count is read from the stored results directly, which must not be null.
        return screens.size();
    }

    class OnBoardingItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivBgImg)
        ImageView ivBgImg;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        @BindView(R.id.tvStartBtn)
        TextView tvStartBtn;

        OnBoardingItemHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }



        @OnClick(R.id.tvStartBtn)
        public void ocStart() {

            // The login screen is started from the adapter's context. This is the only action the
            // start button performs.
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
