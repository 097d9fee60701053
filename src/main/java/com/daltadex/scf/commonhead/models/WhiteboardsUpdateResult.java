/*
 * Bundles a whiteboard list with a view state and several display strings, and moves them across
 * Android Parcels. The Parcel constructor reads the eight fields in the same order writeToParcel
 * writes them. Inserting or reordering a field on one side without the other shifts every later
 * value and breaks the casts. equals and hashCode cover all eight fields, while toString reports
 * only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardsUpdateResult implements Parcelable {

    public WhiteboardsViewType type;
    public List<WhiteboardItem> whiteboardList;
    public String additionInfoTitle = "";
    public String additionInfoContent = "";
    public String additionMobileInfoTitle = "";
    public String additionMobileInfoContent = "";
    public String additionButtionContent = "";
    public String accessibilityContent = "";

    /**
     * When initData is false, type and whiteboardList stay null while the strings keep their
     * declared empty values.
     */
    public WhiteboardsUpdateResult(boolean initData) {
        if (initData) {
            // values()[0] is Unknown, the first constant of WhiteboardsViewType, so a fresh result
            // starts in the Unknown state with an empty list and empty strings.
            type = WhiteboardsViewType.values()[0];
            whiteboardList = new ArrayList<WhiteboardItem>(0);
            additionInfoTitle = "";
            additionInfoContent = "";
            additionMobileInfoTitle = "";
            additionMobileInfoContent = "";
            additionButtionContent = "";
            accessibilityContent = "";
        }
    }

    public WhiteboardsUpdateResult() {
        this(true);
    }

    public WhiteboardsUpdateResult(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        type = (WhiteboardsViewType)in.readValue(loader);
        // The cast is unchecked: readValue rebuilds the list from its written entries and nothing
        // here verifies the element type.
        whiteboardList = (List<WhiteboardItem>)in.readValue(loader);
        additionInfoTitle = (String)in.readValue(loader);
        additionInfoContent = (String)in.readValue(loader);
        additionMobileInfoTitle = (String)in.readValue(loader);
        additionMobileInfoContent = (String)in.readValue(loader);
        additionButtionContent = (String)in.readValue(loader);
        accessibilityContent = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WhiteboardsUpdateResult target = (WhiteboardsUpdateResult)o;
        // The list compares element by element in order, so two results holding the same items in
        // a different order are not equal.
        return Objects.equals(type, target.type)
            && Objects.equals(whiteboardList, target.whiteboardList)
            && Objects.equals(additionInfoTitle, target.additionInfoTitle)
            && Objects.equals(additionInfoContent, target.additionInfoContent)
            && Objects.equals(additionMobileInfoTitle, target.additionMobileInfoTitle)
            && Objects.equals(additionMobileInfoContent, target.additionMobileInfoContent)
            && Objects.equals(additionButtionContent, target.additionButtionContent)
            && Objects.equals(accessibilityContent, target.accessibilityContent);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Each step multiplies the running total by 31 before adding the next field's
        // Objects.hash, so field order matters; with every field null the first step gives 31*7+31
        // = 248.
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(whiteboardList);
        result = prime * result + Objects.hash(additionInfoTitle);
        result = prime * result + Objects.hash(additionInfoContent);
        result = prime * result + Objects.hash(additionMobileInfoTitle);
        result = prime * result + Objects.hash(additionMobileInfoContent);
        result = prime * result + Objects.hash(additionButtionContent);
        result = prime * result + Objects.hash(accessibilityContent);
        return result;
    }

    @Override
    public String toString() {
        // Only type goes into the text; the list and strings are not shown.
        return String.format(
            "WhiteboardsUpdateResult{"
                + "type=%s"
                + "}",
            LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(whiteboardList);
        dest.writeValue(additionInfoTitle);
        dest.writeValue(additionInfoContent);
        dest.writeValue(additionMobileInfoTitle);
        dest.writeValue(additionMobileInfoContent);
        dest.writeValue(additionButtionContent);
        dest.writeValue(accessibilityContent);
    }

    @Override
    public int describeContents() {
        // Zero flags that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays of this type from a
     * Parcel.
     */
    public static final Creator<WhiteboardsUpdateResult> CREATOR = new Creator<WhiteboardsUpdateResult>() {
        @Override
        public WhiteboardsUpdateResult createFromParcel(Parcel in) {
            return new WhiteboardsUpdateResult(in);
        }

        @Override
        public WhiteboardsUpdateResult[] newArray(int size) {
            return new WhiteboardsUpdateResult[size];
        }
    };
}
