/*
 * Holds one numbered page of bricklets and carries it across a Parcel, page number first and list
 * second, in both writeToParcel and the Parcel constructor. Equality needs the same number and the
 * same bricklets in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A single page of Bricklets.
 */
public class BrickletPage implements Parcelable {

    public long pageNumber = 0;
    public List<Bricklet> bricklets;

    public BrickletPage(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // writeValue boxed the long as a Long, so the cast here must stay Long and not Integer.
        pageNumber = (Long) in.readValue(classLoader);
        bricklets = (List<Bricklet>) in.readValue(classLoader);
    }

    /**
     * Only the list needs a default, since pageNumber is already 0; with false the list stays
     * null.
     */
    public BrickletPage(boolean initWithDefaults) {
        if (initWithDefaults) {
            this.bricklets = new ArrayList<>(0);
        }
    }

    public BrickletPage() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrickletPage that = (BrickletPage) o;
        return  Objects.equals(pageNumber, that.pageNumber) &&
                Objects.equals(bricklets, that.bricklets);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // Objects.hash folds in the boxed Long's hash, which for small non-negative page numbers
        // equals the number itself.
        result = 31 * result + Objects.hash(pageNumber);
        result = 31 * result + Objects.hash(bricklets);

        return result;
    }

    @Override
    public String toString() {
        // Only the page number is shown, so pages with different bricklets can print the same.
        return String.format("BrickletPage{pageNumber=%s}",
                LogHelper.debugStringValue("pageNumber", pageNumber));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pageNumber);
        dest.writeValue(bricklets);
    }

    public static final Creator<BrickletPage> CREATOR = new Creator<BrickletPage>() {
        @Override
        public BrickletPage createFromParcel(Parcel in) {
            return new BrickletPage(in);
        }

        @Override
        public BrickletPage[] newArray(int size) {
            return new BrickletPage[size];
        }
    };
}
