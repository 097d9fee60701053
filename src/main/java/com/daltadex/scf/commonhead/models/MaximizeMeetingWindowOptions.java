/*
 * Carries a text label and a checked flag and moves them across Android Parcels. The field
 * initializers set "" and false before any constructor body runs. The Parcel constructor then
 * overwrites both, label first, in the order writeToParcel wrote them. equals and hashCode cover
 * both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MaximizeMeetingWindowOptions  implements Parcelable {

    //******************* properties define *******************
        
    public String label = "";

    public boolean maximizeMeetingWindowChecked = false;

    //******************* constructor *******************
    
    public MaximizeMeetingWindowOptions(Parcel inParcel) {
       ClassLoader loader = this.getClass().getClassLoader();
        label = (String)inParcel.readValue(loader);
        // The cast unboxes the Boolean that readValue returns.
        maximizeMeetingWindowChecked = (boolean)inParcel.readValue(loader);
    }

    /**
     * Both branches end with label "" and the flag false, because the field initializers already
     * set them; the true branch only assigns the same label again.
     */
    public MaximizeMeetingWindowOptions(boolean argument) {
        super();
        if(argument) {
            
    label = "";
        }
    }

    public MaximizeMeetingWindowOptions() {
        this(true);
    }

    //******************* overrides *******************
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MaximizeMeetingWindowOptions a = (MaximizeMeetingWindowOptions) o;
        return (Objects.equals(label, a.label))
            && (Objects.equals(maximizeMeetingWindowChecked, a.maximizeMeetingWindowChecked));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = result * prime + Objects.hash(label);
        // With defaults, "" hashes to 0, so its term is 31 and result = 7*31+31 = 248. false
        // hashes to 1237, so its term is 31+1237 = 1268, and the final value is 248*31+1268 =
        // 8956.
        result = result * prime + Objects.hash(maximizeMeetingWindowChecked);
        return result;
    }

    @Override
    public String toString() {
        // Only label is formatted; the checked flag is not shown.
        return String.format("MaximizeMeetingWindowOptions{label=%s}", LogHelper.debugStringValue("label", label));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(label);
        outParcel.writeValue(maximizeMeetingWindowChecked);

    }

    public static final Parcelable.Creator<MaximizeMeetingWindowOptions> CREATOR = new Parcelable.Creator<MaximizeMeetingWindowOptions>() {
        public MaximizeMeetingWindowOptions createFromParcel(Parcel in) {
            return new MaximizeMeetingWindowOptions(in);
        }
        @Override
        public MaximizeMeetingWindowOptions[] newArray(int size) {
            return new MaximizeMeetingWindowOptions[size];
        }
    };

}
