/*
 * Extends Button with a room action type and carries both across Android Parcels. The Button part
 * is read and written first through super, then the action, which keeps the two sides aligned.
 * equals and hashCode fold in Button's own results, and an instance compares equal only to an
 * object of exactly the same class.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RoomAction extends Button implements Parcelable {
    public RoomActionType action;

    /**
     * Java runs Button's no-argument constructor implicitly before this body. With useDefaults
     * true, the action becomes SingleMeeting, the first RoomActionType.
     */
    public RoomAction(boolean useDefaults) {
        if (useDefaults) {
            this.action = RoomActionType.values()[0];
        }
    }

    public RoomAction() {
        this(true);
    }

    /**
     * super(parcel) consumes Button's values before action is read, mirroring the order in
     * writeToParcel.
     */
    public RoomAction(Parcel parcel) {
        super(parcel);
        ClassLoader loader = getClass().getClassLoader();
        action = (RoomActionType) parcel.readValue(loader);
    }

    public static final Creator<RoomAction> CREATOR =
            new Creator<RoomAction>() {
                @Override
                public RoomAction createFromParcel(Parcel parcel) {
                    return new RoomAction(parcel);
                }

                @Override
                public RoomAction[] newArray(int length) {
                    return new RoomAction[length];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RoomAction that = (RoomAction) o;
        return Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(action);
        return result;
    }

    @Override
    public String toString() {
        // Only action is formatted; Button's fields are not included.
        return String.format("RoomAction{" +
                "action=%s" +
                "}"
        , LogHelper.debugStringValue("action", action)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(action);
    }
}
