/*
 * Follow-status reply parsed by Gson. The follow state is kept as a string and read as a boolean
 * through isFollowed. The remaining fields are exposed as parsed through getters and setters.
 */
package com.veltabex.thestarmobile.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowTopicStatusResponse {

    @Expose
    @SerializedName("feedID")
    private String feedID;

    @Expose
    @SerializedName("followed")
    private String followed;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("showFollowButton")
    private int showFollowButton;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Has no annotations, so default Gson still fills it from a JSON key "isColumnist" when
     * present. Otherwise setColumnist lets callers record it.
     */
    private boolean isColumnist;

    public String getFeedID() {
        return feedID;
    }

    public String getFollowed() {
        return followed;
    }

    public String getMessage() {
        return message;
    }

    public int getShowFollowButton() {
        return showFollowButton;
    }

    public String getStatus() {
        return status;
    }

    public boolean isColumnist() {
        return isColumnist;
    }

    /**
     * TextUtils.equals tolerates null: "1" gives true, while "0", "true" or a missing value give
     * false.
     */
    public boolean isFollowed() {
        return TextUtils.equals(followed,"1");
    }

    public void setColumnist(boolean columnist) {
        isColumnist = columnist;
    }

    public void setFeedID(String feedID) {
        this.feedID = feedID;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowFollowButton(int showFollowButton) {
        this.showFollowButton = showFollowButton;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
