/*
 * Pairs an ExistingItemMoreOptionType with a content string and an accessibility string, as an
 * Android Parcelable. writeToParcel and the Parcel constructor move the three fields in the same
 * order, and CREATOR hands that constructor to the framework. equals and hashCode use all three
 * fields, while toString uses only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ExistingItemMoreOption implements Parcelable{
    public ExistingItemMoreOptionType type;
    public String content = "";
    public String accessibilityContent = "";

    public ExistingItemMoreOption(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads in write order: type, content, then accessibilityContent. Swapping two reads would
        // cast a String to the enum and throw.
        this.type = (ExistingItemMoreOptionType)in.readValue(loader);
        this.content = (String)in.readValue(loader);
        this.accessibilityContent = (String)in.readValue(loader);
    }

    public ExistingItemMoreOption(boolean init) {
        if (init) {
            // Defaults type to the first constant, Unknow, so a default option holds Unknow rather
            // than null.
            this.type = ExistingItemMoreOptionType.values()[0];
            this.content = "";
            this.accessibilityContent = "";
        }
    }

    public ExistingItemMoreOption() {
        this(true);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.content);
        dest.writeValue(this.accessibilityContent);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<ExistingItemMoreOption> CREATOR = new Creator<ExistingItemMoreOption>() {
        public ExistingItemMoreOption createFromParcel(Parcel in) {
            return new ExistingItemMoreOption(in);
        }

        public ExistingItemMoreOption[] newArray(int size) {
            return new ExistingItemMoreOption[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Rejects null and any object whose runtime class differs, including subclasses, before
        // the cast below.
        if (null == obj || getClass() != obj.getClass())
            return false;
        ExistingItemMoreOption src = (ExistingItemMoreOption) obj;
        return Objects.equals(this.type, src.type)
                && Objects.equals(this.content, src.content)
                && Objects.equals(this.accessibilityContent, src.accessibilityContent);
    }

    @Override
    public int hashCode() {
        // Example: with type and both strings null, the seed goes 7, 248, 7719, 239320.
        int seed = 7;
        seed = 31 * seed + Objects.hash(type);
        seed = 31 * seed + Objects.hash(content);
        seed = 31 * seed + Objects.hash(accessibilityContent);
        return seed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExistingItemMoreOption");
        sb.append("{");
        sb.append("type=");
        sb.append(LogHelper.debugStringValue("type", this.type));
        // TODO add other fields if needed
        sb.append("}");
        return sb.toString();
    }
}
