/*
 * Holds one order option: a title, a checked flag, two accessibility texts and a
 * WhiteboardOrderType. It passes through Android Parcels with the same five-field order on write
 * and read. equals and hashCode use all five fields, and WhiteboardOrderGroup's list comparison
 * calls this equals on each item.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardOrderItem  implements Parcelable
{
    public String title;
    public boolean checked;
    public String accessibilityLabelText;
    public String accessibilityHintText;
    public WhiteboardOrderType type;

    public WhiteboardOrderItem(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.title = (String)parcel.readValue(classLoader);
        // checked is written as a boxed Boolean and unboxed here, so this slot must not hold null.
        this.checked = (Boolean)parcel.readValue(classLoader);
        this.accessibilityLabelText = (String)parcel.readValue(classLoader);
        this.accessibilityHintText = (String)parcel.readValue(classLoader);
        this.type = (WhiteboardOrderType)parcel.readValue(classLoader);
    }

    /**
     * The texts start empty and checked starts false regardless of setDefaults. Only type depends
     * on it, becoming the first WhiteboardOrderType (Unknown) or staying null.
     */
    public WhiteboardOrderItem(boolean setDefaults) {
        this.title = "";
        this.checked = false;
        this.accessibilityLabelText = "";
        this.accessibilityHintText = "";

        if (setDefaults) {
            title = "";
            accessibilityLabelText = "";
            accessibilityHintText = "";
            type = WhiteboardOrderType.values()[0];
        }
    }

    public WhiteboardOrderItem() {
        this(true);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        WhiteboardOrderItem other = (WhiteboardOrderItem)o;
        return Objects.equals(title, other.title)
            && Objects.equals(checked, other.checked)
            && Objects.equals(accessibilityLabelText, other.accessibilityLabelText)
            && Objects.equals(accessibilityHintText, other.accessibilityHintText)
            && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Folds all five fields with multiplier 31. Objects.hash of one value is 31 plus its hash;
        // for example, checked true contributes 31 + 1231 = 1262.
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(checked);
        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);
        result = 31 * result + Objects.hash(type);

        return result;
    }

    @Override
    public String toString() {
        // Only title goes into the text, through LogHelper.debugStringValue.
        return String.format("WhiteboardOrderItem{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must stay in step with the Parcel constructor's reads.
        out.writeValue(title);
        out.writeValue(checked);
        out.writeValue(accessibilityLabelText);
        out.writeValue(accessibilityHintText);
        out.writeValue(type);
    }

    public static final Parcelable.Creator<WhiteboardOrderItem> CREATOR = new Parcelable.Creator<WhiteboardOrderItem>() {        
        @Override
        public WhiteboardOrderItem createFromParcel(Parcel in) {
            return new WhiteboardOrderItem(in);
        }

        @Override
        public WhiteboardOrderItem[] newArray(int size) {
            return new WhiteboardOrderItem[size];
        }        
    };
}
