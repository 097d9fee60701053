/*
 * Groups the name label items of a panel section with a color string and a fade-out button, on top
 * of the StageManagerBaseSection fields. writeToParcel writes the base state first and then items,
 * color and fadeOutOption, and the Parcel constructor reads them in that same order, so a new
 * field has to be added at the same point in both. equals and hashCode fold in the base result
 * before these three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StageManagerNameLabelSection extends StageManagerBaseSection implements Parcelable {
    public List<StageManagerNameLabelItem> items;

    public String color = "";

    public Button fadeOutOption;

    public StageManagerNameLabelSection() {
        this(true);
    }

    /**
     * With defaults, items is an empty list and fadeOutOption points at the shared
     * ModelConstants.EMPTY_BUTTON object rather than a new Button, so default sections share that
     * one instance; without defaults items and fadeOutOption stay null while color keeps its
     * empty-string initializer.
     */
    public StageManagerNameLabelSection(boolean setDefaults) {
        if (setDefaults) {
            items = new ArrayList<>(0);

            color = "";

            fadeOutOption = ModelConstants.EMPTY_BUTTON;
        }
    }

    public StageManagerNameLabelSection(Parcel in) {
        super(in);

        final ClassLoader creatorClassLoader = getClass().getClassLoader();

        // readValue rebuilds the list and uses the class loader to recreate each element; the cast
        // to the element type is not checked at run time.
        items = (List<StageManagerNameLabelItem>) in.readValue(creatorClassLoader);

        color = (String) in.readValue(creatorClassLoader);

        fadeOutOption = (Button) in.readValue(creatorClassLoader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final StageManagerNameLabelSection that = (StageManagerNameLabelSection) o;
        return Objects.equals(items, that.items) &&
                Objects.equals(color, that.color) &&
                Objects.equals(fadeOutOption, that.fadeOutOption);
    }

    @Override
    public int hashCode() {
        return ((super.hashCode() * 31 + Objects.hash(items)) * 31 + Objects.hash(color)) * 31
                + Objects.hash(fadeOutOption);
    }

    @Override
    public String toString() {
        Object[] fields = {
                LogHelper.debugStringValue("items", items)
        };

        return String.format("StageManagerNameLabelSection{items=%s}", fields);
    }

    //
    // 创建 Parcelable 对象相关.
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(items);
        dest.writeValue(color);
        dest.writeValue(fadeOutOption);
    }

    public static final Creator<StageManagerNameLabelSection> CREATOR = new Creator<StageManagerNameLabelSection>() {
        @Override
        public StageManagerNameLabelSection createFromParcel(Parcel source) {
            return new StageManagerNameLabelSection(source);
        }

        @Override
        public StageManagerNameLabelSection[] newArray(int size) {
            return new StageManagerNameLabelSection[size];
        }
    };

}
