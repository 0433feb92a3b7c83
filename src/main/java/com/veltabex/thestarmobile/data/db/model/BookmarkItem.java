/*
 * Holds one bookmark record as a Realm object: a story id plus the id and name of the folder it is
 * filed under. Gson can fill it from the JSON keys storyid, folderId and folderName. Every public
 * getter and setter goes through the realmGet$/realmSet$ accessor pair rather than the field. That
 * lets a managed proxy subclass, which overrides those accessors, read and write the stored row,
 * while an unmanaged instance simply uses the fields.
 */
package com.veltabex.thestarmobile.data.db.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import gooogle.model.BookmarkRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class BookmarkItem extends RealmObject implements BookmarkRealmInterface {

        @SerializedName("storyid")
        @Expose
        private String storyId;

        @SerializedName("folderId")
        @Expose
        private String folderId;

        @SerializedName("folderName")
        @Expose
        private String folderName;

        public BookmarkItem() {
            // managed proxies set up their realm context here
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
        }

        /**
         * Each value is written through its realmSet$ accessor after the proxy context step, so on
         * a proxy instance the values reach that object's storage.
         */
        public BookmarkItem(String storyId, String folderId, String folderName) {
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
            realmSet$storyId(storyId);
            realmSet$folderId(folderId);
            realmSet$folderName(folderName);
        }

        public String getFolderId() {
            return realmGet$folderId();
        }

        public String getFolderName() {
            return realmGet$folderName();
        }

        public String getStoryId() {
            return realmGet$storyId();
        }

        public void setFolderId(String folderId) {
            realmSet$folderId(folderId);
        }

        public void setFolderName(String folderName) {
            realmSet$folderName(folderName);
        }

        public void setStoryId(String storyId) {
            realmSet$storyId(storyId);
        }

        /**
         * True only when folderId is neither null nor empty; a folderId of "" or null means the
         * story is bookmarked without a folder.
         */
        public boolean isInFolder() {
            return !TextUtils.isEmpty(realmGet$folderId());
        }

        @Override
        public String realmGet$folderId() {
            return folderId;
        }

        @Override
        public String realmGet$folderName() {
            return folderName;
        }

        @Override
        public String realmGet$storyId() {
            return storyId;
        }

        @Override
        public void realmSet$folderId(String folderId) {
            this.folderId = folderId;
        }

        @Override
        public void realmSet$folderName(String folderName) {
            this.folderName = folderName;
        }

        @Override
        public void realmSet$storyId(String storyId) {
            this.storyId = storyId;
        }
}
