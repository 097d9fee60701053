/*
 * Describes a notification with a style, an id, a title, a body and a list of NotificationButton
 * entries. writeToParcel writes these five values in order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order. The default constructor picks the first declared
 * NotificationStyle, empty strings and an empty button list; with false, style and buttons stay
 * null. equals and hashCode include the list, so two models match only when their buttons match
 * element by element in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActionableNotificationModel implements Parcelable {
    /**
     * The style of this Actionable Notification
     */
    public NotificationStyle style;

    /**
     * Identifies the notification; empty string is okay
     */
    public String notificationId = "";

    /**
     * Notification title; empty string is okay
     */
    public String title = "";

    /**
     * Notification body; empty string is okay
     */
    public String body = "";

    /**
     * Collection of buttons to display
     */
    public List<NotificationButton> buttons;

public ActionableNotificationModel(Parcel in) {
                            // Parcelable
                            ClassLoader cl = getClass().getClassLoader();
                style = (NotificationStyle)in.readValue(cl);
                notificationId = (String)in.readValue(cl);
                title = (String)in.readValue(cl);
                body = (String)in.readValue(cl);
                // The cast to List<NotificationButton> is unchecked, so element types are not
                // verified here, only when the elements are later used.
                buttons = (List<NotificationButton>)in.readValue(cl);
}
public ActionableNotificationModel(boolean initialize) {
    if (initialize) {
        // values()[0] is the first constant in declaration order, so reordering NotificationStyle
        // changes this default.
        style = NotificationStyle.values()[0];
        notificationId = "";
        title = "";
        body = "";
        // Capacity zero allocates no room up front; the list grows on the first add.
        buttons = new ArrayList<>(0);
    }
}
public ActionableNotificationModel() {
    this(true);
}

@Override
public boolean equals(Object obj) {
			if (this == obj) return true;
			if (obj == null || getClass() != obj.getClass()) return false;
			ActionableNotificationModel other = (ActionableNotificationModel)obj;
        return Objects.equals(style, other.style) && 
Objects.equals(notificationId, other.notificationId) && 
Objects.equals(title, other.title) && 
Objects.equals(body, other.body) && 
Objects.equals(buttons, other.buttons);
}
@Override
public int hashCode() {
			int hash = 7;
            hash = 31 * hash + Objects.hash(style);
            hash = 31 * hash + Objects.hash(notificationId);
            hash = 31 * hash + Objects.hash(title);
            hash = 31 * hash + Objects.hash(body);
            // Objects.hash on the list uses the list's own hashCode, which combines every button's
            // hash in order.
            hash = 31 * hash + Objects.hash(buttons);
return hash;
}
@Override
public String toString() {
return String.format("ActionableNotificationModel{" + "style=%s}", LogHelper.debugStringValue("style", style));
}
@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(style);
      dest.writeValue(notificationId);
      dest.writeValue(title);
      dest.writeValue(body);
      dest.writeValue(buttons);
    }
@Override
public int describeContents() {
return 0;    }
public static final Creator<ActionableNotificationModel> CREATOR = new Creator<ActionableNotificationModel>() {
    @Override
    public ActionableNotificationModel createFromParcel(Parcel in) {
        return new ActionableNotificationModel(in);
    }
    @Override
    public ActionableNotificationModel[] newArray(int size) {
        return new ActionableNotificationModel[size];
    }
};
}
