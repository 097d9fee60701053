/*
 * Describes one phone number in several forms and carries its ten fields across an Android Parcel.
 * Alongside the raw number and the forms formatted with and without country code, it holds country
 * data, a number type, an internal-extension flag and two int fields. writeToParcel and the Parcel
 * constructor handle the fields in declaration order, so a new field must go at the same position
 * in both. equals and hashCode each cover all ten fields, while toString shows only
 * isInternalExtension.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallMePhoneNumber implements Parcelable{


  public boolean isInternalExtension=false;

  public String countryCode="";

  public String countryIdentifier="";

  public String phoneNumber="";

  public String formattedPhoneNumberWithCountryCode="";

  public String formattedPhoneNumber="";

  public String formattedCountryCode="";

  public PhoneNumberType phoneNumberType;

  /**
   * Both ints start at 0 and no constructor but the Parcel one assigns them.
   */
  public int unicodeFlagEmojiChar1=0;

  public int unicodeFlagEmojiChar2=0;
  
  /**
   * With isInit false, phoneNumberType stays null while the six strings keep their empty-string
   * defaults.
   */
  public CallMePhoneNumber(boolean isInit) {
    if (isInit) {
      countryCode="";
      countryIdentifier="";
      phoneNumber="";
      formattedPhoneNumberWithCountryCode="";
      formattedPhoneNumber="";
      formattedCountryCode="";
      // values()[0] picks the first declared PhoneNumberType constant, so reordering that enum
      // changes the default here.
      phoneNumberType=PhoneNumberType.values()[0];
    }
  }
  public CallMePhoneNumber() {
    this(true);
  }
  public CallMePhoneNumber(final Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    isInternalExtension=(Boolean) in.readValue(loader);
    countryCode=(String) in.readValue(loader);
    countryIdentifier=(String) in.readValue(loader);
    phoneNumber=(String) in.readValue(loader);
    formattedPhoneNumberWithCountryCode=(String) in.readValue(loader);
    formattedPhoneNumber=(String) in.readValue(loader);
    formattedCountryCode=(String) in.readValue(loader);
    phoneNumberType=(PhoneNumberType) in.readValue(loader);
    // writeToParcel stores both ints boxed as Integer, so the cast-and-unbox here matches; a null
    // at this position would throw NullPointerException.
    unicodeFlagEmojiChar1=(Integer) in.readValue(loader);
    unicodeFlagEmojiChar2=(Integer) in.readValue(loader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    CallMePhoneNumber that = (CallMePhoneNumber) other;
    // Objects.equals boxes the boolean and ints, giving the same result as ==, and treats two null
    // strings or two null types as equal.
    return Objects.equals(this.isInternalExtension, that.isInternalExtension)
        && Objects.equals(this.countryCode, that.countryCode)
        && Objects.equals(this.countryIdentifier, that.countryIdentifier)
        && Objects.equals(this.phoneNumber, that.phoneNumber)
        && Objects.equals(this.formattedPhoneNumberWithCountryCode, that.formattedPhoneNumberWithCountryCode)
        && Objects.equals(this.formattedPhoneNumber, that.formattedPhoneNumber)
        && Objects.equals(this.formattedCountryCode, that.formattedCountryCode)
        && Objects.equals(this.phoneNumberType, that.phoneNumberType)
        && Objects.equals(this.unicodeFlagEmojiChar1, that.unicodeFlagEmojiChar1)
        && Objects.equals(this.unicodeFlagEmojiChar2, that.unicodeFlagEmojiChar2);
  }


  @Override
  public int hashCode() {
    // A null field contributes Objects.hash(null) = 31 + 0 = 31 at its step, so an instance built
    // with isInit false still hashes without throwing.
    int result = 7;
    result = 31 * result + Objects.hash(isInternalExtension);
    result = 31 * result + Objects.hash(countryCode);
    result = 31 * result + Objects.hash(countryIdentifier);
    result = 31 * result + Objects.hash(phoneNumber);
    result = 31 * result + Objects.hash(formattedPhoneNumberWithCountryCode);
    result = 31 * result + Objects.hash(formattedPhoneNumber);
    result = 31 * result + Objects.hash(formattedCountryCode);
    result = 31 * result + Objects.hash(phoneNumberType);
    result = 31 * result + Objects.hash(unicodeFlagEmojiChar1);
    result = 31 * result + Objects.hash(unicodeFlagEmojiChar2);
    return result;
  }

  @Override
  public String toString() {
    return String.format("CallMePhoneNumber{isInternalExtension=%s}",
        LogHelper.debugStringValue("isInternalExtension", isInternalExtension)
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isInternalExtension);
    dest.writeValue(countryCode);
    dest.writeValue(countryIdentifier);
    dest.writeValue(phoneNumber);
    dest.writeValue(formattedPhoneNumberWithCountryCode);
    dest.writeValue(formattedPhoneNumber);
    dest.writeValue(formattedCountryCode);
    dest.writeValue(phoneNumberType);
    dest.writeValue(unicodeFlagEmojiChar1);
    dest.writeValue(unicodeFlagEmojiChar2);
  }

  /**
   * Android finds this field by its exact name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<CallMePhoneNumber> CREATOR = new Creator<CallMePhoneNumber>() {
    @SuppressWarnings("unused")
    public CallMePhoneNumber createFromParcel (Parcel in) {
      return new CallMePhoneNumber(in);
    }
    @SuppressWarnings("unused")
    public CallMePhoneNumber[] newArray(int size) {
      return new CallMePhoneNumber[size];
    }
  };
}
