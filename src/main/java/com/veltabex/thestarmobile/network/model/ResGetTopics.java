/*
 * Maps the JSON "topics" object so that each key points to its list of Topic; for example, "a" in
 * {"a":[...]} becomes the map key "a".
 */
package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.data.db.model.Topic;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ResGetTopics extends ResponseBase {
    @SerializedName("topics")
    private Map<String, List<Topic>> topicsMap;

    public Map<String, List<Topic>> getTopicsMap() {
        return topicsMap;
    }
}
