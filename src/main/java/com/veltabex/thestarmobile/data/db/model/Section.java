/*
 * A stored page section that Gson fills from the JSON keys section_name, cbsection, cbtitle,
 * cbview_id and section_url, alongside customizable, position and visible values that have no
 * serialized name. Every public getter and setter goes through a realmGet$/realmSet$ pair, so a
 * Realm proxy subclass that overrides those pairs serves the same calls from the database. An
 * unmanaged instance, whether built with new or by Gson, keeps its values in its own fields.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.SectionRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class Section extends RealmObject implements SectionRealmInterface {

    @SerializedName("section_name")
    private String sectionName;

    @SerializedName("cbsection")
    private String cbSection;

    @SerializedName("cbtitle")
    private String cbTitle;

    @SerializedName("cbview_id")
    private String cbViewId;

    @SerializedName("section_url")
    private String sectionUrl;

    private boolean customizable;

    /**
     * Starts at 0 on a new instance; nothing here keeps positions distinct across sections, so any
     * ordering by position relies on callers writing distinct values.
     */
    private int position;

    private boolean isVisible;

    /**
     * Realm and Gson both need this no-argument constructor; each field stays null, 0 or false
     * until it is set.
     */
    public Section() {
        // a managed proxy sets up its object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCbSection() {
        return realmGet$cbSection();
    }

    public String getCbTitle() {
        return realmGet$cbTitle();
    }

    public String getCbViewId() {
        return realmGet$cbViewId();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getSectionName() {
        return realmGet$sectionName();
    }

    public String getSectionUrl() {
        return realmGet$sectionUrl();
    }

    public boolean isCustomizable() {
        return realmGet$customizable();
    }

    public boolean isVisible() {
        return realmGet$isVisible();
    }

    public void setCbSection(String cbSection) {
        realmSet$cbSection(cbSection);
    }

    public void setCbTitle(String cbTitle) {
        realmSet$cbTitle(cbTitle);
    }

    public void setCbViewId(String cbViewId) {
        realmSet$cbViewId(cbViewId);
    }

    public void setCustomizable(boolean customizable) {
        realmSet$customizable(customizable);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setSectionName(String sectionName) {
        realmSet$sectionName(sectionName);
    }

    public void setSectionUrl(String sectionUrl) {
        realmSet$sectionUrl(sectionUrl);
    }

    public void setVisible(boolean visible) {
        realmSet$isVisible(visible);
    }

    /**
     * Each realmGet$/realmSet$ below only reads or writes its own field. These are the methods a
     * managed proxy overrides, so logic added to the public accessors above applies to managed and
     * unmanaged sections alike, while logic put here is skipped on managed ones.
     */
    @Override
    public String realmGet$cbSection() {
        return cbSection;
    }

    @Override
    public String realmGet$cbTitle() {
        return cbTitle;
    }

    @Override
    public String realmGet$cbViewId() {
        return cbViewId;
    }

    @Override
    public boolean realmGet$customizable() {
        return customizable;
    }

    @Override
    public boolean realmGet$isVisible() {
        return isVisible;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$sectionName() {
        return sectionName;
    }

    @Override
    public String realmGet$sectionUrl() {
        return sectionUrl;
    }

    @Override
    public void realmSet$cbSection(String cbSection) {
        this.cbSection = cbSection;
    }

    @Override
    public void realmSet$cbTitle(String cbTitle) {
        this.cbTitle = cbTitle;
    }

    @Override
    public void realmSet$cbViewId(String cbViewId) {
        this.cbViewId = cbViewId;
    }

    @Override
    public void realmSet$customizable(boolean customizable) {
        this.customizable = customizable;
    }

    @Override
    public void realmSet$isVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$sectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public void realmSet$sectionUrl(String sectionUrl) {
        this.sectionUrl = sectionUrl;
    }
}
