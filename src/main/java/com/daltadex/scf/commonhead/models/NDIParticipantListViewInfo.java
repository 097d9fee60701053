/*
 * Describes a participant list screen: a title, the state of its empty view, and four buttons. The
 * boolean constructor fills defaults with a fresh NDIEmptyViewInfo and ModelConstants.EMPTY_BUTTON
 * for each button. The Parcel constructor instead rebuilds every field in the order writeToParcel
 * wrote them. Nested models go through Parcel.writeValue and readValue, so each is written with
 * its type and read back using this class's class loader.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class NDIParticipantListViewInfo implements Parcelable {
    public String title = "";
    /**
     * Null after the constructor is called with false; the no-arg constructor gives a fresh
     * default instance.
     */
    public NDIEmptyViewInfo emptyInfo;
    public Button searchParticipantButton;
    public Button sortAllParticipantsButton;
    public Button randomAssignButton;
    public Button unAssignAllButton;

    public NDIParticipantListViewInfo(Parcel in) {
        // The class loader passed to readValue lets the Parcel resolve the classes of nested
        // values such as NDIEmptyViewInfo.
        ClassLoader cl = getClass().getClassLoader();
        title = (String)in.readValue(cl);
        emptyInfo = (NDIEmptyViewInfo)in.readValue(cl);
        searchParticipantButton = (Button)in.readValue(cl);
        sortAllParticipantsButton = (Button)in.readValue(cl);
        randomAssignButton = (Button)in.readValue(cl);
        unAssignAllButton = (Button)in.readValue(cl);
    };

    public NDIParticipantListViewInfo() {
        this(true);
    }

    /**
     * All four buttons start as the same ModelConstants.EMPTY_BUTTON reference, not separate
     * copies. With false, emptyInfo and every button stay null and only title keeps its
     * initializer.
     */
    public NDIParticipantListViewInfo(boolean initDefaultValues) {
        if (initDefaultValues) {
            title = "";
            emptyInfo = new NDIEmptyViewInfo();
            searchParticipantButton = ModelConstants.EMPTY_BUTTON;
            sortAllParticipantsButton = ModelConstants.EMPTY_BUTTON;
            randomAssignButton = ModelConstants.EMPTY_BUTTON;
            unAssignAllButton = ModelConstants.EMPTY_BUTTON;
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final NDIParticipantListViewInfo other = (NDIParticipantListViewInfo) obj;
        // Two models are equal only if every field matches through its own equals, so a nested
        // NDIEmptyViewInfo that differs in any field makes the whole model unequal.
        return Objects.equals(this.title, other.title) && Objects.equals(this.emptyInfo, other.emptyInfo) && Objects.equals(this.searchParticipantButton, other.searchParticipantButton) && Objects.equals(this.sortAllParticipantsButton, other.sortAllParticipantsButton) && Objects.equals(this.randomAssignButton, other.randomAssignButton) && Objects.equals(this.unAssignAllButton, other.unAssignAllButton);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = result * prime + Objects.hash(this.title);
        result = result * prime + Objects.hash(this.emptyInfo);
        result = result * prime + Objects.hash(this.searchParticipantButton);
        result = result * prime + Objects.hash(this.sortAllParticipantsButton);
        result = result * prime + Objects.hash(this.randomAssignButton);
        result = result * prime + Objects.hash(this.unAssignAllButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the title appears in the output, formatted through LogHelper.debugStringValue.
        return String.format("NDIParticipantListViewInfo{" +
            "title=%s" +
        '}', LogHelper.debugStringValue("title", this.title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.emptyInfo);
        dest.writeValue(this.searchParticipantButton);
        dest.writeValue(this.sortAllParticipantsButton);
        dest.writeValue(this.randomAssignButton);
        dest.writeValue(this.unAssignAllButton);
    }

    public static final Creator<NDIParticipantListViewInfo> CREATOR = new Creator<NDIParticipantListViewInfo>() {
        @Override
        public NDIParticipantListViewInfo createFromParcel(Parcel source) {
            return new NDIParticipantListViewInfo(source);
        }

        @Override
        public NDIParticipantListViewInfo[] newArray(int size) {
            return new NDIParticipantListViewInfo[size];
        }
    };
}
