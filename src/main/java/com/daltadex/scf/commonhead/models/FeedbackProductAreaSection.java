/*
 * Describes a product-area picker section: a header, placeholder text, the selectable
 * ProductAreaInfo entries and the current selection, carried through a Parcel. Fields are written
 * and read in one fixed order, so adding a field means updating writeToParcel, the Parcel
 * constructor, equals and hashCode together. Default construction gives an empty list and a fresh
 * ProductAreaInfo as the selection rather than null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackProductAreaSection implements Parcelable {
    public FeedbackTextData productAreaHeader;
    public String placeholderText = "";
    public List<ProductAreaInfo> productAreaInfos;
    public ProductAreaInfo selectedType;

    public final static Creator<FeedbackProductAreaSection> CREATOR = new Creator<FeedbackProductAreaSection>() {
        @Override
        public FeedbackProductAreaSection createFromParcel(Parcel in) {
            return new FeedbackProductAreaSection(in);
        }

        @Override
        public FeedbackProductAreaSection[] newArray(int size) {
            return new  FeedbackProductAreaSection[size];
        }
    };

    public FeedbackProductAreaSection() {
        this(true);
    }

    public FeedbackProductAreaSection(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        productAreaHeader  = (FeedbackTextData)in.readValue(cl);
        placeholderText  = (String)in.readValue(cl);
        // The list comes back from readValue as a raw List with its elements read using the same
        // class loader; the cast to List<ProductAreaInfo> is unchecked, so element types are not
        // verified here.
        productAreaInfos  = (List)in.readValue(cl);
        selectedType  = (ProductAreaInfo)in.readValue(cl);
    }

    public FeedbackProductAreaSection(boolean createWithDefaultValues) {
        if(createWithDefaultValues) {
            productAreaHeader = new FeedbackTextData();
            placeholderText = "";
            // Empty list with zero initial capacity; it grows on the first add.
            productAreaInfos = new ArrayList<>(0);
            // The default selection is a new ProductAreaInfo, not an element of productAreaInfos.
            selectedType = new ProductAreaInfo();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackProductAreaSection that = (FeedbackProductAreaSection) o;
        // List equality is element by element in order, so the same entries in a different order
        // make two sections unequal.
        return Objects.equals(productAreaHeader, that.productAreaHeader) && Objects.equals(placeholderText, that.placeholderText) && Objects.equals(productAreaInfos, that.productAreaInfos) && Objects.equals(selectedType, that.selectedType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(productAreaHeader);
        result = 31 * result + Objects.hash(placeholderText);
        result = 31 * result + Objects.hash(productAreaInfos);
        result = 31 * result + Objects.hash(selectedType);
        return result;
    }

    @Override
    public String toString() {
        // Only the header goes into the string.
        return String.format("FeedbackProductAreaSection{productAreaHeader=%s}", LogHelper.debugStringValue("productAreaHeader", productAreaHeader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productAreaHeader);
        dest.writeValue(placeholderText);
        dest.writeValue(productAreaInfos);
        dest.writeValue(selectedType);
    }
}
