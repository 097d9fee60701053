/*
 * Holds one scheduled-message row as public fields and moves it across Android Parcels.
 * writeToParcel writes the twelve fields with Parcel.writeValue, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order, so both lists must change together.
 * The no-argument constructor fills the reference fields with empty strings,
 * ModelConstants.EMPTY_UUID, a new more button and the first enum constants. equals and hashCode
 * both cover all twelve fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ScheduledMessage implements Parcelable {
    public ScheduledMessage(Parcel source){
        // Every readValue gets this class's loader so nested Parcelables such as the more button
        // can be rebuilt; reads follow writeToParcel's exact order, and one read out of place
        // hands every later field the wrong value.
        ClassLoader loader = getClass().getClassLoader();
        sortKey = (String) source.readValue(loader);
        id = (UUID) source.readValue(loader);
        spaceId = (UUID) source.readValue(loader);
        contactId = (UUID) source.readValue(loader);
        title = (String) source.readValue(loader);
        subTitle = (String) source.readValue(loader);
        scheduledTime = (String) source.readValue(loader);
        moreButton = (ScheduledMessageMoreButton) source.readValue(loader);
        rowType = (ScheduledMessageRowType) source.readValue(loader);
        sharedFileType = (FileContentType) source.readValue(loader);
        sharedFileText = (String) source.readValue(loader);
        // The Long that writeValue boxed from the primitive field is unboxed here; it must stay
        // the last read to match the last write.
        numSharedFiles = (Long)source.readValue(loader);
    }

    public ScheduledMessage(){
        this(true);
    }

    /**
     * With useDefaults false the body is skipped: the UUID, button and enum fields stay null, the
     * strings keep their initializers and numSharedFiles stays 0. Field initializers run before
     * this body, so the assignments here overwrite them.
     */
    public ScheduledMessage(boolean useDefaults) {
        if(useDefaults) {
            sortKey = "";
            id = ModelConstants.EMPTY_UUID;
            spaceId = ModelConstants.EMPTY_UUID;
            contactId = ModelConstants.EMPTY_UUID;
            title = "";
            subTitle = "";
            scheduledTime = "";
            moreButton = new ScheduledMessageMoreButton();
            // values()[0] picks the first declared constant, None for ScheduledMessageRowType, so
            // reordering that enum changes the default row type.
            rowType = ScheduledMessageRowType.values()[0];
            sharedFileType = FileContentType.values()[0];
            sharedFileText = "";
        }

    }

    public String sortKey = "";
    public UUID id;
    public UUID spaceId;
    public UUID contactId;
    public String title = "";
    public String subTitle = "";
    public String scheduledTime = "";
    public ScheduledMessageMoreButton moreButton;
    public ScheduledMessageRowType rowType;
    public FileContentType sharedFileType;
    public String sharedFileText = "";
    public long numSharedFiles = 0L;

    @Override
    public int hashCode() {
        // Starts at 217 and folds in each field with a factor of 31; Objects.hash on one value
        // gives 31 plus that value's hash, or 31 for null. For numSharedFiles 3 the last step adds
        // 31 + 3 = 34. The fields must stay the same as those compared in equals.
        int result = 217 + Objects.hash(sortKey);
        result = (31 * result) + Objects.hash(id);
        result = (31 * result) + Objects.hash(spaceId);
        result = (31 * result) + Objects.hash(contactId);
        result = (31 * result) + Objects.hash(title);
        result = (31 * result) + Objects.hash(subTitle);
        result = (31 * result) + Objects.hash(scheduledTime);
        result = (31 * result) + Objects.hash(moreButton);
        result = (31 * result) + Objects.hash(rowType);
        result = (31 * result) + Objects.hash(sharedFileType);
        result = (31 * result) + Objects.hash(sharedFileText);
        result = (31 * result) + Objects.hash(numSharedFiles);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a
        // ScheduledMessage, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ScheduledMessage o = (ScheduledMessage) other;
        return Objects.equals(this.sortKey, o.sortKey)
                && Objects.equals(this.id, o.id)
                && Objects.equals(this.spaceId, o.spaceId)
                && Objects.equals(this.contactId, o.contactId)
                && Objects.equals(this.title, o.title)
                && Objects.equals(this.subTitle, o.subTitle)
                && Objects.equals(this.scheduledTime, o.scheduledTime)
                && Objects.equals(this.moreButton, o.moreButton)
                && Objects.equals(this.rowType, o.rowType)
                && Objects.equals(this.sharedFileType, o.sharedFileType)
                && Objects.equals(this.sharedFileText, o.sharedFileText)
                && Objects.equals(this.numSharedFiles, o.numSharedFiles)
                ;
    }

    @Override
    public String toString() {
    // Only sortKey goes through LogHelper.debugStringValue with its field name; the other fields
    // are left out of the string.
    return String.format("ScheduledMessage{sortKey=%s}", LogHelper.debugStringValue("sortKey", this.sortKey));
    }
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type so readValue can restore it; this order is the
        // layout the Parcel constructor reads.
        dest.writeValue(sortKey);
        dest.writeValue(id);
        dest.writeValue(spaceId);
        dest.writeValue(contactId);
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(scheduledTime);
        dest.writeValue(moreButton);
        dest.writeValue(rowType);
        dest.writeValue(sharedFileType);
        dest.writeValue(sharedFileText);
        dest.writeValue(numSharedFiles);
    }

    /**
     * Android looks up this static field to rebuild instances; newArray lets Parcel create typed
     * arrays of them.
     */
    public static final Creator<ScheduledMessage> CREATOR = new Creator() {
        public ScheduledMessage createFromParcel(Parcel source) {
            return new ScheduledMessage(source);
        }

        public ScheduledMessage[] newArray(int size) {
            return new ScheduledMessage[size];
        }
    };
}
