/*
 * Holds a title, a label and a checkbox flag as a value object that can be compared, hashed and
 * sent through an Android Parcel; the Parcel constructor reads the fields back in the same order
 * that writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OptimizeDualMonitorOptions implements Parcelable {
    public String title; // label found above Optimize for Dual Monitor
    public String label; // labels to Optimize for Dual Monitor
    public boolean optimizeDualMonitorChecked; // checkbox state to show if enable/disable Optimize for Dual Monitor

    /**
     * Reads the title, then the label, then the flag, matching writeToParcel; changing the order
     * in one method but not the other misassigns values or fails a cast. The flag unboxes without
     * error because writeToParcel boxes a primitive, which is never null.
     */
    public OptimizeDualMonitorOptions(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        label = (String) in.readValue(loader);
        optimizeDualMonitorChecked = (Boolean) in.readValue(loader);
    }

    /**
     * Starts with empty strings and an unchecked flag, so no field is null after this constructor.
     */
    public OptimizeDualMonitorOptions(boolean enableConstructor) {
        this.title = "";
        this.label = "";
        this.optimizeDualMonitorChecked = false;
    }

    public OptimizeDualMonitorOptions() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        OptimizeDualMonitorOptions instance = (OptimizeDualMonitorOptions)obj;

        return  Objects.equals(this.title, instance.title) &&
                Objects.equals(this.label, instance.label) &&
                Objects.equals(this.optimizeDualMonitorChecked, instance.optimizeDualMonitorChecked);
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and folds in each field by multiplying by 31. Objects.hash of one value is
        // 31 plus that value's hash, so an empty string adds 31 and false adds 31 + 1237.
        int ret = 7;
        ret = 31 * ret + Objects.hash(this.title);
        ret = 31 * ret + Objects.hash(this.label);
        ret = 31 * ret + Objects.hash(this.optimizeDualMonitorChecked);

        return ret;
    }

    @Override
    public String toString() {
        return String.format("OptimizeDualMonitorOptions{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(label);
        dest.writeValue(optimizeDualMonitorChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OptimizeDualMonitorOptions> CREATOR = new Parcelable.Creator<OptimizeDualMonitorOptions>() {
        @Override
        public OptimizeDualMonitorOptions createFromParcel(Parcel in) {
            return new OptimizeDualMonitorOptions(in);
        }

        @Override
        public OptimizeDualMonitorOptions[] newArray(int size) {
            return new OptimizeDualMonitorOptions[size];
        }
    };
}
