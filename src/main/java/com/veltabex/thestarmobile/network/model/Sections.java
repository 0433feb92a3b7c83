/*
 * Gson model holding the "sections" list of Section database models, with a getter and a method to
 * append one more entry.
 */
package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.data.db.model.Section;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sections {
    @SerializedName("sections")
    private List<Section> mSections;

    /**
     * Appends to the list Gson filled from "sections"; the class never creates the list itself.
     */
    public void addSection(Section section){
        mSections.add(section);
    }

    public List<Section> getSections(){
        return mSections;
    }
}
