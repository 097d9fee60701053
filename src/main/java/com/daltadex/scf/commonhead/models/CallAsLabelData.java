package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Plain data passed through a Parcel. equals, hashCode and the parcel order all cover the same
 * twelve fields, so a new field must be added in all four places.
 */
public class CallAsLabelData implements Parcelable
{
  /* Whether the label is visible. */
  public boolean isLabelVisible = false;
  
  /* Whether the line badge is visible. */
  public boolean isLineBadgeVisible = false;
  
  /* Line badge color. */ /* Integer color data type */
  public int lineBadgeColor = 0;
  
  /* Label text. */
  public String labelText = "";
  /* Label text without the number. */
  public String labelTextWithoutNumber = "";
  
  /* Badge start index. */
  public long badgeStartIndex = 0;
  
  /* Badge end index. */
  public long badgeEndIndex = 0;
  
  /* Accessibility label. */
  public String accessibleLabel = "";
  
  /* Accessibility label without number. */
  public String accessibleLabelWithoutNumber = "";
  
  /* Calling as line label for accessibility */
  public String callingAsA11yLabel = "";
  
  /* Whether the label is hidden so it can be shown in the title. */
  public boolean shouldHideLabelToShowItInTitle = false;

  /*
   * Set to true if call display state is connecting
   */
  public boolean isCallDisplayStateConnecting = false;

  public CallAsLabelData(boolean setDefaults)
  {
    // The strings already start as "" from their initializers, so passing false gives the same
    // values; it only skips these reassignments.
    if (setDefaults)
    {
      this.labelText = "";
      this.labelTextWithoutNumber = "";
      this.accessibleLabel = "";
      this.accessibleLabelWithoutNumber = "";
      this.callingAsA11yLabel = "";
    }
  }

  /**
   * Creates a new instance of the CallAsLabelData class with default values
   */
  public CallAsLabelData()
  {
    this(true);
  }

  /**
   * Compares one CallAsLabelData to another and determines if all of the instance variables match
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CallAsLabelData that = (CallAsLabelData) o;
    
    // Objects.equals boxes the primitives. String fields compare by content, and two nulls count
    // as equal.
    return Objects.equals(this.isLabelVisible, that.isLabelVisible) &&
           Objects.equals(this.isLineBadgeVisible, that.isLineBadgeVisible) &&
           Objects.equals(this.lineBadgeColor, that.lineBadgeColor) &&
           Objects.equals(this.labelText, that.labelText) &&
           Objects.equals(this.labelTextWithoutNumber, that.labelTextWithoutNumber) &&
           Objects.equals(this.badgeStartIndex, that.badgeStartIndex) &&
           Objects.equals(this.badgeEndIndex, that.badgeEndIndex) &&
           Objects.equals(this.accessibleLabel, that.accessibleLabel) &&
           Objects.equals(this.accessibleLabelWithoutNumber, that.accessibleLabelWithoutNumber) &&
           Objects.equals(this.callingAsA11yLabel, that.callingAsA11yLabel) &&
           Objects.equals(this.shouldHideLabelToShowItInTitle, that.shouldHideLabelToShowItInTitle) &&
           Objects.equals(this.isCallDisplayStateConnecting, that.isCallDisplayStateConnecting);
  }

  @Override
  public int hashCode()
  {
    // Each step folds in one field. Objects.hash(x) of a single value is 31 + x.hashCode(), or 31
    // for null, and int overflow simply wraps.
    int hashCode = 7;
    
    hashCode = hashCode * 31 + Objects.hash(this.isLabelVisible);
    hashCode = hashCode * 31 + Objects.hash(this.isLineBadgeVisible);
    hashCode = hashCode * 31 + Objects.hash(this.lineBadgeColor);
    hashCode = hashCode * 31 + Objects.hash(this.labelText);
    hashCode = hashCode * 31 + Objects.hash(this.labelTextWithoutNumber);
    hashCode = hashCode * 31 + Objects.hash(this.badgeStartIndex);
    hashCode = hashCode * 31 + Objects.hash(this.badgeEndIndex);
    hashCode = hashCode * 31 + Objects.hash(this.accessibleLabel);
    hashCode = hashCode * 31 + Objects.hash(this.accessibleLabelWithoutNumber);
    hashCode = hashCode * 31 + Objects.hash(this.callingAsA11yLabel);
    hashCode = hashCode * 31 + Objects.hash(this.shouldHideLabelToShowItInTitle);
    hashCode = hashCode * 31 + Objects.hash(this.isCallDisplayStateConnecting);
             
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Only isLabelVisible is printed; the label and accessibility strings never reach this output.
    return String.format("CallAsLabelData{" +
                            "isLabelVisible=%s}",
        LogHelper.debugStringValue("isLabelVisible", this.isLabelVisible)
    );
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    
    // Each field is written as a boxed value with its type tag. The Parcel constructor must read
    // them back in exactly this order.
    dest.writeValue(this.isLabelVisible);
    dest.writeValue(this.isLineBadgeVisible);
    dest.writeValue(this.lineBadgeColor);
    dest.writeValue(this.labelText);
    dest.writeValue(this.labelTextWithoutNumber);
    dest.writeValue(this.badgeStartIndex);
    dest.writeValue(this.badgeEndIndex);
    dest.writeValue(this.accessibleLabel);
    dest.writeValue(this.accessibleLabelWithoutNumber);
    dest.writeValue(this.callingAsA11yLabel);
    dest.writeValue(this.shouldHideLabelToShowItInTitle);
    dest.writeValue(this.isCallDisplayStateConnecting);
  }

  public CallAsLabelData(Parcel source)
  {
    
    ClassLoader loader = getClass().getClassLoader();
    // The casts unbox, so a null or a value of another type at this position throws instead of
    // falling back to a default.
    this.isLabelVisible = (Boolean) source.readValue(loader);
    this.isLineBadgeVisible = (Boolean) source.readValue(loader);
    this.lineBadgeColor = (Integer) source.readValue(loader);
    // A String field written as null comes back as null, not "".
    this.labelText = (String) source.readValue(loader);
    this.labelTextWithoutNumber = (String) source.readValue(loader);
    // The index fields are long, so they are written as Long; changing a field's type needs the
    // matching cast here.
    this.badgeStartIndex = (Long) source.readValue(loader);
    this.badgeEndIndex = (Long) source.readValue(loader);
    this.accessibleLabel = (String) source.readValue(loader);
    this.accessibleLabelWithoutNumber = (String) source.readValue(loader);
    this.callingAsA11yLabel = (String) source.readValue(loader);
    this.shouldHideLabelToShowItInTitle = (Boolean) source.readValue(loader);
    this.isCallDisplayStateConnecting = (Boolean) source.readValue(loader);
  }

  /**
   * Make it a public static field called CREATOR to generate an interface that allows us to create instances of our Parcelable class from a Parcel
   */
  public static final Parcelable.Creator<CallAsLabelData> CREATOR = new Parcelable.Creator<CallAsLabelData>(){
    @Override
    public CallAsLabelData createFromParcel(Parcel source)
    {
      // Parcelable requires this CREATOR field; readValue finds it through the class loader it is
      // given.
      return new CallAsLabelData(source);
    }

    @Override
    public CallAsLabelData[] newArray(int size)
    {
      return new CallAsLabelData[size];
    }
  } ;
}
