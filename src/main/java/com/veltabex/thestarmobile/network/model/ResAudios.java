/*
 * Response wrapper that maps the JSON "audios" array into an ArrayList of ResAudio. The setter
 * lets the list be replaced, and toJson writes the whole object back out.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;
import com.veltabex.thestarmobile.data.db.model.ResAudio;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResAudios extends ResponseBase {
    @SerializedName("audios")
    private ArrayList<ResAudio> resAudioList;

    public static String toJson(ResAudios resAudios) {
        return new Gson().toJson(resAudios);
    }

    public ArrayList<ResAudio> getResAudioList() {
        return resAudioList;
    }

    public void setResAudioList(ArrayList<ResAudio> resAudioList) {
        this.resAudioList = resAudioList;
    }
}
