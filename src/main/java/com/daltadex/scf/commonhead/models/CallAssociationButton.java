package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Extends Button, so the parent's state takes part in equals and hashCode and comes first in the
 * parcel.
 */
public class CallAssociationButton extends Button implements Parcelable
{
  //CallAssociationButtonType
  public CallAssociationButtonType associationType;

  /**
   * With false, associationType stays null.
   */
  public CallAssociationButton(boolean setDefaults)
  {
    
    if (setDefaults)
    {
      // values()[0] is Undefined, so Undefined must remain the first constant of
      // CallAssociationButtonType.
      this.associationType = CallAssociationButtonType.values()[0];
    }
  }

  /**
   * Creates a new instance of the CallAssociationButton class with default values
   */
  public CallAssociationButton()
  {
    this(true);
  }

  /**
   * Compares one CallAssociationButton to another and determines if all of the instance variables match
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CallAssociationButton that = (CallAssociationButton) o;
    // Runs after the class check, so super.equals only ever receives a CallAssociationButton.
    if (!super.equals(o)) return false;
    
    return Objects.equals(this.associationType, that.associationType);
  }

  @Override
  public int hashCode()
  {
    int hashCode = super.hashCode();
    
    hashCode = hashCode * 31 + Objects.hash(this.associationType);
             
    return hashCode;
  }

  @Override
  public String toString()
  {
    return String.format("CallAssociationButton{" +
                            "associationType=%s}",
        LogHelper.debugStringValue("associationType", this.associationType)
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
    // Button's fields are written before associationType because the Parcel constructor reads them
    // first through super(source).
    super.writeToParcel(dest, flags);
    dest.writeValue(this.associationType);
  }

  public CallAssociationButton(Parcel source)
  {
    super(source);
    ClassLoader loader = getClass().getClassLoader();
    // The enum is written by writeValue as a Serializable and comes back by name.
    this.associationType = (CallAssociationButtonType) source.readValue(loader);
  }

  /**
   * Make it a public static field called CREATOR to generate an interface that allows us to create instances of our Parcelable class from a Parcel
   */
  public static final Parcelable.Creator<CallAssociationButton> CREATOR = new Parcelable.Creator<CallAssociationButton>(){
    @Override
    public CallAssociationButton createFromParcel(Parcel source)
    {
      return new CallAssociationButton(source);
    }

    @Override
    public CallAssociationButton[] newArray(int size)
    {
      return new CallAssociationButton[size];
    }
  } ;
}
