/*
 * Holds a breakout notification as a mutable value object: display content, title and subtitle,
 * two action buttons, a type, a category, a list of bold positions and six flags plus a count-down
 * value. It crosses process boundaries through Android's Parcel. The no-argument constructor gives
 * every reference field a non-null default. The Parcel constructor rebuilds an instance from the
 * exact sequence that writeToParcel produced. equals and hashCode cover the same fourteen fields,
 * while toString shows only displayContent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingBreakoutNotification
  implements Parcelable
{
  /**
   * Android's Parcelable machinery looks up this static CREATOR to rebuild instances;
   * createFromParcel delegates to the Parcel constructor and newArray supplies typed arrays for
   * parcelled arrays of this class.
   */
  public static final Parcelable.Creator<MeetingBreakoutNotification> CREATOR = new Parcelable.Creator<MeetingBreakoutNotification>()
  {
    public MeetingBreakoutNotification createFromParcel(Parcel parcel)
    {
      return new MeetingBreakoutNotification(parcel);
    }
    
    public MeetingBreakoutNotification[] newArray(int size)
    {
      return new MeetingBreakoutNotification[size];
    }
  };
  /**
   * The string fields start as empty strings even when defaultInit is false, so only the
   * object-typed fields can be left null.
   */
  public String displayContent = "";
  public String displayTitle = "";
  public NotificationActionButton defaultButton;
  public BreakoutNotificationCategory category;
  public List<HitPosition> boldContentPositions;
  public NotificationActionButton secondaryButton;
  public BreakoutNotificationType type;
  public String subTitle = "";
  public boolean switchedSuccess = false;
  public boolean returnSuccess = false;
  public long initialCountDownTime = 0L;
  public boolean showActionDialog = false;
  public boolean showInprogressView = false;
  public boolean refresh = false;
  
  /**
   * With defaultInit false, the strings and primitives keep their declaration initialisers but the
   * buttons, type, category and boldContentPositions stay null. Those nulls also survive a parcel
   * round trip, because writeValue and readValue both carry null.
   */
  public MeetingBreakoutNotification(boolean defaultInit)
  {
    if (defaultInit)
    {
      this.displayContent = "";
      this.displayTitle = "";
      this.subTitle = "";
      this.defaultButton = new NotificationActionButton();
      this.secondaryButton = new NotificationActionButton();
      // values()[0] picks the first declared constant, so the default type and category depend on
      // the enums' declaration order.
      this.type = BreakoutNotificationType.values()[0];
      this.category = BreakoutNotificationCategory.values()[0];
      // Starts as an empty list of capacity zero rather than null.
      this.boldContentPositions = new ArrayList(0);
    }
  }
  
  /**
   * Delegates with true, so a plain new instance has no null reference fields.
   */
  public MeetingBreakoutNotification()
  {
    this(true);
  }
  
  public String toString()
  {
    // Only displayContent appears, passed to LogHelper.debugStringValue together with its field
    // name; all other fields are left out of the string.
    return "MeetingBreakoutNotification{displayContent=" + LogHelper.debugStringValue("displayContent", this.displayContent) + "}";
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a base
    // instance, even with identical fields.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    MeetingBreakoutNotification that = (MeetingBreakoutNotification)o;
    // Primitives are boxed only so they can go through Objects.equals. Objects.equals treats two
    // null references as equal, so instances built with defaultInit false still compare field by
    // field.
    if ((Objects.equals(this.displayContent, that.displayContent)) && (Objects.equals(this.displayTitle, that.displayTitle)) && (Objects.equals(this.subTitle, that.subTitle)) && (Objects.equals(Boolean.valueOf(this.switchedSuccess), Boolean.valueOf(that.switchedSuccess))) && (Objects.equals(Boolean.valueOf(this.returnSuccess), Boolean.valueOf(that.returnSuccess))) && (Objects.equals(Long.valueOf(this.initialCountDownTime), Long.valueOf(that.initialCountDownTime))) && (Objects.equals(Boolean.valueOf(this.showActionDialog), Boolean.valueOf(that.showActionDialog))) && (Objects.equals(Boolean.valueOf(this.showInprogressView), Boolean.valueOf(that.showInprogressView))) && (Objects.equals(Boolean.valueOf(this.refresh), Boolean.valueOf(that.refresh))) && (Objects.equals(this.defaultButton, that.defaultButton)) && (Objects.equals(this.secondaryButton, that.secondaryButton)) && (Objects.equals(this.type, that.type)) && (Objects.equals(this.category, that.category))) {
      return Objects.equals(this.boldContentPositions, that.boldContentPositions);
    }
    return false;
  }
  
  public int hashCode()
  {
    int result = 7;
    // Each step adds Objects.hash of a one-element array, which is 31 plus the field's hash, or 31
    // for null. For example, a result of 7 and displayContent "" give 31*7 + 31 + 0 = 248.
    // Overflow wraps silently under int arithmetic.
    result = 31 * result + Objects.hash(new Object[] { this.displayContent });
    result = 31 * result + Objects.hash(new Object[] { this.displayTitle });
    result = 31 * result + Objects.hash(new Object[] { this.subTitle });
    // Boolean.hashCode is 1231 for true and 1237 for false, so each flag adds 31 + 1231 or 31 +
    // 1237 at its step.
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.switchedSuccess) });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.returnSuccess) });
    result = 31 * result + Objects.hash(new Object[] { Long.valueOf(this.initialCountDownTime) });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.showActionDialog) });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.showInprogressView) });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.refresh) });
    result = 31 * result + Objects.hash(new Object[] { this.defaultButton });
    result = 31 * result + Objects.hash(new Object[] { this.secondaryButton });
    result = 31 * result + Objects.hash(new Object[] { this.type });
    result = 31 * result + Objects.hash(new Object[] { this.category });
    result = 31 * result + Objects.hash(new Object[] { this.boldContentPositions });
    return result;
  }
  
  public int describeContents()
  {
    // Zero declares that the flattened form holds no file descriptors.
    return 0;
  }
  
  /**
   * writeValue writes a type tag before each value, and the Parcel constructor reads the values
   * back by position, so the order here and there must match exactly. A new field has to go at the
   * same position in both methods. flags is not consulted.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(this.displayContent);
    dest.writeValue(this.displayTitle);
    dest.writeValue(this.subTitle);
    dest.writeValue(Boolean.valueOf(this.switchedSuccess));
    dest.writeValue(Boolean.valueOf(this.returnSuccess));
    dest.writeValue(Long.valueOf(this.initialCountDownTime));
    dest.writeValue(Boolean.valueOf(this.showActionDialog));
    dest.writeValue(Boolean.valueOf(this.showInprogressView));
    dest.writeValue(Boolean.valueOf(this.refresh));
    dest.writeValue(this.defaultButton);
    dest.writeValue(this.secondaryButton);
    dest.writeValue(this.type);
    dest.writeValue(this.category);
    dest.writeValue(this.boldContentPositions);
  }
  
  /**
   * The class loader of this class goes to readValue so that nested values written by class name
   * can be resolved.
   */
  public MeetingBreakoutNotification(Parcel parcelSource)
  {
    ClassLoader loader = getClass().getClassLoader();
    this.displayContent = ((String)parcelSource.readValue(loader));
    this.displayTitle = ((String)parcelSource.readValue(loader));
    this.subTitle = ((String)parcelSource.readValue(loader));
    // Unboxing expects a Boolean at this position; writeToParcel always boxes a primitive here, so
    // the value read is not null.
    this.switchedSuccess = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.returnSuccess = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.initialCountDownTime = ((Long)parcelSource.readValue(loader)).longValue();
    this.showActionDialog = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.showInprogressView = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.refresh = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.defaultButton = ((NotificationActionButton)parcelSource.readValue(loader));
    this.secondaryButton = ((NotificationActionButton)parcelSource.readValue(loader));
    this.type = ((BreakoutNotificationType)parcelSource.readValue(loader));
    this.category = ((BreakoutNotificationCategory)parcelSource.readValue(loader));
    this.boldContentPositions = ((List)parcelSource.readValue(loader));
  }
}
