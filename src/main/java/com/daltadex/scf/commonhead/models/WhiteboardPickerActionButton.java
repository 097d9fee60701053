/*
 * Holds a picker action button's title, its visible and enabled flags, and two accessibility
 * texts. It moves them through Android Parcels in a fixed five-field order. A newly built button
 * is visible and enabled with empty texts, and equals and hashCode compare all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardPickerActionButton implements Parcelable
{
    public String title;
    public boolean visible;
    public boolean enable;
    public String accessibilityLabelText;
    public String accessibilityHintText;

    public WhiteboardPickerActionButton(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.title = (String)parcel.readValue(classLoader);
        // Two Boolean slots in a row, visible before enable as in writeToParcel. Swapping them
        // would silently exchange the flags, since both casts would still succeed.
        this.visible = (Boolean)parcel.readValue(classLoader);
        this.enable = (Boolean)parcel.readValue(classLoader);
        this.accessibilityLabelText = (String)parcel.readValue(classLoader);
        this.accessibilityHintText = (String)parcel.readValue(classLoader);
    }

    /**
     * visible and enable start true and all texts start empty whatever setDefaults is; the branch
     * only repeats the empty strings.
     */
    public WhiteboardPickerActionButton(boolean setDefaults) {
        this.title = "";
        this.visible = true;
        this.enable = true;
        this.accessibilityLabelText = "";
        this.accessibilityHintText = "";

        if (setDefaults) {
            title = "";
            accessibilityLabelText = "";
            accessibilityHintText = "";
        }
    }

    public WhiteboardPickerActionButton() {
        this(true);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass never equals this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        WhiteboardPickerActionButton other = (WhiteboardPickerActionButton)o;
        return Objects.equals(title, other.title)
            && Objects.equals(visible, other.visible)
            && Objects.equals(enable, other.enable)
            && Objects.equals(accessibilityLabelText, other.accessibilityLabelText)
            && Objects.equals(accessibilityHintText, other.accessibilityHintText);
    }

    @Override
    public int hashCode() {
        // Worked number for both flags true: each Objects.hash(true) is 31 + 1231 = 1262, so after
        // the title step the result updates twice as r = 31 * r + 1262.
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);

        return result;
    }

    @Override
    public String toString() {
        // Only title goes into the text, passed with its field name to LogHelper.debugStringValue.
        return String.format("WhiteboardPickerActionButton{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors or other special contents in the parcelled
        // form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(title);
        out.writeValue(visible);
        out.writeValue(enable);
        out.writeValue(accessibilityLabelText);
        out.writeValue(accessibilityHintText);
    }

    /**
     * Android uses this static CREATOR to recreate the button from a Parcel and to build typed
     * arrays.
     */
    public static final Parcelable.Creator<WhiteboardPickerActionButton> CREATOR = new Parcelable.Creator<WhiteboardPickerActionButton>() {        
        @Override
        public WhiteboardPickerActionButton createFromParcel(Parcel in) {
            return new WhiteboardPickerActionButton(in);
        }

        @Override
        public WhiteboardPickerActionButton[] newArray(int size) {
            return new WhiteboardPickerActionButton[size];
        }        
    };
}
