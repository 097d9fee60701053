/*
 * Carries disclaimer details (topic, content, file type, URL, download id and two status flags)
 * through Android Parcels. writeToParcel and the Parcel constructor share one fixed order of seven
 * values. equals and hashCode compare or mix all seven, while toString exposes only meetingTopic.
 * The no-arg constructor delegates to the boolean one, so fileType gets a constant instead of
 * staying null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * An object representation of disclaimer information
 */
public class DisclaimerInfo implements Parcelable {
    /**
     * The meeting topic
     */
    @NonNull
    public String meetingTopic = "";
    /**
     * The disclaimer content
     */
    @NonNull
    public String disclaimerContent = "";
    /**
     * The disclaimer file type
     */
    @NonNull
    public DisclaimerFileType fileType;
    /**
     * The disclaimer URL
     */
    @NonNull
    public String url = "";
    /**
     * The disclaimer downloadId
     */
    @NonNull
    public String downloadId = "";
    /**
     * Download disclaimer files again
     */
    public boolean isRefreshing = false;
    /**
     * Disclaimer files are downloaded successfully or not
     */
    public boolean succeed = true;

    /**
     * Android looks up this static field by the name CREATOR to recreate DisclaimerInfo objects;
     * newArray hands back an array of nulls.
     */
    public static final Parcelable.Creator<DisclaimerInfo> CREATOR = new Parcelable.Creator<DisclaimerInfo>() {
        @Override
        public DisclaimerInfo createFromParcel(Parcel in) {
            return new DisclaimerInfo(in);
        }

        @Override
        public DisclaimerInfo[] newArray(int size) {
            return new DisclaimerInfo[size];
        }
    };

    public DisclaimerInfo(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        this.meetingTopic = (String) in.readValue(loader);
        this.disclaimerContent = (String) in.readValue(loader);
        // The class loader lets readValue resolve the enum's class, and the same
        // DisclaimerFileType constant comes back that writeToParcel wrote.
        this.fileType = (DisclaimerFileType) in.readValue(loader);
        this.url = (String) in.readValue(loader);
        this.downloadId = (String) in.readValue(loader);
        // writeToParcel autoboxes each flag to a Boolean, and the cast unboxes it here. These two
        // reads must stay last to mirror the write order.
        this.isRefreshing = (Boolean) in.readValue(loader);
        this.succeed = (Boolean) in.readValue(loader);
    }

    public DisclaimerInfo() {
        this(true);
    }

    /**
     * Sets the default field values when init is true.
     */
    public DisclaimerInfo(boolean init) {
        // Only the string and enum fields are set here. isRefreshing and succeed keep their
        // initializers, false and true. With init false, fileType stays null until a caller
        // assigns it.
        if (init) {
            this.meetingTopic = "";
            this.disclaimerContent = "";
            // values()[0] is TXT, the first declared constant, so reordering DisclaimerFileType
            // changes this default.
            this.fileType = DisclaimerFileType.values()[0];
            this.url = "";
            this.downloadId = "";
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DisclaimerInfo other = (DisclaimerInfo) obj;
        // Objects.equals boxes the two booleans, which gives the same result as comparing them
        // with ==. All seven fields must match for equality.
        if (!(Objects.equals(this.meetingTopic, other.meetingTopic)
                && Objects.equals(this.disclaimerContent, other.disclaimerContent)
                && Objects.equals(this.fileType, other.fileType)
                && Objects.equals(this.url, other.url)
                && Objects.equals(this.downloadId, other.downloadId)
                && Objects.equals(this.isRefreshing, other.isRefreshing)
                && Objects.equals(this.succeed, other.succeed))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;

        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash. An empty meetingTopic turns the seed 7 into 217 + 31 = 248.
        result = 31 * result + Objects.hash(meetingTopic);
        result = 31 * result + Objects.hash(disclaimerContent);
        result = 31 * result + Objects.hash(fileType);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(downloadId);
        // A boxed true hashes to 1231 and false to 1237, so this step adds 1262 or 1268 after the
        // multiply.
        result = 31 * result + Objects.hash(isRefreshing);
        result = 31 * result + Objects.hash(succeed);

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        String meetingTopicDesc = LogHelper.debugStringValue("meetingTopic", meetingTopic);
        return String.format("DisclaimerInfo{meetingTopic=%s}", meetingTopicDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field; inserting a value here
        // without the matching read shifts every later value.
        dest.writeValue(meetingTopic);
        dest.writeValue(disclaimerContent);
        dest.writeValue(fileType);
        dest.writeValue(url);
        dest.writeValue(downloadId);
        dest.writeValue(isRefreshing);
        dest.writeValue(succeed);
    }
}
