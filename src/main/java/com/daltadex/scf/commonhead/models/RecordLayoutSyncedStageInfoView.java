/*
 * Holds a flag and four strings as a value object that Android can pass through a Parcel, compares
 * and hashes all five fields, and logs only the flag. writeToParcel and the Parcel constructor
 * move the fields in one fixed order, so the two must change together. The no-argument constructor
 * delegates with true, and CREATOR lets the framework rebuild an instance from a Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordLayoutSyncedStageInfoView
    implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordLayoutSyncedStageInfoView that = (RecordLayoutSyncedStageInfoView)o;
        // Every field takes part; the getClass check above means a subclass instance never equals
        // an instance of this class.
        return  Objects.equals(this.isFte, that.isFte) && 
            Objects.equals(this.info, that.info) && 
            Objects.equals(this.accHint, that.accHint) && 
            Objects.equals(this.iconInfo, that.iconInfo) && 
            Objects.equals(this.toolTip, that.toolTip);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // Objects.hash of one value is 31 plus that value's hash, so with isFte false (Boolean
        // hash 1237) this step gives 31*7 + 1268 = 1485; later steps may overflow and simply wrap.
        hashCode = 31 * hashCode + Objects.hash(isFte);
        hashCode = 31 * hashCode + Objects.hash(info);
        hashCode = 31 * hashCode + Objects.hash(accHint);
        hashCode = 31 * hashCode + Objects.hash(iconInfo);
        hashCode = 31 * hashCode + Objects.hash(toolTip);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("RecordLayoutSyncedStageInfoView{" +
            "isFte=%s" +
            "}",
            LogHelper.debugStringValue("isFte", isFte));
    }

    public RecordLayoutSyncedStageInfoView(Parcel in) {

        ClassLoader loader = getClass().getClassLoader();
        // Each readValue takes the next entry, so this order must mirror writeToParcel; the
        // Boolean cast unboxes into a primitive and would throw on a null entry.
        isFte = (Boolean)in.readValue(loader);
        info = (String)in.readValue(loader);
        accHint = (String)in.readValue(loader);
        iconInfo = (String)in.readValue(loader);
        toolTip = (String)in.readValue(loader);
    }

    public RecordLayoutSyncedStageInfoView(boolean withDefaults) {
        if(withDefaults) {
            this.isFte = false;
            this.info = "";
            this.accHint = "";
            this.iconInfo = "";
            this.toolTip = "";
        }
    }
    public RecordLayoutSyncedStageInfoView() {
        this(true);
    }

    /**
     * The framework finds this static field by name to rebuild instances, and newArray serves
     * typed array reads.
     */
    public static final Creator<RecordLayoutSyncedStageInfoView> CREATOR = new Creator<RecordLayoutSyncedStageInfoView>() {
        @Override
        public RecordLayoutSyncedStageInfoView createFromParcel(Parcel in) {
            return new RecordLayoutSyncedStageInfoView(in);
        }

        @Override
        public RecordLayoutSyncedStageInfoView[] newArray(int size) {
            return new RecordLayoutSyncedStageInfoView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(isFte);
        dest.writeValue(info);
        dest.writeValue(accHint);
        dest.writeValue(iconInfo);
        dest.writeValue(toolTip);
    }

    public boolean isFte = false;
    public String info = "";
    public String accHint = "";
    public String iconInfo = "";
    public String toolTip = "";

}
