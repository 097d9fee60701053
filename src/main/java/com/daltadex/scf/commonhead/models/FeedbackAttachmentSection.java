/*
 * Pairs a list of selected upload file details with a visibility value and moves them through
 * Android Parcels. The constructors give an empty list and the first visibility constant, and
 * CREATOR rebuilds an instance through the Parcel constructor, which reads the two values in
 * writeToParcel's order. equals and hashCode use both fields, and toString shows only the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackAttachmentSection implements Parcelable {
    public List<FeedbackUploadFileDetail> selectedFiles;
    public FeedbackItemVisibility itemVisibility;

    public FeedbackAttachmentSection() {
        this(true);
    }

    public FeedbackAttachmentSection(boolean constructDefaults) {
        if (constructDefaults) {
            selectedFiles = new ArrayList<>(0);
            // values()[0] is the first declared FeedbackItemVisibility constant, so enum order
            // decides the default; with false, both fields stay null.
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    @SuppressWarnings({"unchecked"})
    public FeedbackAttachmentSection(Parcel p) {
        ClassLoader cl = getClass().getClassLoader();
        // The list comes back as a new list with its elements restored through this class's
        // loader, and the unchecked cast does not check their type.
        selectedFiles = (List<FeedbackUploadFileDetail>)p.readValue(cl);
        itemVisibility = (FeedbackItemVisibility)p.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            FeedbackAttachmentSection e = (FeedbackAttachmentSection)object;
            // List equality compares elements in order, so the same files in another order make
            // two sections unequal.
            return Objects.equals(selectedFiles, e.selectedFiles)
                    && Objects.equals(itemVisibility, e.itemVisibility);
        }
    }

    public int hashCode() {
        int r = 7 * 31+ Objects.hash(selectedFiles);
        r = r * 31+ Objects.hash(itemVisibility);
        return r;
    }

    public String toString() {
        return String.format("FeedbackAttachmentSection{selectedFiles=%s}", LogHelper.debugStringValue("selectedFiles", selectedFiles));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(selectedFiles);
        out.writeValue(itemVisibility);
    }

    public static final Creator<FeedbackAttachmentSection> CREATOR = new Creator<FeedbackAttachmentSection>() {
        @Override
        public FeedbackAttachmentSection createFromParcel(Parcel in) {
            return new FeedbackAttachmentSection(in);
        }

        @Override
        public FeedbackAttachmentSection[] newArray(int size) {
            return new FeedbackAttachmentSection[size];
        }
    };

}
