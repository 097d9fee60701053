/*
 * Bundles call settings, namely a list of AdditionalCallControl entries, several capability flags
 * and a maximum call count, into one Parcelable value. writeToParcel writes the seven values one
 * after another, and the Parcel constructor reads them back in that same order. CREATOR lets the
 * framework rebuild instances from that sequence. Two flags default to true while the others
 * default to false, so new instances and parcelled ones can differ only where the parcel overrides
 * these defaults.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallConfig implements Parcelable {

    public List<AdditionalCallControl> additionalCallControls;
    public boolean isSelfViewPinnable = false;
    public boolean isShareButtonInMoreMenu = false;
    /**
     * Written as an Integer by writeValue and unboxed again on read. It starts at 0 unless the
     * parcel or a caller sets it.
     */
    public int maxSupportedCallCount = 0;
    public boolean supportsAdvancedErrors = false;
    /**
     * Unlike the other flags, these two start true. Both constructors that take no parcel keep
     * that default.
     */
    public boolean needCallControlInfo = true;
    public boolean supportStopReceivingVideo = true;

    /**
     * Reads the seven values in exactly the order writeToParcel writes them. Each Boolean or
     * Integer entry is unboxed, so a null at any of those positions cannot be stored in the
     * primitive field.
     */
    public CallConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        additionalCallControls = (List<AdditionalCallControl>)in.readValue(classLoader);
        isSelfViewPinnable = (Boolean)in.readValue(classLoader);
        isShareButtonInMoreMenu = (Boolean)in.readValue(classLoader);
        maxSupportedCallCount = (Integer)in.readValue(classLoader);
        supportsAdvancedErrors = (Boolean)in.readValue(classLoader);
        needCallControlInfo = (Boolean)in.readValue(classLoader);
        supportStopReceivingVideo = (Boolean)in.readValue(classLoader);
    }

    /**
     * Only the list is created here. With autoInit false, additionalCallControls stays null while
     * the primitives keep their declared defaults.
     */
    public CallConfig(boolean autoInit) {
        if (autoInit) {
            additionalCallControls = new ArrayList<>(0);
        }
    }

    public CallConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (value == null || getClass() != value.getClass()) {
            return false;
        }
        CallConfig _value = (CallConfig)value;
        return Objects.equals(additionalCallControls, _value.additionalCallControls) &&
               Objects.equals(isSelfViewPinnable, _value.isSelfViewPinnable) &&
               Objects.equals(isShareButtonInMoreMenu, _value.isShareButtonInMoreMenu) &&
               Objects.equals(maxSupportedCallCount, _value.maxSupportedCallCount) &&
               Objects.equals(supportsAdvancedErrors, _value.supportsAdvancedErrors) &&
               Objects.equals(needCallControlInfo, _value.needCallControlInfo) &&
               Objects.equals(supportStopReceivingVideo, _value.supportStopReceivingVideo);
    }

    @Override
    public int hashCode() {
        int nullSafety = 31;
        int hash = 7;
        // Objects.hash(true) is 31+1231=1262 and Objects.hash(false) is 31+1237=1268. This is why
        // flipping any single flag changes the result.
        hash = hash * nullSafety + Objects.hash(additionalCallControls);
        hash = hash * nullSafety + Objects.hash(isSelfViewPinnable);
        hash = hash * nullSafety + Objects.hash(isShareButtonInMoreMenu);
        // For maxSupportedCallCount the hash is 31 plus the int itself, so a count of 2
        // contributes 33.
        hash = hash * nullSafety + Objects.hash(maxSupportedCallCount);
        hash = hash * nullSafety + Objects.hash(supportsAdvancedErrors);
        hash = hash * nullSafety + Objects.hash(needCallControlInfo);
        hash = hash * nullSafety + Objects.hash(supportStopReceivingVideo);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CallConfig");
        // Only the additionalCallControls list is passed to LogHelper.debugStringValue. The count
        // and the flags do not appear.
        stringBuilder.append("{")
                     .append("additionalCallControls=").append(LogHelper.debugStringValue("additionalCallControls", additionalCallControls))
                     .append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Adding or reordering a field here needs the same change in the Parcel constructor.
        out.writeValue(additionalCallControls);
        out.writeValue(isSelfViewPinnable);
        out.writeValue(isShareButtonInMoreMenu);
        out.writeValue(maxSupportedCallCount);
        out.writeValue(supportsAdvancedErrors);
        out.writeValue(needCallControlInfo);
        out.writeValue(supportStopReceivingVideo);
    }

    public static final Creator<CallConfig> CREATOR = new Creator<CallConfig>() {
        @Override
        public CallConfig createFromParcel(Parcel in) {
            return new CallConfig(in);
        }

        @Override
        public CallConfig[] newArray(int size) {
            return new CallConfig[size];
        }
    };
}
