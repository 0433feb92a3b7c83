/*
 * Shows a list of audio clips, each with a title, a formatted length and a play or now-playing
 * icon, and passes taps back through AudioClickListener with the clip's id. The caller then
 * reports which clip is active through setIsPlaying, which flags each ResAudio and refreshes every
 * row so the icons follow. Night mode is checked on each create and bind, so both the layout and
 * the icons follow the current theme.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ResAudio;

import androidx.annotation.NonNull;
import gooogle.migration.AppStore;

import java.util.ArrayList;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioItemHolder> {

    private ArrayList<ResAudio> audios;
    private AudioClickListener clickListener;
    private Context context;

    public AudioAdapter(Context context, ArrayList<ResAudio> audios, AudioClickListener listener) {
        this.audios = audios;
        this.context = context;
        this.clickListener = listener;
    }

    /**
     * Turns seconds into text: 45 gives "45 sec", 125 gives "2 min 5 sec", and 120 gives "2 min "
     * with a trailing space, because the seconds part is left out when it is zero.
     */
    private String formatDuration(int value) {
        String duration;

        if (value < 60) {
            duration = value + " sec";
        } else {
            String min = (value / 60) + " min ";

            int sec = value % 60;
            String sd = sec != 0 ? sec + " sec" : "";

            duration = min + sd;
        }

        return duration;
    }

    /**
     * Marks an item as playing when its id appears anywhere inside id, clears the flag on all the
     * others, and notifies each position; id must be non-null.
     */
    public void setIsPlaying(String id) {

        for (int i = 0; i < audios.size(); i++) {

            if (id.contains(audios.get(i).getIntId())) {
                //playing
                audios.get(i).setPlaying(true);
            } else {
                //not playing
                audios.get(i).setPlaying(false);
            }

            notifyItemChanged(i);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AudioItemHolder holder, int position) {

        ResAudio resAudio = audios.get(position);
        holder.tvTitle.setText(resAudio.getTitle());
        int duration;
        // Only all-digit strings are parsed, so a null, empty or formatted value such as "1:30"
        // shows as "0 sec".
        if (resAudio.getDuration() != null && resAudio.getDuration().matches("[0-9]+") && (resAudio.getDuration().length() > 0)) {
            duration = Integer.parseInt(resAudio.getDuration());
        } else {
            duration = 0;
        }
        String sDuration = formatDuration(duration);
        holder.tvDuration.setText(sDuration);

        // Checked on every bind, so a theme switch shows up at the next rebind without needing a
        // new adapter.
        if (AppStore.ThemePrefs.isNightMode(context)) {
            holder.ivPlayAudio.setImageResource(resAudio.isPlaying() ? R.drawable.ic_volume_white : R.drawable.ic_play_grey);
        } else {
            holder.ivPlayAudio.setImageResource(resAudio.isPlaying() ? R.drawable.ic_volume : R.drawable.ic_play_grey);
        }
    }

    @NonNull
    @Override
    public AudioItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(AppStore.ThemePrefs.isNightMode(context) ? R.layout.item_rv_audio_nightmode : R.layout.item_rv_audio, parent, false);
        return new AudioItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }

    class AudioItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPlayAudio)
        ImageView ivPlayAudio;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDuration)
        TextView tvDuration;

        AudioItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rlContainer)
        public void ocPlayAudio() {
            ResAudio resAudio = audios.get(getAdapterPosition());
            // The listener receives the getIntId string, the same value that setIsPlaying matches
            // against.
            if (resAudio != null)
                clickListener.onClick(resAudio.getIntId());
        }
    }

    public interface AudioClickListener {
        void onClick(String audioId);
    }
}
