/*
 * Describes which voicemail messages to load: a filter type, a source kind and a source id string.
 * The three fields are flattened into a Parcel in that order and compared as a whole.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailQuery implements Parcelable {

    public VoicemailMessagesFilterType filterType;
    public VoicemailSourceKind sourceKind;
    public String sourceId = "";

    public VoicemailQuery(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        filterType = (VoicemailMessagesFilterType)in.readValue(classLoader);
        sourceKind = (VoicemailSourceKind)in.readValue(classLoader);
        sourceId = (String)in.readValue(classLoader);
    }

    public VoicemailQuery(){
        this(true);
    }

    public VoicemailQuery(boolean init){
        if(init) {
            // values()[0] ties the defaults to declaration order, currently UNKNOWN and
            // FolderOnly, so reordering either enum changes what a fresh query asks for.
            filterType = VoicemailMessagesFilterType.values()[0];
            sourceKind = VoicemailSourceKind.values()[0];
            sourceId = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailQuery entity = (VoicemailQuery) obj;
        return Objects.equals(filterType, entity.filterType) &&
                Objects.equals(sourceKind, entity.sourceKind) &&
                Objects.equals(sourceId, entity.sourceId);
    }


    @Override
    public int hashCode() {
        // When all three fields are null, each step adds Objects.hash(null) = 31: 7 becomes 248,
        // then 7719, then 239320.
        int seed = 7;
                seed = 31 * seed + Objects.hash(filterType);
                seed = 31 * seed + Objects.hash(sourceKind);
                seed = 31 * seed + Objects.hash(sourceId);
        return seed;
    }

    @Override
    public String toString() {
        return String.format("VoicemailQuery{" +
                "filterType=%s}", LogHelper.debugStringValue("filterType", filterType));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Must write in the same order the Parcel constructor reads. The enum values pass through
     * writeValue and come back as the same constants.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(filterType);
        dest.writeValue(sourceKind);
        dest.writeValue(sourceId);
    }

    public static final Parcelable.Creator<VoicemailQuery> CREATOR = new Parcelable.Creator<VoicemailQuery>() {


        public VoicemailQuery createFromParcel(Parcel in) {
            return new VoicemailQuery(in);
        }

        public VoicemailQuery[] newArray(int size) {
            return new VoicemailQuery[size];
        }

    };
}
