/*
 * Holds the list of file share buttons and moves it across Android parcels as a single value. The
 * no-argument constructor starts with an empty list, while passing false leaves the list null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The paper clip menu of the message input.
 */
public class PaperClipMenu implements Parcelable {

    public List<FileShareButton> fileShareButtons;

    public static final Creator<PaperClipMenu> CREATOR = new Creator<PaperClipMenu>() {
        @Override
        public PaperClipMenu createFromParcel(Parcel in) {
            return new PaperClipMenu(in);
        }

        @Override
        public PaperClipMenu[] newArray(int size) {
            return new PaperClipMenu[size];
        }
    };

    public PaperClipMenu() {
        this(true);
    }

    /**
     * With generateDefaultValues false, the object fields stay null.
     */
    public PaperClipMenu(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            fileShareButtons = new ArrayList<FileShareButton>(0);
        }
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public PaperClipMenu(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast is unchecked. The list is rebuilt from the values stored in the parcel, with
        // the class loader resolving the element classes.
        fileShareButtons = (List<FileShareButton>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fileShareButtons);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaperClipMenu other = (PaperClipMenu) o;
        // A null list and an empty list are not equal, so a menu built with false differs from one
        // built with the no-argument constructor. List equality also compares elements in order.
        return Objects.equals(fileShareButtons, other.fileShareButtons);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Objects.hash of one value is 31 plus that value's hash. An empty list, whose hash is 1,
        // gives 32, and a null list gives 31.
        result = 31 * result + Objects.hash(fileShareButtons);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PaperClipMenu{fileShareButtons=%s}",
            LogHelper.debugStringValue("fileShareButtons", fileShareButtons));
    }
}
