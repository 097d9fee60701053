/*
 * Carries the six navigation arguments for one destination in a string-keyed map. The arguments
 * can be read from a Bundle or a SavedStateHandle and written back to either. Reading checks four
 * required keys (sharedLink, previewFilename, shouldShare, ecmConnectionSource) and throws
 * IllegalArgumentException when one is absent; missing optional keys get defaults, false for
 * fromPreference and ConversationFilesTab.Unknown for filesTab. The Builder fills its own map and
 * build copies it into a new instance. equals and hashCode compare the stored values, so two sets
 * of arguments with the same content are interchangeable.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AccountManagementFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; whether a key is present matters as well as its
   * value, since equals compares presence and the boolean getters unbox whatever is stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; only the factory methods below use it, and they fill the map key by key.
   */
  private AccountManagementFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not reach an instance that build
   * has already returned.
   */
  private AccountManagementFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountManagementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountManagementFragmentArgs __result = new AccountManagementFragmentArgs();
    // Sets the class loader before any value is read, so Parcelable or Serializable values such as
    // the enum arguments can be rebuilt with this app's classes.
    bundle.setClassLoader(AccountManagementFragmentArgs.class.getClassLoader());
    // containsKey tests only that the key exists; a key stored with a null string is accepted, and
    // sharedLink is then null.
    if (bundle.containsKey("sharedLink")) {
      String sharedLink;
      sharedLink = bundle.getString("sharedLink");
      __result.arguments.put("sharedLink", sharedLink);
    } else {
      throw new IllegalArgumentException("Required argument \"sharedLink\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("previewFilename")) {
      String previewFilename;
      previewFilename = bundle.getString("previewFilename");
      __result.arguments.put("previewFilename", previewFilename);
    } else {
      throw new IllegalArgumentException("Required argument \"previewFilename\" is missing and does not have an android:defaultValue");
    }
    // The key must exist; getBoolean yields false when the stored value is not a boolean, so a
    // mistyped value reads as false rather than failing.
    if (bundle.containsKey("shouldShare")) {
      boolean shouldShare;
      shouldShare = bundle.getBoolean("shouldShare");
      __result.arguments.put("shouldShare", shouldShare);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldShare\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ecmConnectionSource")) {
      EcmConnectionSource ecmConnectionSource;
      // The check is on the declared class, not on the stored value, so it comes out the same on
      // every call; a class that is neither Parcelable nor Serializable makes every read fail,
      // even with the key present.
      if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
        ecmConnectionSource = (EcmConnectionSource) bundle.get("ecmConnectionSource");
      } else {
        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the two strings, a present but null connection source is rejected.
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
    } else {
      throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
    }
    // Optional: a bundle without fromPreference still yields a full set of arguments, with the
    // flag false.
    if (bundle.containsKey("fromPreference")) {
      boolean fromPreference;
      fromPreference = bundle.getBoolean("fromPreference");
      __result.arguments.put("fromPreference", fromPreference);
    } else {
      __result.arguments.put("fromPreference", false);
    }
    // Optional, but if present it must be non-null; only a missing key falls back to Unknown.
    if (bundle.containsKey("filesTab")) {
      ConversationFilesTab filesTab;
      if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
        filesTab = (ConversationFilesTab) bundle.get("filesTab");
      } else {
        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (filesTab == null) {
        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filesTab", filesTab);
    } else {
      __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountManagementFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same rules as fromBundle but needs no class-loader setup or Parcelable check,
    // because SavedStateHandle hands back the stored objects directly.
    AccountManagementFragmentArgs __result = new AccountManagementFragmentArgs();
    if (savedStateHandle.contains("sharedLink")) {
      String sharedLink;
      sharedLink = savedStateHandle.get("sharedLink");
      __result.arguments.put("sharedLink", sharedLink);
    } else {
      throw new IllegalArgumentException("Required argument \"sharedLink\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("previewFilename")) {
      String previewFilename;
      previewFilename = savedStateHandle.get("previewFilename");
      __result.arguments.put("previewFilename", previewFilename);
    } else {
      throw new IllegalArgumentException("Required argument \"previewFilename\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shouldShare")) {
      boolean shouldShare;
      // The value is cast to Boolean and unboxed, so a stored null throws NullPointerException and
      // a non-Boolean throws ClassCastException, where fromBundle would give false.
      shouldShare = (Boolean) savedStateHandle.get("shouldShare");
      __result.arguments.put("shouldShare", shouldShare);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldShare\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ecmConnectionSource")) {
      EcmConnectionSource ecmConnectionSource;
      // The generic get is cast to EcmConnectionSource at this assignment, so a value of another
      // type fails here with ClassCastException.
      ecmConnectionSource = savedStateHandle.get("ecmConnectionSource");
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
    } else {
      throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromPreference")) {
      boolean fromPreference;
      fromPreference = (Boolean) savedStateHandle.get("fromPreference");
      __result.arguments.put("fromPreference", fromPreference);
    } else {
      __result.arguments.put("fromPreference", false);
    }
    if (savedStateHandle.contains("filesTab")) {
      ConversationFilesTab filesTab;
      filesTab = savedStateHandle.get("filesTab");
      if (filesTab == null) {
        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filesTab", filesTab);
    } else {
      __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSharedLink() {
    // Returns null if the key is absent or was stored with a null value; the two cases can be told
    // apart only through the map.
    return (String) arguments.get("sharedLink");
  }

  @SuppressWarnings("unchecked")
  public String getPreviewFilename() {
    return (String) arguments.get("previewFilename");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldShare() {
    // Unboxes the stored Boolean, so the key must be present; an absent key throws
    // NullPointerException.
    return (boolean) arguments.get("shouldShare");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EcmConnectionSource getEcmConnectionSource() {
    return (EcmConnectionSource) arguments.get("ecmConnectionSource");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromPreference() {
    return (boolean) arguments.get("fromPreference");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ConversationFilesTab getFilesTab() {
    return (ConversationFilesTab) arguments.get("filesTab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Required keys are written only when present in the map, but fromPreference and filesTab are
    // always written, with defaults if absent, so the bundle always passes fromBundle's optional
    // checks.
    Bundle __result = new Bundle();
    if (arguments.containsKey("sharedLink")) {
      String sharedLink = (String) arguments.get("sharedLink");
      __result.putString("sharedLink", sharedLink);
    }
    if (arguments.containsKey("previewFilename")) {
      String previewFilename = (String) arguments.get("previewFilename");
      __result.putString("previewFilename", previewFilename);
    }
    if (arguments.containsKey("shouldShare")) {
      boolean shouldShare = (boolean) arguments.get("shouldShare");
      __result.putBoolean("shouldShare", shouldShare);
    }
    if (arguments.containsKey("ecmConnectionSource")) {
      EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
      // A null value takes the putParcelable branch, whatever the enum's type, so the bundle
      // stores the key with null instead of dropping it.
      if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
        __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
      } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
        __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
      } else {
        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fromPreference")) {
      boolean fromPreference = (boolean) arguments.get("fromPreference");
      __result.putBoolean("fromPreference", fromPreference);
    } else {
      __result.putBoolean("fromPreference", false);
    }
    if (arguments.containsKey("filesTab")) {
      ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
      if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
        __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
      } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
        __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
      } else {
        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The Unknown default is written with putSerializable, unlike a present filesTab, which goes
      // through putParcelable when ConversationFilesTab is Parcelable.
      __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, so reading the result back with fromSavedStateHandle gives
    // arguments equal to this one.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sharedLink")) {
      String sharedLink = (String) arguments.get("sharedLink");
      __result.set("sharedLink", sharedLink);
    }
    if (arguments.containsKey("previewFilename")) {
      String previewFilename = (String) arguments.get("previewFilename");
      __result.set("previewFilename", previewFilename);
    }
    if (arguments.containsKey("shouldShare")) {
      boolean shouldShare = (boolean) arguments.get("shouldShare");
      __result.set("shouldShare", shouldShare);
    }
    if (arguments.containsKey("ecmConnectionSource")) {
      EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
      if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
        __result.set("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
      } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
        __result.set("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
      } else {
        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fromPreference")) {
      boolean fromPreference = (boolean) arguments.get("fromPreference");
      __result.set("fromPreference", fromPreference);
    } else {
      __result.set("fromPreference", false);
    }
    if (arguments.containsKey("filesTab")) {
      ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
      if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
        __result.set("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
      } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
        __result.set("filesTab", (Serializable) Serializable.class.cast(filesTab));
      } else {
        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("filesTab", ConversationFilesTab.Unknown);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class comparison rather than instanceof, so a subclass instance never equals this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccountManagementFragmentArgs that = (AccountManagementFragmentArgs) object;
    // Presence is compared before value, so an instance whose sharedLink key is absent differs
    // from one holding a null sharedLink, even though both getters return null.
    if (arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
      return false;
    }
    if (getSharedLink() != null ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
      return false;
    }
    if (arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
      return false;
    }
    if (getPreviewFilename() != null ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
      return false;
    }
    if (arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
      return false;
    }
    // Reached only after both sides are known to have the key or both lack it; if both lack it,
    // unboxing throws NullPointerException.
    if (getShouldShare() != that.getShouldShare()) {
      return false;
    }
    if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
      return false;
    }
    if (getEcmConnectionSource() != null ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
      return false;
    }
    if (arguments.containsKey("fromPreference") != that.arguments.containsKey("fromPreference")) {
      return false;
    }
    if (getFromPreference() != that.getFromPreference()) {
      return false;
    }
    if (arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
      return false;
    }
    if (getFilesTab() != null ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the six values in declaration order with multiplier 31; for example, with null strings
    // and enums and both flags false, each step is result*31+0, giving 31^6 = 887503681. Larger
    // values wrap around on int overflow, which is harmless for hashing. Presence is ignored here,
    // which still keeps equal objects hashing alike.
    int result = 1;
    result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
    result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
    result = 31 * result + (getShouldShare() ? 1 : 0);
    result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
    result = 31 * result + (getFromPreference() ? 1 : 0);
    result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every value through the getters, including the two unboxing boolean getters.
    return "AccountManagementFragmentArgs{"
        + "sharedLink=" + getSharedLink()
        + ", previewFilename=" + getPreviewFilename()
        + ", shouldShare=" + getShouldShare()
        + ", ecmConnectionSource=" + getEcmConnectionSource()
        + ", fromPreference=" + getFromPreference()
        + ", filesTab=" + getFilesTab()
        + "}";
  }

  /**
   * Builds argument sets in code, keeping its own map separate from any built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry, including absent-versus-present state, so a built result equals the
     * original until a setter changes something.
     */
    public Builder(AccountManagementFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the four required arguments; the two strings may be null, but a null connection source
     * throws. fromPreference and filesTab are not stored until their setters run, and toBundle
     * fills in their defaults when they are missing.
     */
    public Builder(String sharedLink, String previewFilename,
        boolean shouldShare, @NonNull EcmConnectionSource ecmConnectionSource) {
      this.arguments.put("sharedLink", sharedLink);
      this.arguments.put("previewFilename", previewFilename);
      this.arguments.put("shouldShare", shouldShare);
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
    }

    @NonNull
    public AccountManagementFragmentArgs build() {
      // Each call passes the map to the copying constructor, so the builder can keep being changed
      // and reused without touching earlier results.
      AccountManagementFragmentArgs result = new AccountManagementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSharedLink(String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    public Builder setPreviewFilename(String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    public Builder setShouldShare(boolean shouldShare) {
      this.arguments.put("shouldShare", shouldShare);
      return this;
    }

    @NonNull
    public Builder setEcmConnectionSource(@NonNull EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    @NonNull
    public Builder setFromPreference(boolean fromPreference) {
      this.arguments.put("fromPreference", fromPreference);
      return this;
    }

    @NonNull
    public Builder setFilesTab(@NonNull ConversationFilesTab filesTab) {
      // Rejects null like fromBundle does; to get the Unknown default, leave the key unset.
      if (filesTab == null) {
        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesTab", filesTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getSharedLink() {
      return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    public String getPreviewFilename() {
      return (String) arguments.get("previewFilename");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShare() {
      // Unboxes like the outer getter, so calling it before shouldShare is stored throws
      // NullPointerException.
      return (boolean) arguments.get("shouldShare");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPreference() {
      // Throws NullPointerException if setFromPreference has not been called, because the
      // four-argument constructor never stores this key.
      return (boolean) arguments.get("fromPreference");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConversationFilesTab getFilesTab() {
      return (ConversationFilesTab) arguments.get("filesTab");
    }
  }
}
