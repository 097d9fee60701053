/*
 * Holds a date label, a title label and a hyperlink string as a Parcelable value object;
 * SummarySessionModel creates one as its default subtitle. writeToParcel and the Parcel
 * constructor share the field order date, title, hyperlink, and equals and hashCode cover all
 * three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@androidx.annotation.Keep
public class SummarySessionSubTitleModel implements Parcelable {

    public String dateLabel = "";
    public String titleLabel = "";
    public String hyperlink = "";

    public SummarySessionSubTitleModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.dateLabel = (String) in.readValue(loader);
        this.titleLabel = (String) in.readValue(loader);
        // A null written for any field is read back as null and overrides the empty-string
        // default.
        this.hyperlink = (String) in.readValue(loader);
    }

    /**
     * With false the assignments are skipped, but the same empty strings are already set by the
     * initializers.
     */
    public SummarySessionSubTitleModel(boolean allowSetDefaultProperties) {
        if (allowSetDefaultProperties) {
            this.dateLabel = "";
            this.titleLabel = "";
            this.hyperlink = "";
        }
    }

    public SummarySessionSubTitleModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps a subclass instance from ever equaling an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        SummarySessionSubTitleModel that = (SummarySessionSubTitleModel) o;
        return Objects.equals(this.dateLabel, that.dateLabel) &&
                Objects.equals(this.titleLabel, that.titleLabel) &&
                Objects.equals(this.hyperlink, that.hyperlink);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single null is 31, so with all three fields null the value runs 7,
        // then 31*7+31 = 248, then 7719, then 239320.
        int hashCode = 7;
        hashCode = 31 * hashCode + java.util.Objects.hash(dateLabel);
        hashCode = 31 * hashCode + java.util.Objects.hash(titleLabel);
        hashCode = 31 * hashCode + java.util.Objects.hash(hyperlink);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only dateLabel is printed; instances that differ only in title or hyperlink print the
        // same.
        return String.format(
                "SummarySessionSubTitleModel" +
                        "{dateLabel=%s}",
                LogHelper.debugStringValue("dateLabel", this.dateLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.dateLabel);
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.hyperlink);
    }

    public static final Creator<SummarySessionSubTitleModel> CREATOR = new Creator<SummarySessionSubTitleModel>() {
        @Override
        public SummarySessionSubTitleModel createFromParcel(Parcel in) {
            return new SummarySessionSubTitleModel(in);
        }

        @Override
        public SummarySessionSubTitleModel[] newArray(int size) {
            return new SummarySessionSubTitleModel[size];
        }
    };
}
