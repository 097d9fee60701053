/*
 * Groups the edited action items of one meeting summary under three ids, and can be parcelled
 * between components. The list holds EditedMeetingActionItem values, which travel inside the
 * parcel through their own writeToParcel and CREATOR. Equality compares all four fields, and the
 * list comparison goes element by element. toString shows only meetingContainerId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class EditedMeetingActionItems implements Parcelable {

    public UUID meetingContainerId;

    public UUID meetingSummaryId;

    public UUID actionItemId;

    public List<EditedMeetingActionItem> editedActionItems;

    public EditedMeetingActionItems () {
        this(true);
    }

    /**
     * The true branch gives the three ids the shared EMPTY_UUID constant and gives the list an
     * empty mutable ArrayList, so callers can add items right away. The false branch leaves all
     * four fields null.
     */
    public EditedMeetingActionItems(boolean setDefaults) {
        if (setDefaults) {
            this.meetingContainerId = ModelConstants.EMPTY_UUID;
            this.meetingSummaryId = ModelConstants.EMPTY_UUID;
            this.actionItemId = ModelConstants.EMPTY_UUID;
            this.editedActionItems = new ArrayList<>(0);
        }
    }

    /**
     * readValue rebuilds the list as an ArrayList. Each element's class is resolved by name
     * through classLoader, and the element is built by that class's CREATOR. The unchecked cast
     * does not check the element types.
     */
    @SuppressWarnings("unchecked")
    public EditedMeetingActionItems(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        meetingContainerId = (UUID)in.readValue(classLoader);
        meetingSummaryId = (UUID)in.readValue(classLoader);
        actionItemId = (UUID)in.readValue(classLoader);
        editedActionItems = (List<EditedMeetingActionItem>)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditedMeetingActionItems that = (EditedMeetingActionItems) o;
        // List equality depends on order: it uses EditedMeetingActionItem.equals on each pair of
        // elements, so the same items in a different order are not equal.
        return Objects.equals(this.meetingContainerId, that.meetingContainerId)&&
            Objects.equals(this.meetingSummaryId, that.meetingSummaryId)&&
            Objects.equals(this.actionItemId, that.actionItemId)&&
            Objects.equals(this.editedActionItems, that.editedActionItems);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(meetingContainerId);
        result = 31 * result + Objects.hash(meetingSummaryId);
        result = 31 * result + Objects.hash(actionItemId);
        result = 31 * result + Objects.hash(editedActionItems);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EditedMeetingActionItems{meetingContainerId=%s}",
            LogHelper.debugStringValue("meetingContainerId", meetingContainerId));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingContainerId);
        dest.writeValue(meetingSummaryId);
        dest.writeValue(actionItemId);
        // writeValue writes a List element by element, and records each item's class name so the
        // reader can find that item's CREATOR.
        dest.writeValue(editedActionItems);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EditedMeetingActionItems> CREATOR = new Parcelable.Creator<EditedMeetingActionItems>() {
        @Override
        public EditedMeetingActionItems createFromParcel(Parcel in) {
            return new EditedMeetingActionItems(in);
        }

        @Override
        public EditedMeetingActionItems[] newArray(int size) {
            return new EditedMeetingActionItems[size];
        }
    };

}
