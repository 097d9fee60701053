/*
 * Holds one meeting disclaimer's text, file type, source details and action list as a mutable
 * value object that Android can pass in a Parcel. writeToParcel writes the nine fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Both must change together, along with equals and hashCode, which cover the same nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingDisclaimerInfo implements Parcelable {
    public String downloadId = "";
    public String topic = "";
    public String content = "";
    public MeetingDisclaimerFileType fileType;
    public String url = "";
    public String orgId = "";
    public String errorMessage = "";
    public boolean isRefreshing = false;
    public List<MeetingDisclaimerAction> actions;

    public MeetingDisclaimerInfo() {
        this(true);
    }

    /**
     * With false, the string fields still hold empty strings from their initializers, but fileType
     * and actions stay null. With true, fileType becomes the first constant declared in
     * MeetingDisclaimerFileType, so reordering that enum changes the default.
     */
    public MeetingDisclaimerInfo(boolean initDefaults) {
        if (initDefaults) {
            this.downloadId = "";
            this.topic = "";
            this.content = "";
            this.fileType = MeetingDisclaimerFileType.values()[0];
            this.url = "";
            this.orgId = "";
            this.errorMessage = "";
            // An empty list with zero initial capacity, so a default-built instance starts with a
            // non-null actions list.
            this.actions = new ArrayList<MeetingDisclaimerAction>(0);
        }
    }

    public MeetingDisclaimerInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.downloadId = (String)in.readValue(cl);
        this.topic = (String)in.readValue(cl);
        this.content = (String)in.readValue(cl);
        this.fileType = (MeetingDisclaimerFileType)in.readValue(cl);
        this.url = (String)in.readValue(cl);
        this.orgId = (String)in.readValue(cl);
        this.errorMessage = (String)in.readValue(cl);
        // The unboxing cast needs a non-null Boolean. writeToParcel boxes the primitive at this
        // same position, so a parcel written by this class supplies one.
        this.isRefreshing = (Boolean)in.readValue(cl);
        this.actions = (List<MeetingDisclaimerAction>)in.readValue(cl);
    }

    public static final Creator<MeetingDisclaimerInfo> CREATOR = new Creator<MeetingDisclaimerInfo>() {
        @Override
        public MeetingDisclaimerInfo createFromParcel(Parcel in) {
            return new MeetingDisclaimerInfo(in);
        }

        @Override
        public MeetingDisclaimerInfo[] newArray(int size) {
            return new MeetingDisclaimerInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals an instance of this
        // class.
        if (o == null || this.getClass() != o.getClass()) return false;

        MeetingDisclaimerInfo that = (MeetingDisclaimerInfo) o;

        if (!Objects.equals(this.downloadId, that.downloadId)) return false;
        if (!Objects.equals(this.topic, that.topic)) return false;
        if (!Objects.equals(this.content, that.content)) return false;
        if (!Objects.equals(this.fileType, that.fileType)) return false;
        if (!Objects.equals(this.url, that.url)) return false;
        if (!Objects.equals(this.orgId, that.orgId)) return false;
        if (!Objects.equals(this.errorMessage, that.errorMessage)) return false;
        if (!Objects.equals(this.isRefreshing, that.isRefreshing)) return false;
        // List equality depends on element order and on MeetingDisclaimerAction.equals.
        if (!Objects.equals(this.actions, that.actions)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of a single value is 31 plus that value's hash, or 31 for null. With an
        // empty downloadId this step gives 31 * 7 + 31 = 248. Later steps let the int wrap
        // silently on overflow.
        result = 31 * result + (Objects.hash(this.downloadId));
        result = 31 * result + (Objects.hash(this.topic));
        result = 31 * result + (Objects.hash(this.content));
        result = 31 * result + (Objects.hash(this.fileType));
        result = 31 * result + (Objects.hash(this.url));
        result = 31 * result + (Objects.hash(this.orgId));
        result = 31 * result + (Objects.hash(this.errorMessage));
        result = 31 * result + (Objects.hash(this.isRefreshing));
        result = 31 * result + (Objects.hash(this.actions));

        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only downloadId is printed; the other eight fields are left out.
        sb.append("MeetingDisclaimerInfo{downloadId=").append(LogHelper.debugStringValue("downloadId", downloadId)).append("}");

        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor; flags are not used.
        dest.writeValue(this.downloadId);
        dest.writeValue(this.topic);
        dest.writeValue(this.content);
        dest.writeValue(this.fileType);
        dest.writeValue(this.url);
        dest.writeValue(this.orgId);
        dest.writeValue(this.errorMessage);
        dest.writeValue(this.isRefreshing);
        dest.writeValue(this.actions);
    }
}
