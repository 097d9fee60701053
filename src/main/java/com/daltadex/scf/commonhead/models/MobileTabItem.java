package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The data structure for a single tab bar item
 */
public class MobileTabItem implements Parcelable {
    /**
     * The tab enum value
     */
    public MobileTab mobileTab;
    /**
     * Indicates user preference key
     */
    public String prefKey = "";
    /**
     * Tab Display title
     */
    public String title = "";
    /**
     * Whether the tab is the selected one
     */
    public boolean selected = false;
    /**
     * Whether the tab view is visible or not
     */
    public boolean isVisible = true;

    /**
     * The constructor
     * <p>
     * This constructor will initialize the TabItem with default values.
     * <p>
     * By default, <code>shouldInit</code> param is set to true and the
     * constructor will initialize the fields with default values. Use the other
     * constructor <code>public MobileTabItem(boolean shouldInit)</code> to
     * create an uninitialized object.
     * 
     */
    public MobileTabItem() {
        // Delegates so the no-arg form always gets a non-null mobileTab.
        this(true);
    }

    /**
     * The constructor
     * 
     * @param shouldInit Whether to initialize the fields with default values. Set
     *            to <code>true</code> for initialized default values and
     *            <code>false</code> for uninitialized fields.
     */
    public MobileTabItem(boolean shouldInit) {
        // Field initializers already set the strings and booleans, so shouldInit false only leaves
        // mobileTab null.
        if (shouldInit) {
            // values()[0] is HomeTab, so reordering MobileTab changes which tab a new item names.
            this.mobileTab = MobileTab.values()[0];
            this.prefKey = "";
            this.title = "";
        }
    }

    /**
     * Parcel the object for transfer via intent.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads these five values back by position, so keep both sequences
        // in the same order. Swapping prefKey and title would go unnoticed, since both are
        // Strings.
        out.writeValue(mobileTab);
        out.writeValue(prefKey);
        out.writeValue(title);
        out.writeValue(selected);
        out.writeValue(isVisible);
    }

    /**
     * Unparcel the object transfered via intent
     */
    public MobileTabItem(Parcel in) {
        // The class's own loader lets readValue resolve MobileTab.
        ClassLoader loader = getClass().getClassLoader();
        mobileTab = (MobileTab) in.readValue(loader);
        prefKey = (String) in.readValue(loader);
        title = (String) in.readValue(loader);
        selected = (Boolean) in.readValue(loader);
        isVisible = (Boolean) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when rebuilding a MobileTabItem from a
     * parcel.
     */
    public static final Parcelable.Creator<MobileTabItem> CREATOR =
            new Parcelable.Creator<MobileTabItem>() {
                @Override
                public MobileTabItem createFromParcel(Parcel in) {
                    return new MobileTabItem(in);
                }

                @Override
                public MobileTabItem[] newArray(int size) {
                    return new MobileTabItem[size];
                }
            };

    /**
     * equals
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps subclass instances unequal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        MobileTabItem that = (MobileTabItem) o;
        return Objects.equals(mobileTab, that.mobileTab) &&
                Objects.equals(prefKey, that.prefKey) &&
                Objects.equals(title, that.title) &&
                Objects.equals(selected, that.selected) &&
                Objects.equals(isVisible, that.isVisible);
    }

    /**
     * hash
     */
    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal items always hash equally.
        int result = 7;
        result = 31 * result + Objects.hash(mobileTab);
        result = 31 * result + Objects.hash(prefKey);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    /**
     * toString
     */
    @Override
    public String toString() {
        // Only mobileTab goes into the text.
        return String.format("MobileTabItem{" +
                "mobileTab=%s" +
                "}",
                LogHelper.debugStringValue("mobileTab", mobileTab));
    }

}
