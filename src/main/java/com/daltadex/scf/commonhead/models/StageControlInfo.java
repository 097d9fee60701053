/*
 * Holds the state of a sync control area and moves it between Android components as a Parcelable.
 * That state is an info label, three buttons, a bar control with its status, and a border flag.
 * The constructor either fills defaults or leaves the object fields null. equals and hashCode
 * cover every field, while toString prints only the label. writeToParcel and the Parcel
 * constructor must visit the fields in the same order, because Parcel values are read back by
 * position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class StageControlInfo implements android.os.Parcelable {
    // -------------------------------------------------------------------------------
    public Label     syncInfoLabel;
    public Button    stopSyncButton;
    public Button    discardChangesButton;
    public Button    updateSyncButton;
    public Control   syncBar;
    public SyncBarStatus syncBarStatus;
    public boolean   showSyncBorder;
    // -------------------------------------------------------------------------------
    // Creation
    // -------------------------------------------------------------------------------
    public StageControlInfo(boolean useDefaults) {
        // showSyncBorder starts false in both modes. With useDefaults false, every object field
        // stays null until a caller assigns it.
        showSyncBorder = false;
        if(useDefaults) {
            syncInfoLabel = new Label();
            // stopSyncButton, discardChangesButton, updateSyncButton and syncBar all refer to the
            // single ModelConstants.EMPTY_BUTTON object rather than separate copies, so reference
            // checks between them hold until one field is reassigned.
            stopSyncButton = ModelConstants.EMPTY_BUTTON;
            discardChangesButton = ModelConstants.EMPTY_BUTTON;
            updateSyncButton = ModelConstants.EMPTY_BUTTON;
            syncBar = ModelConstants.EMPTY_BUTTON;
            // values()[0] picks the first declared SyncBarStatus constant.
            syncBarStatus = SyncBarStatus.values()[0];
        }
    }
    public StageControlInfo() { this(true); }
    // -------------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        // A reference match short-circuits. The getClass() test rejects null and any subclass
        // instance before the cast below.
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StageControlInfo rhs = (StageControlInfo) other;
        return
           Objects.equals(syncInfoLabel, rhs.syncInfoLabel) &&
           Objects.equals(stopSyncButton, rhs.stopSyncButton) &&
           Objects.equals(discardChangesButton, rhs.discardChangesButton) &&
           Objects.equals(updateSyncButton, rhs.updateSyncButton) &&
           Objects.equals(syncBar, rhs.syncBar) &&
           Objects.equals(syncBarStatus, rhs.syncBarStatus) &&
           Objects.equals(showSyncBorder, rhs.showSyncBorder);
    }
    @Override
    public int hashCode() {
        // Each single-argument Objects.hash is 31 plus the value's hash, or 31 for null, so null
        // fields never throw. For example, showSyncBorder false gives 31 + 1237 = 1268, which is
        // folded in last with factor 31.
        int result = 217 + Objects.hash(syncInfoLabel);
        result = result * 31 + Objects.hash(stopSyncButton);
        result = result * 31 + Objects.hash(discardChangesButton);
        result = result * 31 + Objects.hash(updateSyncButton);
        result = result * 31 + Objects.hash(syncBar);
        result = result * 31 + Objects.hash(syncBarStatus);
        result = result * 31 + Objects.hash(showSyncBorder);
        return result;
    }
    @Override
    public String toString() {
        // Only syncInfoLabel is printed, so two objects that differ in other fields log the same
        // text.
        return String.format("StageControlInfo{syncInfoLabel=%s}",
            LogHelper.debugStringValue("syncInfoLabel", syncInfoLabel)
            );
    }
    // -------------------------------------------------------------------------------
    // Parcelable support
    // -------------------------------------------------------------------------------
    public static final Parcelable.Creator<StageControlInfo> CREATOR = new Parcelable.Creator<StageControlInfo>() {
        public StageControlInfo createFromParcel(Parcel in) {
            return new StageControlInfo(in);
        }
        public StageControlInfo[] newArray(int size) {
            return new StageControlInfo[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type so readValue can rebuild it. The sequence of
        // these calls is the parcel layout the Parcel constructor depends on.
        out.writeValue(syncInfoLabel);
        out.writeValue(stopSyncButton);
        out.writeValue(discardChangesButton);
        out.writeValue(updateSyncButton);
        out.writeValue(syncBar);
        out.writeValue(syncBarStatus);
        out.writeValue(showSyncBorder);
    }
    public StageControlInfo(Parcel in) {
        // The class's own loader lets readValue resolve the nested model types written above.
        ClassLoader loader = getClass().getClassLoader();
        syncInfoLabel = (Label)in.readValue(loader);
        stopSyncButton = (Button)in.readValue(loader);
        discardChangesButton = (Button)in.readValue(loader);
        updateSyncButton = (Button)in.readValue(loader);
        syncBar = (Control)in.readValue(loader);
        syncBarStatus = (SyncBarStatus) in.readValue(loader);
        // Unboxes the Boolean that writeToParcel wrote last. It must stay the last read to match.
        showSyncBorder = (boolean)in.readValue(loader);
    }
}
