/*
 * Carries five display strings (two caption lines, an icon name, and a title and subtitle label)
 * as a Parcelable value object. It is either built empty or rebuilt from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor list the fields in one shared order, and equals and
 * hashCode both cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@androidx.annotation.Keep
public class SummaryInitialState implements Parcelable {
    public String mainCaptionTitle = "";
    public String mainCaptionSubtitle = "";
    public String iconName = "";
    public String titleLabel = "";
    public String subTitleLabel = "";

    /**
     * Reads in the order writeToParcel writes; a null stored by the writer comes back as null and
     * replaces the empty-string default.
     */
    public SummaryInitialState(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.mainCaptionTitle = (String) in.readValue(loader);
        this.mainCaptionSubtitle = (String) in.readValue(loader);
        this.iconName = (String) in.readValue(loader);
        this.titleLabel = (String) in.readValue(loader);
        this.subTitleLabel = (String) in.readValue(loader);
    }

    /**
     * With false the assignments are skipped, but the initializers already hold empty strings, so
     * either argument gives equal instances.
     */
    public SummaryInitialState(boolean allowSetDefaultProperties) {
        if (allowSetDefaultProperties) {
            this.mainCaptionTitle = "";
            this.mainCaptionSubtitle = "";
            this.iconName = "";
            this.titleLabel = "";
            this.subTitleLabel = "";
        }
    }

    public SummaryInitialState() {
        this(true);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        SummaryInitialState that = (SummaryInitialState) o;
        return Objects.equals(this.mainCaptionTitle, that.mainCaptionTitle) &&
                Objects.equals(this.mainCaptionSubtitle, that.mainCaptionSubtitle) &&
                Objects.equals(this.iconName, that.iconName) &&
                Objects.equals(this.titleLabel, that.titleLabel) &&
                Objects.equals(this.subTitleLabel, that.subTitleLabel);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash of one field, which is 31 plus that field's hashCode. With
        // all five fields null, the value runs 7, 248, 7719, 239320, 7418951, 229987512.
        int hashCode = 7;
        hashCode = 31 * hashCode + java.util.Objects.hash(mainCaptionTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(mainCaptionSubtitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(iconName);
        hashCode = 31 * hashCode + java.util.Objects.hash(titleLabel);
        hashCode = 31 * hashCode + java.util.Objects.hash(subTitleLabel);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only mainCaptionTitle is shown, so the output cannot tell instances apart by the other
        // four fields.
        return String.format(
                "SummaryInitialState" +
                        "{mainCaptionTitle=%s}",
                LogHelper.debugStringValue("mainCaptionTitle", this.mainCaptionTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mainCaptionTitle);
        dest.writeValue(this.mainCaptionSubtitle);
        dest.writeValue(this.iconName);
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.subTitleLabel);
    }

    public static final Creator<SummaryInitialState> CREATOR = new Creator<SummaryInitialState>() {
        @Override
        public SummaryInitialState createFromParcel(Parcel in) {
            return new SummaryInitialState(in);
        }

        @Override
        public SummaryInitialState[] newArray(int size) {
            return new SummaryInitialState[size];
        }
    };
}
