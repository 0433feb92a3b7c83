/*
 * A sort option made of a string id and an integer resource, which can travel as a Parcelable or
 * as a Gson JSON string. writeToParcel and the Parcel constructor must write and read id and
 * nameRes in the same order. toJson and toObject give the string form, and equals with hashCode
 * let two options be compared by value.
 */
package com.veltabex.thestarmobile.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import androidx.annotation.Nullable;

public class Sort implements Parcelable{
    private String id;
    private int nameRes;

    public Sort(String id, int nameRes){
        this.id = id;
        this.nameRes = nameRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in this order, id then nameRes, and the Parcel constructor reads them back in
        // the same order; changing either side alone mixes up the values.
        dest.writeValue(id);
        // writeValue boxes the int into an Integer, and the reading side unboxes it again.
        dest.writeValue(nameRes);
    }

    public static final Parcelable.Creator<Sort> CREATOR = new Parcelable.Creator<Sort>() {
        @Override
        public Sort createFromParcel(Parcel in) {
            return new Sort(in);
        }

        @Override
        public Sort[] newArray(int size) {
            return new Sort[size];
        }
    };

    protected Sort(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.nameRes = (int) in.readValue(int.class.getClassLoader());
    }

    /**
     * Builds a Sort from JSON produced by toJson; Gson fills the id and nameRes fields directly.
     */
    public static Sort toObject(String sortString){
        Gson gson = new Gson();
        return gson.fromJson(sortString, Sort.class);
    }

    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getNameRes() {
        return nameRes;
    }

    public void setNameRes(Integer nameRes) {
        this.nameRes = nameRes;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Sort){
            Sort sort = (Sort) obj;
            // The id check is null-safe: two null ids count as equal, and a null id never equals a
            // non-null one.
            if (this.nameRes == sort.nameRes && (this.id == null ? sort.id == null : this.id.equals(sort.id))){
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sums the id's hash with nameRes, so equal options give equal hashes; for example id "a"
        // (hash 97) with nameRes 5 gives 102.
        return id.hashCode() + nameRes;
    }
}
