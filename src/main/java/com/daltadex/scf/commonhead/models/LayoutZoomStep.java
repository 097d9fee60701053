/*
 * Holds a zoom step number and an item count as a Parcelable value object, so it can travel in a
 * Parcel and be compared by value. writeToParcel and the Parcel constructor must keep the same
 * field order, step then itemNum, or the reads land on the wrong values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LayoutZoomStep implements Parcelable {
    public int step = 0;
    public int itemNum = 0;

    public LayoutZoomStep() {
        this(true);
    }

    /**
     * Both fields already start at 0 from their initializers, so this constructor does the same
     * thing whether the flag is true or false.
     */
    public LayoutZoomStep(boolean callConstructor) {
    }


    public LayoutZoomStep(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // readValue returns a boxed Integer, which the cast unboxes; step must be read before
        // itemNum because that is the order writeToParcel writes them.
        step = (int) in.readValue(classLoader);
        itemNum = (int) in.readValue(classLoader);
    }

    public static final Creator<LayoutZoomStep> CREATOR = new Creator<LayoutZoomStep>() {
        @Override
        public LayoutZoomStep createFromParcel(Parcel in) {
            return new LayoutZoomStep(in);
        }

        @Override
        public LayoutZoomStep[] newArray(int size) {
            return new LayoutZoomStep[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LayoutZoomStep strongSelf = (LayoutZoomStep) o;
        return 
            Objects.equals(step, strongSelf.step) &&
            Objects.equals(itemNum, strongSelf.itemNum);
    }

    @Override
    public int hashCode() {
        // Each field adds Objects.hash(x), which is 31 + x.hashCode(). For step 0 and itemNum 0
        // the running value goes 7, then 31*7+31=248, then 31*248+31=7719.
        int hashCode = 7;

        hashCode = 31 * hashCode + Objects.hash(step);
        hashCode = 31 * hashCode + Objects.hash(itemNum);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only step appears in the string; itemNum is left out.
        return String.format("LayoutZoomStep{" +
            "step=%s" +
        "}",
        LogHelper.debugStringValue("step", step)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(step);
        dest.writeValue(itemNum);
    }
}
