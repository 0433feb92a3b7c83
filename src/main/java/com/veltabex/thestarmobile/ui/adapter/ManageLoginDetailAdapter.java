/*
 * Shows login sessions in a RecyclerView, one row per DeviceInfo, and lets the user ask the owning
 * fragment to end a session. The deviceType string given to the constructor decides whether each
 * row reads the browser name or the platform name. The night-mode check picks the row layout when
 * a holder is created. Rows marked active hide the remove button; on other rows, confirming the
 * dialog passes the session token to fragment.removeSession.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.managelogin.DeviceInfo;
import com.veltabex.thestarmobile.ui.profile.managelogin.ManageLoginDetailsFragment;

import androidx.annotation.NonNull;
import gooogle.migration.AppStore.ThemePrefs;

import java.util.List;

public class ManageLoginDetailAdapter extends RecyclerView.Adapter<ManageLoginDetailAdapter.ManageLoginDetailsHolder> {

    /**
     * Receives the removeSession call from the confirm dialog, so it must be non-null by the time
     * a removal is confirmed.
     */
    ManageLoginDetailsFragment fragment;
    private List<DeviceInfo> devices;
    private Context context;
    /**
     * Only the exact value "WebDevice" selects browser rows; any other value, including a
     * different letter case, gives platform rows. A null value throws inside the try in
     * onBindViewHolder.
     */
    private String deviceType;

    public ManageLoginDetailAdapter(Context context, ManageLoginDetailsFragment fragment, List<DeviceInfo> devices, String deviceType) {
        this.context = context;
        this.devices = devices;
        this.deviceType = deviceType;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ManageLoginDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // The layout is fixed when the holder is created, so a theme change only affects holders
        // inflated afterwards, not recycled ones.
        if (ThemePrefs.isNightMode(context)) {
            v = LayoutInflater.from(context).inflate(R.layout.item_rv_manage_login_nightmode, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_rv_manage_login, parent, false);
        }
        return new ManageLoginDetailsHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ManageLoginDetailsHolder holder, int position) {

        DeviceInfo deviceInfo = devices.get(position);

        // An exception thrown while binding, such as from a null name in DeviceInfo, is caught
        // below. The rest of the row, including its click listener, then keeps what its previous
        // bind set.
        try {

            if (deviceType.equals("WebDevice")) {
                holder.tvTitle.setText("Sample News Website");
                holder.tvBrowserTitle.setText("Browser");
                // A name containing "Active now" marks a session shown as active: the status view
                // appears and the remove button is hidden, so that session cannot be removed from
                // this row.
                if (deviceInfo.getBrowserName().contains("Active now")) {
                    holder.statusColour.setVisibility(View.VISIBLE);
                    // Keeps only the text before the first '<', so "Chrome<br>Active now" gives
                    // "Chrome". If there is no '<', indexOf returns -1, substring throws, and the
                    // catch ends this bind.
                    holder.tvBrowser.setText(deviceInfo.getBrowserName().substring(0, deviceInfo.getBrowserName().indexOf("<")));
                    holder.btRemove.setVisibility(View.INVISIBLE);
                } else {
                    holder.statusColour.setVisibility(View.INVISIBLE);
                    holder.tvBrowser.setText(deviceInfo.getBrowserName());
                    holder.btRemove.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvTitle.setText("Sample News App");
                holder.tvBrowserTitle.setText("Platform");
                if (deviceInfo.getPlatformName().contains("Active now")) {
                    holder.statusColour.setVisibility(View.VISIBLE);
                    holder.tvBrowser.setText(deviceInfo.getPlatformName().substring(0, deviceInfo.getPlatformName().indexOf("<")));
                    holder.btRemove.setVisibility(View.INVISIBLE);
                } else {
                    holder.statusColour.setVisibility(View.INVISIBLE);
                    holder.tvBrowser.setText(deviceInfo.getPlatformName());
                    holder.btRemove.setVisibility(View.VISIBLE);
                }
            }
            holder.tvDeviceName.setText(deviceInfo.getDeviceName());
            holder.tvLoginDate.setText(deviceInfo.getLoginDate());

            // A new listener is set on every bind so a recycled holder removes the token of the
            // row it now shows; deviceInfo is captured from this bind.
            holder.btRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog dialog = new AlertDialog.Builder(context).create();
                    dialog.setTitle("Manage Logins");
                    dialog.setMessage("Remove this session?");
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialogInterface, i) -> {
                        fragment.removeSession(deviceInfo.getToken());
                    });
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", (dialogInterface, i) -> dialog.dismiss());
                    dialog.show();
                }
            });
        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        return devices.size();
    }


    public class ManageLoginDetailsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.statusColour)
        TextView statusColour;
        @BindView(R.id.tvDeviceName)
        TextView tvDeviceName;
        @BindView(R.id.tvBrowser)
        TextView tvBrowser;
        @BindView(R.id.tvBrowserTitle)
        TextView tvBrowserTitle;
        @BindView(R.id.tvLoginDate)
        TextView tvLoginDate;
        @BindView(R.id.btRemove)
        Button btRemove;

        ManageLoginDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
