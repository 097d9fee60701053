/*
 * Describes the header of an invite-and-remind view: a title label, back, invite and remind
 * buttons, and a list of tab items. It crosses a Parcel as five values in a fixed order, with the
 * whole tab list sent as one value. equals and hashCode cover every field, including the list
 * contents in their order, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantListInviteAndRemindHeader implements Parcelable {
    public Label title;

    public Button backButton;

    public Button inviteButton;

    public Button remindButton;

    /**
     * Objects.equals compares lists element by element in order, so two headers holding the same
     * tabs in a different order are not equal.
     */
    public List<ParticipantListInviteAndRemindHeaderTabItem> tabItems;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantListInviteAndRemindHeader that = (ParticipantListInviteAndRemindHeader) o;
        return Objects.equals(title, that.title)
                && Objects.equals(backButton, that.backButton)
                && Objects.equals(inviteButton, that.inviteButton)
                && Objects.equals(remindButton, that.remindButton)
                && Objects.equals(tabItems, that.tabItems);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(backButton);
        result = 31 * result + Objects.hash(inviteButton);
        result = 31 * result + Objects.hash(remindButton);
        // The list hash depends on element order and on each item's hashCode, which for a tab item
        // includes both its Button part and its tab type.
        result = 31 * result + Objects.hash(tabItems);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInviteAndRemindHeader{title=%s}",
                LogHelper.debugStringValue("title", title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(backButton);
        dest.writeValue(inviteButton);
        dest.writeValue(remindButton);
        // For a List, writeValue writes the length and then each element through writeValue, so
        // every tab item goes through its own writeToParcel.
        dest.writeValue(tabItems);
    }

    public ParticipantListInviteAndRemindHeader(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        title = (Label) in.readValue(loader);
        backButton = (Button) in.readValue(loader);
        inviteButton = (Button) in.readValue(loader);
        remindButton = (Button) in.readValue(loader);
        // The cast is unchecked: readValue builds a list whose element types come from the parcel
        // data, not from this declaration.
        tabItems = (List<ParticipantListInviteAndRemindHeaderTabItem>) in.readValue(loader);
    }

    public static final Creator<ParticipantListInviteAndRemindHeader> CREATOR = new Creator<ParticipantListInviteAndRemindHeader>() {
        @Override
        public ParticipantListInviteAndRemindHeader createFromParcel(Parcel in) {
            return new ParticipantListInviteAndRemindHeader(in);
        }

        @Override
        public ParticipantListInviteAndRemindHeader[] newArray(int size) {
            return new ParticipantListInviteAndRemindHeader[size];
        }
    };

    public ParticipantListInviteAndRemindHeader(boolean useDefaults) {
        if (useDefaults) {
            this.title = new Label();
            // All three buttons share the one EMPTY_BUTTON reference.
            this.backButton = ModelConstants.EMPTY_BUTTON;
            this.inviteButton = ModelConstants.EMPTY_BUTTON;
            this.remindButton = ModelConstants.EMPTY_BUTTON;
            // Starts empty with zero capacity, so a default header has no tabs.
            this.tabItems = new ArrayList<>(0);
        }
    }

    public ParticipantListInviteAndRemindHeader() {
        this(true);
    }
}
