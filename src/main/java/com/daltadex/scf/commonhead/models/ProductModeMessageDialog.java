/*
 * Holds a dialog title and header string and moves them across an Android Parcel. writeToParcel
 * writes the title and then the header, and the Parcel constructor reads them back in that same
 * order, so the two methods must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ProductModeMessageDialog implements Parcelable {
  public static final Parcelable.Creator<ProductModeMessageDialog> CREATOR = new Parcelable.Creator<ProductModeMessageDialog>() {
    @Override
    public ProductModeMessageDialog createFromParcel(Parcel in) { return new ProductModeMessageDialog(in); }
    @Override
    public ProductModeMessageDialog[] newArray(int size) { return new ProductModeMessageDialog[size]; }
  };
  public String dialogPromptTitle = "";
  public String dialogPromptHeader = "";
  /**
   * Both branches end with empty strings, because the field initializers have already set them
   * before this body runs.
   */
  public ProductModeMessageDialog(boolean withDefaults) {
    if (withDefaults) {
      dialogPromptTitle = "";
      dialogPromptHeader = "";
    }
  }

  public ProductModeMessageDialog() {
    this(true);
  }

  public ProductModeMessageDialog(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    // Read order must mirror writeToParcel: title first, then header.
    dialogPromptTitle = (String)in.readValue(classLoader);
    dialogPromptHeader = (String)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    // Only the title is printed; the header is left out.
    return String.format("ProductModeMessageDialog{dialogPromptTitle=%s}",
        LogHelper.debugStringValue("dialogPromptTitle", dialogPromptTitle));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(dialogPromptTitle);
    dest.writeValue(dialogPromptHeader);
  }
}
