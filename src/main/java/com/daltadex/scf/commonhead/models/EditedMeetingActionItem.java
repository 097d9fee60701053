/*
 * Describes one edited meeting action item: a snippet id, the new content and the kind of edit. It
 * can be parcelled between components, with the fields read back in the same order they are
 * written. Equality checks all three fields, while toString shows only the snippet id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class EditedMeetingActionItem implements Parcelable {

    public UUID snippetId;

    public String actionItemContent = "";

    public MeetingSummaryItemsEditActionType editType;

    public EditedMeetingActionItem () {
        this(true);
    }

    /**
     * The true branch sets the id to the shared ModelConstants.EMPTY_UUID constant instead of
     * null, and sets editType to the first MeetingSummaryItemsEditActionType constant. The false
     * branch leaves both of them null.
     */
    public EditedMeetingActionItem(boolean setDefaults) {
        if (setDefaults) {
            this.snippetId = ModelConstants.EMPTY_UUID;
            this.actionItemContent = "";
            this.editType = MeetingSummaryItemsEditActionType.values()[0];
        }
    }

    /**
     * Through writeValue, a UUID travels as a Serializable, so the id read back here is a new UUID
     * object. Compare it with equals, never with ==, even against EMPTY_UUID.
     */
    public EditedMeetingActionItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        snippetId = (UUID)in.readValue(classLoader);
        actionItemContent = (String)in.readValue(classLoader);
        editType = (MeetingSummaryItemsEditActionType)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditedMeetingActionItem that = (EditedMeetingActionItem) o;
        return Objects.equals(this.snippetId, that.snippetId)&&
            Objects.equals(this.actionItemContent, that.actionItemContent)&&
            Objects.equals(this.editType, that.editType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Enum hashes are identity-based, so this value can differ between processes even when the
        // fields are equal.
        result = 31 * result + Objects.hash(snippetId);
        result = 31 * result + Objects.hash(actionItemContent);
        result = 31 * result + Objects.hash(editType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EditedMeetingActionItem{snippetId=%s}",
            LogHelper.debugStringValue("snippetId", snippetId));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, snippetId then actionItemContent then editType, must match the Parcel
        // constructor.
        dest.writeValue(snippetId);
        dest.writeValue(actionItemContent);
        dest.writeValue(editType);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EditedMeetingActionItem> CREATOR = new Parcelable.Creator<EditedMeetingActionItem>() {
        @Override
        public EditedMeetingActionItem createFromParcel(Parcel in) {
            return new EditedMeetingActionItem(in);
        }

        @Override
        public EditedMeetingActionItem[] newArray(int size) {
            return new EditedMeetingActionItem[size];
        }
    };

}
