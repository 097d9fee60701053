/*
 * Pairs a DragToStageCapbility with a message and passes both through Parcels, capability first
 * and message second, read back in the same order. The default constructor picks None, the first
 * constant. equals and hashCode use both fields; toString uses only the capability.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DragToStageCapbilityInfo implements Parcelable {
    /**
     * The Drag To Stage Capbility
     */
    @NonNull
    public DragToStageCapbility capability;
    /**
     * Message associated with the capability
     */
    @NonNull
    public String message = "";

    public static final Parcelable.Creator<DragToStageCapbilityInfo> CREATOR = new Parcelable.Creator<DragToStageCapbilityInfo>() {
        @Override
        public DragToStageCapbilityInfo createFromParcel(Parcel in) {
            return new DragToStageCapbilityInfo(in);
        }

        @Override
        public DragToStageCapbilityInfo[] newArray(int size) {
            return new DragToStageCapbilityInfo[size];
        }
    };

    public DragToStageCapbilityInfo(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // The order mirrors writeToParcel; the class loader lets readValue resolve the enum's
        // class.
        this.capability =(DragToStageCapbility)in.readValue(loader);
        this.message =(String)in.readValue(loader);
    }

    public DragToStageCapbilityInfo() {
        this(true);
    }

    /**
    * Sets the default field values when init is true.
    */
    public DragToStageCapbilityInfo(boolean init) {
        if (init) {
            // values()[0] is None, so reordering the enum changes this default. With init false,
            // capability stays null.
            this.capability = DragToStageCapbility.values()[0];
			this.message = "";
        }
    }

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		DragToStageCapbilityInfo other = (DragToStageCapbilityInfo) obj;
		if (!(Objects.equals(this.capability, other.capability)
		&& Objects.equals(this.message, other.message))){
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 7;

		// From the seed 7, a null capability would add 31 here, giving 248. A set constant adds 31
		// plus its enum hash.
		result = 31 * result + Objects.hash(capability);
		result = 31 * result + Objects.hash(message);

		return result;
	}

	@NonNull
	@Override
	public String toString() {
		String capabilityDesc = LogHelper.debugStringValue("capability", capability);
		return String.format("DragToStageCapbilityInfo{capability=%s}", capabilityDesc);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's reads.
        dest.writeValue(capability);
        dest.writeValue(message);
    }
}
