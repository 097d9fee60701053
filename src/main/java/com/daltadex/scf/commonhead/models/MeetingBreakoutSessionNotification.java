/*
 * Describes a breakout session notification: its kind, the meeting call it belongs to, a title and
 * a message, and a default and a secondary MeetingBreakoutSessionNotificationButton. The default
 * constructor sets notificationType to Unknown and creates two default buttons, each with type
 * Unknown and visible false. Parcel transport writes the six fields in order and reads them back
 * in the same order, with each button nested through its own writeToParcel and CREATOR. Equality
 * and hashing cover all six fields and, for the buttons, rely on the button class's equals and
 * hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingBreakoutSessionNotification
  implements Parcelable
{
  /**
   * CREATOR is how Android rebuilds this notification from a parcel and allocates typed arrays of
   * it.
   */
  public static final Parcelable.Creator<MeetingBreakoutSessionNotification> CREATOR = new Parcelable.Creator<MeetingBreakoutSessionNotification>()
  {
    public MeetingBreakoutSessionNotification createFromParcel(Parcel parcel)
    {
      return new MeetingBreakoutSessionNotification(parcel);
    }
    
    public MeetingBreakoutSessionNotification[] newArray(int size)
    {
      return new MeetingBreakoutSessionNotification[size];
    }
  };
  public MeetingBreakoutSessionNotificationButton defaultButton;
  public MeetingBreakoutSessionNotificationButton secondaryButton;
  public MeetingBreakoutSessionNotificationType notificationType;
  public String meetingCallId = "";
  public String title = "";
  public String message = "";
  
  /**
   * With defaultInit false, notificationType and both buttons stay null while the three strings
   * keep their empty initialisers.
   */
  public MeetingBreakoutSessionNotification(boolean defaultInit)
  {
    if (defaultInit)
    {
      // values()[0] is Unknown, the first constant of MeetingBreakoutSessionNotificationType.
      this.notificationType = MeetingBreakoutSessionNotificationType.values()[0];
      this.meetingCallId = "";
      this.title = "";
      this.message = "";
      // Each button gets its own default instance, so the two buttons never share one object here.
      this.defaultButton = new MeetingBreakoutSessionNotificationButton();
      this.secondaryButton = new MeetingBreakoutSessionNotificationButton();
    }
  }
  
  public MeetingBreakoutSessionNotification()
  {
    this(true);
  }
  
  public String toString()
  {
    // Only notificationType is shown, passed to LogHelper.debugStringValue with its field name.
    return "MeetingBreakoutSessionNotification{notificationType=" + LogHelper.debugStringValue("notificationType", this.notificationType) + "}";
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    MeetingBreakoutSessionNotification that = (MeetingBreakoutSessionNotification)o;
    // Button equality goes through MeetingBreakoutSessionNotificationButton.equals, which compares
    // type, title and visible.
    if ((Objects.equals(this.notificationType, that.notificationType)) && (Objects.equals(this.meetingCallId, that.meetingCallId)) && (Objects.equals(this.title, that.title)) && (Objects.equals(this.message, that.message)) && (Objects.equals(this.defaultButton, that.defaultButton))) {
      return Objects.equals(this.secondaryButton, that.secondaryButton);
    }
    return false;
  }
  
  public int hashCode()
  {
    int result = 7;
    // Each step is 31 * result + 31 + field hash. A null field adds 31 because Objects.hash of a
    // single null is 31.
    result = 31 * result + Objects.hash(new Object[] { this.notificationType });
    result = 31 * result + Objects.hash(new Object[] { this.meetingCallId });
    result = 31 * result + Objects.hash(new Object[] { this.title });
    result = 31 * result + Objects.hash(new Object[] { this.message });
    result = 31 * result + Objects.hash(new Object[] { this.defaultButton });
    result = 31 * result + Objects.hash(new Object[] { this.secondaryButton });
    return result;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    // This order of type, call id, title, message, default button and secondary button must match
    // the reads in the Parcel constructor.
    dest.writeValue(this.notificationType);
    dest.writeValue(this.meetingCallId);
    dest.writeValue(this.title);
    dest.writeValue(this.message);
    dest.writeValue(this.defaultButton);
    dest.writeValue(this.secondaryButton);
  }
  
  public MeetingBreakoutSessionNotification(Parcel parcelSource)
  {
    // The class loader lets readValue find the button class and its CREATOR when it reads the two
    // nested buttons.
    ClassLoader loader = getClass().getClassLoader();
    this.notificationType = ((MeetingBreakoutSessionNotificationType)parcelSource.readValue(loader));
    this.meetingCallId = ((String)parcelSource.readValue(loader));
    this.title = ((String)parcelSource.readValue(loader));
    this.message = ((String)parcelSource.readValue(loader));
    this.defaultButton = ((MeetingBreakoutSessionNotificationButton)parcelSource.readValue(loader));
    this.secondaryButton = ((MeetingBreakoutSessionNotificationButton)parcelSource.readValue(loader));
  }
}
