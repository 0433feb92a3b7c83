/*
 * Shows a Realm list of highlight cards, each with an image, a title, a message and an optional
 * check box. onBindViewHolder loads the tablet or phone image, fills in the texts, and ticks the
 * box when a HiddenHighlights record with the card's screenId exists. The box's listener, set once
 * per holder, adds or removes that record through AppStore.CampaignStore. This keeps the hidden
 * set in Realm in step with the boxes. hideCheckbox hides the box's container on every card.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.HiddenHighlights;
import com.veltabex.thestarmobile.data.db.model.WhatsNewHighlightDetails;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.RealmResults;
import io.realm.Realm;

public class WhatsNewAdapter extends RealmRecyclerViewAdapter<WhatsNewHighlightDetails, WhatsNewAdapter.WhatsNewHolder> {

    private Context context;
    /**
     * The same results the adapter base was given; binding and the check box listener both read
     * from this field directly.
     */
    private RealmResults<WhatsNewHighlightDetails> highlights;
    private Realm realm;
    private boolean hideCheckbox;

    public WhatsNewAdapter(Context context, RealmResults<WhatsNewHighlightDetails> hightlights, Realm realm, boolean hideCheckbox) {
        // With true, the Realm adapter base refreshes the cards when the highlight results change.
        super(hightlights, true);
        this.context = context;
        this.highlights = hightlights;
        this.realm = realm;
        this.hideCheckbox = hideCheckbox;
    }

    private void loadScreenImage(WhatsNewHolder holder, WhatsNewHighlightDetails highlight) {
        // Glide loads the image asynchronously into the card; the tablet check picks which of the
        // highlight's two URLs is used.
        Glide.
                with(context).
                load(AppUtils.isTablet(context)?highlight.getScreenImageTabletUrl():highlight.getScreenImagePhoneUrl()).
                into(holder.ivBgImg);
    }

    @NonNull
    @Override
    public WhatsNewAdapter.WhatsNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(context);
        View view;
        // The theme is read each time a card is created, so only new cards follow a theme change.
        if (!AppStore.ThemePrefs.isNightMode(context))
            view = li.inflate(R.layout.item_rv_whats_new_cards, parent, false);
        else
            view = li.inflate(R.layout.item_rv_whats_new_cards_nightmode, parent, false);
        return new WhatsNewAdapter.WhatsNewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WhatsNewAdapter.WhatsNewHolder holder, int position) {
        // Reads the highlight by position from the stored results, not through getItem.
        WhatsNewHighlightDetails highlight = highlights.get(position);
        loadScreenImage(holder, highlight);
        holder.tvWhatsNewDescription.setText(highlight.getScreenMessage());
        // The check box listener set in the constructor stays attached during binding;
        // CompoundButton calls it only when setChecked changes the state.
        holder.tvWhatsNewTitle.setText(highlight.getScreenTitle());
        // A recycled row's box would keep the state of the highlight it showed before.
        holder.cbCheckBox.setChecked(realm.where(HiddenHighlights.class).equalTo("screenId", highlight.getScreenId()).findFirst() != null);
        try {
            // The container is hidden or shown on each bind because a recycled card may have had
            // the other setting.
            if (hideCheckbox) holder.llCheckbox.setVisibility(View.GONE);
            else holder.llCheckbox.setVisibility(View.VISIBLE);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the stored results directly, so the count follows the same collection that
        // binding reads from.
        return highlights.size();
    }

    public class WhatsNewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ivBgImg)
        ImageView ivBgImg;
        @BindView(R.id.tvWhatsNewDescription)
        TextView tvWhatsNewDescription;
        @BindView(R.id.tvWhatsNewTitle)
        TextView tvWhatsNewTitle;
        @BindView(R.id.cbCheckBox)
        CheckBox cbCheckBox;
        @BindView(R.id.llCheckbox)
        LinearLayout llCheckbox;

        public WhatsNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Checking the box stores the highlight as hidden, unchecking removes it again
            cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // getLayoutPosition maps the box back to its highlight. Checking stores
                        // that highlight's screenId, and the same screenId is what the bind query
                        // looks up to tick the box again.
                        AppStore.CampaignStore.addHiddenHighlight(realm, new HiddenHighlights(highlights.get(getLayoutPosition()).getScreenId()));
                    }else{
                        // Removal is passed a new HiddenHighlights with the same screenId, so
                        // AppStore has to match the record by that id.
                        AppStore.CampaignStore.removeHiddenHighlight(realm, new HiddenHighlights(highlights.get(getLayoutPosition()).getScreenId()));
                    }
                }
            });
        }
    }
}
