/*
 * Holds the text, character limit and two buttons for a create-group dialog, and makes them
 * Parcelable so they can cross Android process or component boundaries. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, because readValue returns values by
 * position and each is cast to a fixed type. equals and hashCode cover every field, while toString
 * shows only the title, passed through LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class CreateSpaceGroupInfo implements Parcelable {

    /**
     * The Android framework finds this public static CREATOR field by name to rebuild instances.
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CreateSpaceGroupInfo> CREATOR = new Creator<CreateSpaceGroupInfo>() {
        public CreateSpaceGroupInfo createFromParcel(Parcel source) {
            return new CreateSpaceGroupInfo(source);
        }

        public CreateSpaceGroupInfo[] newArray(int size) {
            return new CreateSpaceGroupInfo[size];
        }
    };

    public String createGroupTitle = "";
    public String createGroupDescription = "";
    public String createGroupNamePlaceholder = "";
    /**
     * Neither constructor that takes a flag changes this, so it stays 50 unless it is set
     * afterwards or read from a Parcel.
     */
    public long maxCharCount = 50;
    public Button createButton;
    public Button cancelButton;

    /**
     * Reads values in the exact order writeToParcel wrote them. Swapping two lines would put a
     * String into a Button field, or the reverse, and fail the cast. maxCharCount unboxes a Long,
     * which is never null here because it was written from a primitive.
     */
    public CreateSpaceGroupInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        createGroupTitle = (String) (in.readValue(loader));
        createGroupDescription = (String) (in.readValue(loader));
        createGroupNamePlaceholder = (String) (in.readValue(loader));
        maxCharCount = (Long) (in.readValue(loader));
        createButton = (Button) (in.readValue(loader));
        cancelButton = (Button) (in.readValue(loader));
    }

    /**
     * With true, both buttons get the same ModelConstants.EMPTY_BUTTON reference. With false, they
     * stay null, while the strings keep "" from their declarations.
     */
    public CreateSpaceGroupInfo(boolean useEmptyValues) {
        if (useEmptyValues) {
            createGroupTitle = "";
            createGroupDescription = "";
            createGroupNamePlaceholder = "";
            createButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public CreateSpaceGroupInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        CreateSpaceGroupInfo that = (CreateSpaceGroupInfo) o;
        return Objects.equals(createGroupTitle, that.createGroupTitle)
                && Objects.equals(createGroupDescription, that.createGroupDescription)
                && Objects.equals(createGroupNamePlaceholder, that.createGroupNamePlaceholder)
                && Objects.equals(maxCharCount, that.maxCharCount)
                && Objects.equals(createButton, that.createButton)
                && Objects.equals(cancelButton, that.cancelButton);
    }

    /**
     * Each step folds in Objects.hash of one field, which is 31 plus that field's hash. For
     * example, maxCharCount 50 contributes 31 + 50 = 81 at its step.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(createGroupTitle);
        result = 31 * result + Objects.hash(createGroupDescription);
        result = 31 * result + Objects.hash(createGroupNamePlaceholder);
        result = 31 * result + Objects.hash(maxCharCount);
        result = 31 * result + Objects.hash(createButton);
        result = 31 * result + Objects.hash(cancelButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CreateSpaceGroupInfo{createGroupTitle=%s}",
            LogHelper.debugStringValue("createGroupTitle", createGroupTitle));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(createGroupTitle);
        dest.writeValue(createGroupDescription);
        dest.writeValue(createGroupNamePlaceholder);
        dest.writeValue(maxCharCount);
        dest.writeValue(createButton);
        dest.writeValue(cancelButton);
    }

}
