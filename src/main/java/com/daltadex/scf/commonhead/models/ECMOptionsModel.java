/*
 * Holds the data behind an options page for connected accounts: the accounts already connected,
 * the providers that can be added, the states of the add, remove and sign-in buttons, and eight
 * display strings. It moves between components as a Parcelable, writing the strings, then the two
 * lists, then the three buttons, and reading them back in that same order. equals and hashCode
 * both cover all thirteen fields, so two models are equal only when every string, list and button
 * matches. toString shows only the tab title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ECMOptionsModel implements Parcelable {
  /**
   * Accounts already connected; empty after default construction, and null if built with
   * useDefaults false.
   */
  public List<ECMAccountInfo> connectedAccounts;
  /**
   * The ECM service providers available for linking a new account.
   */
  public List<ECMAddAccountProvider> availableProviders;
  /**
   * The state for the ECM options page's "add account" button.
   */
  public Button addAccountButtonState;
  /**
   * The state for the ECM options page's "remove account" button.
   */
  public Button removeAccountButtonState;
  /**
   * The state for the ECM options page's "sign in" button.
   */
  public Button signInButtonState;
  /**
   * The title for the ECM options page.
   */
  public String tabTitle = "";
  /**
   * The subtitle for the ECM options page.
   */
  public String subtitle = "";
  /**
   * The title to be used in the option to add a new account.
   */
  public String providerDialogTitle = "";
  /**
   * The title to be used when the list of account is empty.
   */
  public String noAccountsCaption = "";
  /**
   * The title of the microsoft account details.
   */
  public String msAccountDetailsTitle = "";
  /**
   * The title shown when the microsoft account is signed out.
   */
  public String msAccountSignedOutTitle = "";
  /**
   * The error header's text for the ECM options page.
   */
  public String webViewErrorHeaderText = "";
  /**
   * The error subheader's text for the ECM options page.
   */
  public String webViewErrorSubHeaderText = "";

  public ECMOptionsModel() {
    this(true);
  }

  /**
   * With useDefaults false the strings still hold their empty-string initializers, but both lists
   * and all three buttons stay null. With true, each button field gets
   * ModelConstants.EMPTY_BUTTON, so the three fields start out referring to the same object.
   */
  public ECMOptionsModel(boolean useDefaults) {
    if (useDefaults) {
      this.tabTitle = "";
      this.subtitle = "";
      this.providerDialogTitle = "";
      this.noAccountsCaption = "";
      this.msAccountDetailsTitle = "";
      this.msAccountSignedOutTitle = "";
      this.webViewErrorHeaderText = "";
      this.webViewErrorSubHeaderText = "";
      this.connectedAccounts = new ArrayList<>(0);
      this.availableProviders = new ArrayList<>(0);
      this.addAccountButtonState = ModelConstants.EMPTY_BUTTON;
      this.removeAccountButtonState = ModelConstants.EMPTY_BUTTON;
      this.signInButtonState = ModelConstants.EMPTY_BUTTON;
    }
  }

  /**
   * The order of reads must match writeToParcel exactly: strings first, then lists, then buttons.
   * The class loader lets readValue resolve the element and Button types it rebuilds. A read out
   * of order would hand a value to the wrong field or throw ClassCastException on the cast.
   */
  public ECMOptionsModel(Parcel source) {
    this.tabTitle = (String) source.readValue(getClass().getClassLoader());
    this.subtitle = (String) source.readValue(getClass().getClassLoader());
    this.providerDialogTitle = (String) source.readValue(getClass().getClassLoader());
    this.noAccountsCaption = (String) source.readValue(getClass().getClassLoader());
    this.msAccountDetailsTitle = (String) source.readValue(getClass().getClassLoader());
    this.msAccountSignedOutTitle = (String) source.readValue(getClass().getClassLoader());
    this.webViewErrorHeaderText = (String) source.readValue(getClass().getClassLoader());
    this.webViewErrorSubHeaderText = (String) source.readValue(getClass().getClassLoader());
    this.connectedAccounts = (List<ECMAccountInfo>) source.readValue(getClass().getClassLoader());
    this.availableProviders = (List<ECMAddAccountProvider>) source.readValue(getClass().getClassLoader());
    this.addAccountButtonState = (Button) source.readValue(getClass().getClassLoader());
    this.removeAccountButtonState = (Button) source.readValue(getClass().getClassLoader());
    this.signInButtonState = (Button) source.readValue(getClass().getClassLoader());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ECMOptionsModel other = (ECMOptionsModel) o;
    return Objects.equals(this.tabTitle, other.tabTitle)
           && Objects.equals(this.subtitle, other.subtitle)
           && Objects.equals(this.providerDialogTitle, other.providerDialogTitle)
           && Objects.equals(this.noAccountsCaption, other.noAccountsCaption)
           && Objects.equals(this.msAccountDetailsTitle, other.msAccountDetailsTitle)
           && Objects.equals(this.msAccountSignedOutTitle, other.msAccountSignedOutTitle)
           && Objects.equals(this.webViewErrorHeaderText, other.webViewErrorHeaderText)
           && Objects.equals(this.webViewErrorSubHeaderText, other.webViewErrorSubHeaderText)
           && Objects.equals(this.connectedAccounts, other.connectedAccounts)
           && Objects.equals(this.availableProviders, other.availableProviders)
           && Objects.equals(this.addAccountButtonState, other.addAccountButtonState)
           && Objects.equals(this.removeAccountButtonState, other.removeAccountButtonState)
           && Objects.equals(this.signInButtonState, other.signInButtonState);
  }

  @Override
  public int hashCode() {
    // Starts at 217 and adds Objects.hash of tabTitle. For each later field it multiplies by 31
    // and adds that field's Objects.hash, which is 31 plus its hash. With defaults, the empty
    // tabTitle and subtitle give 217 + 31 = 248 and then 248 * 31 + 31 = 7719; int overflow wraps
    // as further fields are folded in.
    int result = 217;
    result = result + Objects.hash(tabTitle);
    result = result * 31 + Objects.hash(subtitle);
    result = result * 31 + Objects.hash(providerDialogTitle);
    result = result * 31 + Objects.hash(noAccountsCaption);
    result = result * 31 + Objects.hash(msAccountDetailsTitle);
    result = result * 31 + Objects.hash(msAccountSignedOutTitle);
    result = result * 31 + Objects.hash(webViewErrorHeaderText);
    result = result * 31 + Objects.hash(webViewErrorSubHeaderText);
    result = result * 31 + Objects.hash(connectedAccounts);
    result = result * 31 + Objects.hash(availableProviders);
    result = result * 31 + Objects.hash(addAccountButtonState);
    result = result * 31 + Objects.hash(removeAccountButtonState);
    result = result * 31 + Objects.hash(signInButtonState);
    return result;
  }

  @Override
  public String toString() {
    // Only tabTitle appears, formatted through LogHelper.debugStringValue; lists and buttons are
    // not printed.
    return String.format("ECMOptionsModel{tabTitle=%s}", LogHelper.debugStringValue("tabTitle", this.tabTitle));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags each entry with its type, so the list elements and Button values must be types
   * Parcel can write, or the call fails at runtime.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.tabTitle);
    dest.writeValue(this.subtitle);
    dest.writeValue(this.providerDialogTitle);
    dest.writeValue(this.noAccountsCaption);
    dest.writeValue(this.msAccountDetailsTitle);
    dest.writeValue(this.msAccountSignedOutTitle);
    dest.writeValue(this.webViewErrorHeaderText);
    dest.writeValue(this.webViewErrorSubHeaderText);
    dest.writeValue(this.connectedAccounts);
    dest.writeValue(this.availableProviders);
    dest.writeValue(this.addAccountButtonState);
    dest.writeValue(this.removeAccountButtonState);
    dest.writeValue(this.signInButtonState);
  }

  /**
   * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor, and
   * newArray only allocates an array of nulls of the given size.
   */
  public static final Creator<ECMOptionsModel> CREATOR = new Creator<ECMOptionsModel>() {
    @Override
    public ECMOptionsModel createFromParcel(Parcel source) {
      return new ECMOptionsModel(source);
    }

    @Override
    public ECMOptionsModel[] newArray(int size) {
      return new ECMOptionsModel[size];
    }
  };
}
