/*
 * Bundles a whiteboard's access setting with the text and choices needed to present it, and
 * carries them through Android parcels. The bundle holds an accessibility hint, the current access
 * type, a member name, a drop-down title and a list of WhiteboardAccessOption entries. The Parcel
 * constructor reads the five values in the order writeToParcel writes them, and each option in the
 * list is rebuilt through its own CREATOR. equals and hashCode both cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Whiteboard access details together with the available access type options
 */
public class WhiteboardAccessInfo
        implements
        Parcelable {
    /**
     * Hint that can be given to any accessibility feature like Talkback, or similar
     */
    public String accessibilityLabelHint = "";

    /**
     * Access type for the whiteboard.
     */
    public WhiteboardAccessType accessType;

    /**
     * Member name
     */
    public String memberName = "";

    /**
     * Title for the drop down
     */
    public String dropDownTitle = "";

    /**
     * List of access type options.
     */
    public List<WhiteboardAccessOption> accessOptions;

    /**
     * Delegates to this(true), so the option list is never null on a default instance.
     */
    public WhiteboardAccessInfo() {
        this(true);
    }

    /**
     * The class loader lets readValue find WhiteboardAccessOption's CREATOR for the list elements.
     * The list cast is unchecked, so the elements are whatever was parcelled.
     */
    public WhiteboardAccessInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        accessibilityLabelHint = (String) parcel.readValue(classLoader);
        accessType = (WhiteboardAccessType) parcel.readValue(classLoader);
        memberName = (String) parcel.readValue(classLoader);
        dropDownTitle = (String) parcel.readValue(classLoader);
        accessOptions = (List<WhiteboardAccessOption>) parcel.readValue(classLoader);
    }

    /**
     * With true, accessType becomes the first declared WhiteboardAccessType constant and
     * accessOptions an empty list. With false, both stay null and the strings keep their empty
     * defaults.
     */
    public WhiteboardAccessInfo(boolean values) {
        if (values) {
            accessibilityLabelHint = "";
            WhiteboardAccessType types[] = WhiteboardAccessType.values();
            accessType = types[0];
            memberName = "";
            dropDownTitle = "";
            accessOptions = new ArrayList<>();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardAccessInfo that = (WhiteboardAccessInfo) o;
        // Options are compared element by element in list order, so the same options in another
        // order make two infos unequal. accessType is compared on its own; nothing here checks
        // that it matches any option.
        return Objects.equals(accessibilityLabelHint, that.accessibilityLabelHint) &&
                Objects.equals(accessType, that.accessType) &&
                Objects.equals(memberName, that.memberName) &&
                Objects.equals(dropDownTitle, that.dropDownTitle) &&
                Objects.equals(accessOptions, that.accessOptions);
    }

    @Override
    public int hashCode() {
        // Each field is mixed in as 31*result + Objects.hash(field). An empty string and a null
        // string both contribute 31, even though equals tells them apart.
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(accessibilityLabelHint); // accessibilityLabelHint
        result = prime * result + Objects.hash(accessType); // accessType
        result = prime * result + Objects.hash(memberName); // memberName
        result = prime * result + Objects.hash(dropDownTitle); // dropDownTitle
        result = prime * result + Objects.hash(accessOptions); // accessOptions
        return result;
    }

    @Override
    public String toString() {
        // Only the accessibility hint is printed.
        return String.format(
                "WhiteboardAccessInfo{" +
                        "accessibilityLabelHint=%s" +
                        "}",
                LogHelper.debugStringValue("accessibilityLabelHint", accessibilityLabelHint)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(accessibilityLabelHint);
        parcel.writeValue(accessType);
        parcel.writeValue(memberName);
        parcel.writeValue(dropDownTitle);
        parcel.writeValue(accessOptions);
    }

    public static final Creator<WhiteboardAccessInfo> CREATOR = new Creator<WhiteboardAccessInfo>() {
        @Override
        public WhiteboardAccessInfo createFromParcel(Parcel parcel) {
            return new WhiteboardAccessInfo(parcel);
        }

        @Override
        public WhiteboardAccessInfo[] newArray(int size) {
            return new WhiteboardAccessInfo[size];
        }
    };
}
