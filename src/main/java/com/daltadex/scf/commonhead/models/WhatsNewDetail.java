/*
 * Holds the content of a what's-new screen and moves it across Android parcels: a type and a
 * status, a header and a footer, a read-more text, a rebrand flag and a list of per-version
 * section details. writeToParcel and the Parcel constructor must handle the seven values in the
 * same order, because readValue hands them back by position. The header, the footer and each list
 * element are parcelled through their own CREATOR fields. equals and hashCode cover the same seven
 * fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhatsNewDetail
        implements
        Parcelable {
    public WhatsNewType whatsNewType;
    public WhatsNewStatus status;
    public WhatsNewHeaderFooter header;
    public WhatsNewHeaderFooter footer;
    public String featureReadMoreText = "";
    public List<WhatsNewSectionDetail> versionsWithSectionDetail;
    /**
     * Stays false even under this(false), which skips the whole initialising block.
     */
    public boolean isRebrandEnabled = false;

    /**
     * Delegates to this(true), so a default instance has no null fields.
     */
    public WhatsNewDetail() {
        this(true);
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. The class loader lets
     * readValue find the CREATOR of nested types such as WhatsNewHeaderFooter. A new field must go
     * at the same position in both methods.
     */
    public WhatsNewDetail(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        whatsNewType = (WhatsNewType) parcel.readValue(classLoader);
        status = (WhatsNewStatus) parcel.readValue(classLoader);
        header = (WhatsNewHeaderFooter) parcel.readValue(classLoader);
        footer = (WhatsNewHeaderFooter) parcel.readValue(classLoader);
        versionsWithSectionDetail = (List<WhatsNewSectionDetail>) parcel.readValue(classLoader);
        featureReadMoreText = (String) parcel.readValue(classLoader);
        // writeValue stores the boolean boxed as a Boolean, and this cast unboxes it back.
        isRebrandEnabled = (Boolean) parcel.readValue(classLoader);
    }

    /**
     * With true, each enum field takes the first declared constant (Synchronous for the type,
     * Loading for the status), and the header, footer and list are fresh and empty. With false,
     * featureReadMoreText and isRebrandEnabled keep their declared defaults and the other fields
     * stay null.
     */
    public WhatsNewDetail(boolean values) {
        if (values) {
            WhatsNewType types[] = WhatsNewType.values();
            whatsNewType = types[0];
            WhatsNewStatus statuses[] = WhatsNewStatus.values();
            status = statuses[0];
            header = new WhatsNewHeaderFooter();
            footer = new WhatsNewHeaderFooter();
            versionsWithSectionDetail = new ArrayList<>();
            featureReadMoreText = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhatsNewDetail that = (WhatsNewDetail) o;
        // The section-detail lists are compared element by element in order, so the same versions
        // in a different order make two details unequal.
        return Objects.equals(whatsNewType, that.whatsNewType) &&
                Objects.equals(status, that.status) &&
                Objects.equals(header, that.header) &&
                Objects.equals(footer, that.footer) &&
                Objects.equals(versionsWithSectionDetail, that.versionsWithSectionDetail) &&
                Objects.equals(featureReadMoreText, that.featureReadMoreText) &&
                Objects.equals(isRebrandEnabled, that.isRebrandEnabled);
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as 31 times the running value plus Objects.hash(field),
        // which equals 31 plus that field's own hash. A null field therefore adds 31, the same as
        // an object whose hash is zero.
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(whatsNewType); // whatsNewType
        result = prime * result + Objects.hash(status); // status
        result = prime * result + Objects.hash(header); // header
        result = prime * result + Objects.hash(footer); // footer
        result = prime * result + Objects.hash(versionsWithSectionDetail); // versionsWithSectionDetail
        result = prime * result + Objects.hash(featureReadMoreText); // featureReadMoreText
        result = prime * result + Objects.hash(isRebrandEnabled); // isRebrandEnabled
        return result;
    }

    @Override
    public String toString() {
        // Only whatsNewType is printed, passed with its name to LogHelper.debugStringValue; the
        // other fields never appear.
        return String.format(
                "WhatsNewDetail{" +
                        "whatsNewType=%s" +
                        "}",
                LogHelper.debugStringValue("whatsNewType", whatsNewType)
        );
    }

    /**
     * Returns 0 because nothing parcelled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(whatsNewType);
        parcel.writeValue(status);
        parcel.writeValue(header);
        parcel.writeValue(footer);
        parcel.writeValue(versionsWithSectionDetail);
        parcel.writeValue(featureReadMoreText);
        parcel.writeValue(isRebrandEnabled);
    }

    /**
     * Android looks up this public static field by name to rebuild instances. createFromParcel
     * forwards to the Parcel constructor, and newArray returns an array filled with nulls.
     */
    public static final Creator<WhatsNewDetail> CREATOR = new Creator<WhatsNewDetail>() {
        @Override
        public WhatsNewDetail createFromParcel(Parcel parcel) {
            return new WhatsNewDetail(parcel);
        }

        @Override
        public WhatsNewDetail[] newArray(int size) {
            return new WhatsNewDetail[size];
        }
    };
}
