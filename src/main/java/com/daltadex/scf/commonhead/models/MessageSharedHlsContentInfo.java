/*
 * Parcelable value holding an HLS playlist's URL and filename plus a download state. Equality and
 * hashing go field by field. Instances come either from the no-arg or boolean constructor with
 * defaults, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must handle
 * the fields in the same order (playlistFileUrl, playlistFilename, downloadState), or values land
 * in the wrong fields on unparcelling.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageSharedHlsContentInfo implements Parcelable {
    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling; every element
     * of the array from newArray starts out null.
     */
    public static final Creator<MessageSharedHlsContentInfo> CREATOR = new Creator<MessageSharedHlsContentInfo>() {
        @NonNull
        @Override
        public MessageSharedHlsContentInfo createFromParcel(@NonNull Parcel in) {
            return new MessageSharedHlsContentInfo(in);
        }

        @NonNull
        @Override
        public MessageSharedHlsContentInfo[] newArray(int size) {
            return new MessageSharedHlsContentInfo[size];
        }
    };

    /**
     * Playlist file url
     */
    @NonNull
    public String playlistFileUrl = "";

    /**
     * Playlist filename
     */
    @SuppressWarnings("unused")
    @NonNull
    public String playlistFilename = "";

    /**
     * DownloadState of the Content
     */
    @NonNull
    public MessageSharedContentInfoDownloadState downloadState;

    /**
     * With true, the fields get defaults, including the first declared download state constant;
     * with false, the strings keep their empty initializers and downloadState is left null.
     */
    public MessageSharedHlsContentInfo(boolean unused) {
        if (unused) {
            playlistFileUrl = "";
            playlistFilename = "";
            downloadState = MessageSharedContentInfoDownloadState.values()[0];
        }
    }

    @SuppressWarnings("WeakerAccess")
    public MessageSharedHlsContentInfo() {
        this(true);
    }

    @SuppressWarnings("WeakerAccess")
    public MessageSharedHlsContentInfo(@NonNull Parcel in) {
        // readValue reads the type tag that writeValue stored with each value, so each cast must
        // match what writeToParcel wrote at the same position.
        ClassLoader loader = getClass().getClassLoader();
        playlistFileUrl = (String) in.readValue(loader);
        playlistFilename = (String) in.readValue(loader);
        downloadState = (MessageSharedContentInfoDownloadState) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(playlistFileUrl);
        dest.writeValue(playlistFilename);
        dest.writeValue(downloadState);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MessageSharedHlsContentInfo that = (MessageSharedHlsContentInfo) obj;

        return Objects.equals(playlistFileUrl, that.playlistFileUrl) &&
            Objects.equals(playlistFilename, that.playlistFilename) &&
            Objects.equals(downloadState,that.downloadState);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31*result + Objects.hash(field), where
        // Objects.hash of one value is 31 plus its hashCode, or 31 for null, so objects that are
        // equal give equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(playlistFileUrl);
        result = 31 * result + Objects.hash(playlistFilename);
        result = 31 * result + Objects.hash(downloadState);
        return result;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @NonNull
    @Override
    public String toString() {
        return String.format("MessageSharedHlsContentInfo{playlistFileUrl=%s}", LogHelper.debugStringValue("playlistFileUrl", playlistFileUrl));
    }
}
