/*
 * Turns raw article fields into display values when it is constructed. It derives an upper-case
 * kicker from a tagged string, strips section and site text from the headline, and converts a
 * timestamp into epoch seconds. It is a plain object, not a Realm model, but it keeps RealmResults
 * of Section rows that stripTitle scans; the getters only return the stored results.
 */
package com.veltabex.thestarmobile.data.db.model;

import gooogle.analytics.AppUtils;

import io.realm.RealmResults;

public class CxenseArticle {
    private String thumbUrl;
    private RealmResults<Section> sectionName;
    private String kicker;
    private String title;
    private String articleUrl;
    private int pubDate;

    public CxenseArticle(String thumbUrl, String title, String kicker, String articleUrl, String pubDate, RealmResults<Section> sectionName) {
        this.thumbUrl = thumbUrl;
        this.sectionName = sectionName;
        // This order matters: stripTitle on the next line reads both this.kicker and
        // this.sectionName, so both must already be set.
        this.kicker = getKickerFromTitle(kicker);
        this.title = stripTitle(title);
        this.articleUrl = articleUrl;

        // date is stored in epoch format, shifted by 8 hours
        pubDate = pubDate.replace("T", " ");
        pubDate = pubDate.replace(".000Z", "");
        // The string handed to AppUtils has a space in place of each T and no .000Z suffix. The
        // parsed result is cast to int after 28800 seconds, which is 8 hours, is added.
        this.pubDate = (int) AppUtils.pubDateStringToEpochCxense(pubDate) + 28800;
    }

    /**
     * Takes the text after the first pipe, or the whole string when there is none (indexOf gives
     * -1, so substring starts at 0). It then turns hyphens into spaces, trims, upper-cases and
     * keeps only what precedes any comma. For example, "Story | world-news, asia" gives "WORLD
     * NEWS", and a result of REGIONAL becomes ASEAN+.
     */
    private String getKickerFromTitle(String title) {
        String kickerVal = title.substring(title.indexOf('|') + 1);
        kickerVal = kickerVal.replace("-", " ");
        kickerVal = kickerVal.trim();
        kickerVal = kickerVal.toUpperCase();
        if (kickerVal.contains(",")) {
            kickerVal = kickerVal.substring(0, kickerVal.indexOf(','));
        }
        if (kickerVal.equals("REGIONAL")) {
            kickerVal = "ASEAN+";
        }
        return kickerVal;
    }

    private String stripTitle(String title) {
        // Removes at most one suffix form per section, trying the plain-name form first. For
        // example, with section Nation, "Floods rise - Nation News | " trims to "Floods rise".
        for (int i = 0; i < sectionName.size(); i++) {
            Section section = sectionName.get(i);
            if (title.contains(" - " + section.getSectionName() + " | ")) {
                title = title.replace(" - " + section.getSectionName() + " | ", "");
            } else if (title.contains(" - " + section.getSectionName() + " News | ")) {
                title = title.replace(" - " + section.getSectionName() + " News | ", "");
            }
        }
        if (title.contains(AppUtils.upperCaseAllFirst(kicker.toLowerCase()) + ": ")) {
            title = title.replace(AppUtils.upperCaseAllFirst(kicker.toLowerCase()) + ": ", "");
        }
        // This runs after the section and kicker passes, removing the pipes and the fixed
        // site-name text that remain.
        title = title.replace(" | ", "");
        title = title.replace("The Star Online", "");
        title = title.trim();
        return title;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getKicker() {
        return kicker;
    }

    public int getPubDate() {
        return pubDate;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }
}
