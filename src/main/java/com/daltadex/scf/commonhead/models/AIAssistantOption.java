/*
 * Holds one AI-assistant setting (its kind, a list of choice items, a title, extra text and
 * visibility and enabled flags) and carries it across Android Parcels. The no-argument constructor
 * fills in defaults. The Parcel constructor rebuilds an instance by reading the six fields in the
 * exact order that writeToParcel writes them, so the two methods must change together. equals and
 * hashCode cover all six fields, including an element-by-element compare of the item list, but
 * toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AIAssistantOption implements Parcelable {

    public AIAssistantOptionType type;

    public List<AIAssistantOptionItem> optionItems;

    public String title = "";

    public String extraInfo = "";

    public boolean isVisible = true;

    public boolean enabled = true;

    public AIAssistantOption() {
        this(true);
    }

    /**
     * With init false, type and optionItems stay null, and title and extraInfo keep their ""
     * initializers. With init true, type becomes the first constant, None, and the list is empty
     * but mutable.
     */
    public AIAssistantOption(boolean init) {
        if (init) {
            this.type = AIAssistantOptionType.values()[0];
            this.optionItems = new ArrayList<>(0);
            this.title = "";
            this.extraInfo = "";
        }
    }

    public AIAssistantOption(Parcel in) {
        // The class's own loader resolves the enum and the item classes inside the list. Each cast
        // below assumes the value written at the same position in writeToParcel.
        ClassLoader loader = this.getClass().getClassLoader();
        type = (AIAssistantOptionType) in.readValue(loader);
        optionItems = (List<AIAssistantOptionItem>) in.readValue(loader);
        title = (String) in.readValue(loader);
        extraInfo = (String) in.readValue(loader);
        isVisible = (Boolean) in.readValue(loader);
        enabled = (Boolean) in.readValue(loader);
    }

    public static final Parcelable.Creator<AIAssistantOption> CREATOR = new Parcelable.Creator<AIAssistantOption>() {
        @Override
        public AIAssistantOption[] newArray(int size) {
            return new AIAssistantOption[size];
        }

        @Override
        public AIAssistantOption createFromParcel(Parcel in) {
            return new AIAssistantOption(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AIAssistantOption that = (AIAssistantOption) o;

        return Objects.equals(this.type, that.type) &&
                Objects.equals(this.optionItems, that.optionItems) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.extraInfo, that.extraInfo) &&
                Objects.equals(this.isVisible, that.isVisible) &&
                Objects.equals(this.enabled, that.enabled) && true;
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as 31*hash plus Objects.hash(field). Objects.hash of a
        // single value is 31 plus that value's hashCode, or 31 for null; for example, isVisible
        // true adds 31+1231=1262.
        int hash = 7;

        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(optionItems);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(extraInfo);
        hash = 31 * hash + Objects.hash(isVisible);
        hash = 31 * hash + Objects.hash(enabled);

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("AIAssistantOption").append("{");
        sb.append("type=").append(LogHelper.debugStringValue("type", type));

        sb.append("}");

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(optionItems);
        out.writeValue(title);
        out.writeValue(extraInfo);
        out.writeValue(isVisible);
        out.writeValue(enabled);
    }

}
