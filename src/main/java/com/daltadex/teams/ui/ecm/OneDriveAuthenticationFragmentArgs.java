/*
 * Holds the navigation arguments of one screen in a map keyed by argument name, and converts them
 * to and from the two carriers Android uses to pass them: a Bundle and a SavedStateHandle. The
 * fromBundle and fromSavedStateHandle factories read every key, reject a missing or null
 * contentType or ecmConnectionSource, reject a null filesTab, and fill absent optional keys with
 * null, false or ConversationFilesTab.Unknown. The toBundle and toSavedStateHandle methods write
 * the map back out, so the result can be read again by the matching factory. The nested Builder
 * creates new instances from scratch or from an existing one, and equals, hashCode and toString
 * work through the public getters.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.ContentType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the Navigation library can hand this class to a destination. Instances are
 * immutable after creation: every mutation happens in the factories or in Builder before the map
 * is handed over.
 */
public class OneDriveAuthenticationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Instances made by the two factories always hold all
   * twelve keys. A Builder-made instance holds only the two required keys plus whatever setters
   * were called. That difference is why the boolean getters check containsKey first, and why
   * equals compares key presence.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the empty map themselves before returning.
   */
  private OneDriveAuthenticationFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setter calls on the same
   * Builder do not change an instance already built. The copy is shallow: the argument objects
   * themselves are shared.
   */
  private OneDriveAuthenticationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OneDriveAuthenticationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneDriveAuthenticationFragmentArgs __result = new OneDriveAuthenticationFragmentArgs();
    // The Bundle must know the app's class loader before bundle.get unmarshals Parcelable or
    // Serializable values of app classes. Without it the lookup can fail to find ContentType,
    // EcmConnectionSource or ConversationFilesTab when the Bundle was restored from a parcel.
    bundle.setClassLoader(OneDriveAuthenticationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contentType")) {
      // The check runs on the class, not the value, so its result is fixed per type. A type that
      // is neither Parcelable nor Serializable makes every read of this key throw
      // UnsupportedOperationException, even when the key is present. Enums pass because every Java
      // enum is Serializable.
      if (Parcelable.class.isAssignableFrom(ContentType.class) || Serializable.class.isAssignableFrom(ContentType.class)) {
        ContentType contentType = (ContentType) bundle.get("contentType");
        // A key that is present but mapped to null is refused here. A key that is absent is
        // refused by the outer else. Both cases make contentType impossible to obtain as null from
        // a parsed instance.
        if (contentType == null) {
          throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("contentType", contentType);
      } else {
        throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // contentType has no default, so a Bundle without it cannot produce an instance at all.
      throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
    }
    // Same three-way handling as contentType: wrong type class throws
    // UnsupportedOperationException, null value and missing key both throw
    // IllegalArgumentException.
    if (bundle.containsKey("ecmConnectionSource")) {
      if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
        EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) bundle.get("ecmConnectionSource");
        if (ecmConnectionSource == null) {
          throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
      } else {
        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sharedLink")) {
      // getString returns null both for an explicit null and for a value under this key that is
      // not a String, so a wrongly typed value silently becomes null rather than failing.
      String sharedLink = bundle.getString("sharedLink");
      __result.arguments.put("sharedLink", sharedLink);
    } else {
      // Absent optional strings are stored as an explicit null so the map always holds the key.
      // That keeps equals consistent with instances read back from a Bundle that toBundle wrote.
      __result.arguments.put("sharedLink", null);
    }
    if (bundle.containsKey("previewFilename")) {
      String previewFilename = bundle.getString("previewFilename");
      __result.arguments.put("previewFilename", previewFilename);
    } else {
      __result.arguments.put("previewFilename", null);
    }
    if (bundle.containsKey("shouldShare")) {
      // getBoolean yields false when the stored value is not a boolean, so a mistyped entry reads
      // as the default rather than throwing.
      boolean shouldShare = bundle.getBoolean("shouldShare");
      __result.arguments.put("shouldShare", shouldShare);
    } else {
      __result.arguments.put("shouldShare", false);
    }
    if (bundle.containsKey("folderPickerMode")) {
      boolean folderPickerMode = bundle.getBoolean("folderPickerMode");
      __result.arguments.put("folderPickerMode", folderPickerMode);
    } else {
      __result.arguments.put("folderPickerMode", false);
    }
    // filesTab is optional but non-null: a missing key gets a default, while a key present with a
    // null value still throws below.
    if (bundle.containsKey("filesTab")) {
      if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
        ConversationFilesTab filesTab = (ConversationFilesTab) bundle.get("filesTab");
        if (filesTab == null) {
          throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("filesTab", filesTab);
      } else {
        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Default used when the key is absent; this is the same value toBundle and
      // toSavedStateHandle write when the map lacks filesTab.
      __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
    }
    if (bundle.containsKey("conversationId")) {
      String conversationId = bundle.getString("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (bundle.containsKey("messageId")) {
      String messageId = bundle.getString("messageId");
      __result.arguments.put("messageId", messageId);
    } else {
      __result.arguments.put("messageId", null);
    }
    // The remaining booleans follow the shouldShare pattern: the stored value if present,
    // otherwise false.
    if (bundle.containsKey("rackSpaceEnabled")) {
      boolean rackSpaceEnabled = bundle.getBoolean("rackSpaceEnabled");
      __result.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.arguments.put("rackSpaceEnabled", false);
    }
    if (bundle.containsKey("pickFileFromMeeting")) {
      boolean pickFileFromMeeting = bundle.getBoolean("pickFileFromMeeting");
      __result.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
    } else {
      __result.arguments.put("pickFileFromMeeting", false);
    }
    if (bundle.containsKey("pickFileFromInMeeting3DShare")) {
      boolean pickFileFromInMeeting3DShare = bundle.getBoolean("pickFileFromInMeeting3DShare");
      __result.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
    } else {
      __result.arguments.put("pickFileFromInMeeting3DShare", false);
    }
    return __result;
  }

  @NonNull
  public static OneDriveAuthenticationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneDriveAuthenticationFragmentArgs __result = new OneDriveAuthenticationFragmentArgs();
    if (savedStateHandle.contains("contentType")) {
      // A value of the wrong class under this key fails here with ClassCastException rather than
      // being converted.
      ContentType contentType = (ContentType) savedStateHandle.get("contentType");
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentType", contentType);
    } else {
      // As in fromBundle, a handle without contentType cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ecmConnectionSource")) {
      EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) savedStateHandle.get("ecmConnectionSource");
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
    } else {
      throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sharedLink")) {
      // A cast of null yields null, so an explicit null stored in the handle passes through
      // unchanged.
      String sharedLink = (String) savedStateHandle.get("sharedLink");
      __result.arguments.put("sharedLink", sharedLink);
    } else {
      __result.arguments.put("sharedLink", null);
    }
    if (savedStateHandle.contains("previewFilename")) {
      String previewFilename = (String) savedStateHandle.get("previewFilename");
      __result.arguments.put("previewFilename", previewFilename);
    } else {
      __result.arguments.put("previewFilename", null);
    }
    if (savedStateHandle.contains("shouldShare")) {
      // The cast to boolean unboxes the stored Boolean. A null stored under this key therefore
      // throws NullPointerException, and a non-Boolean throws ClassCastException, unlike
      // fromBundle, which turns either into false.
      boolean shouldShare = (boolean) savedStateHandle.get("shouldShare");
      __result.arguments.put("shouldShare", shouldShare);
    } else {
      __result.arguments.put("shouldShare", false);
    }
    if (savedStateHandle.contains("folderPickerMode")) {
      boolean folderPickerMode = (boolean) savedStateHandle.get("folderPickerMode");
      __result.arguments.put("folderPickerMode", folderPickerMode);
    } else {
      __result.arguments.put("folderPickerMode", false);
    }
    if (savedStateHandle.contains("filesTab")) {
      // Null is refused for filesTab even though the key itself is optional; an absent key falls
      // to Unknown instead.
      ConversationFilesTab filesTab = (ConversationFilesTab) savedStateHandle.get("filesTab");
      if (filesTab == null) {
        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filesTab", filesTab);
    } else {
      // Same default as fromBundle, so both factories give equal instances for equivalent input.
      __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
    }
    if (savedStateHandle.contains("conversationId")) {
      String conversationId = (String) savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("messageId")) {
      String messageId = (String) savedStateHandle.get("messageId");
      __result.arguments.put("messageId", messageId);
    } else {
      __result.arguments.put("messageId", null);
    }
    if (savedStateHandle.contains("rackSpaceEnabled")) {
      // Same unboxing rule as shouldShare: a null stored under this key throws instead of
      // defaulting to false.
      boolean rackSpaceEnabled = (boolean) savedStateHandle.get("rackSpaceEnabled");
      __result.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.arguments.put("rackSpaceEnabled", false);
    }
    if (savedStateHandle.contains("pickFileFromMeeting")) {
      boolean pickFileFromMeeting = (boolean) savedStateHandle.get("pickFileFromMeeting");
      __result.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
    } else {
      __result.arguments.put("pickFileFromMeeting", false);
    }
    if (savedStateHandle.contains("pickFileFromInMeeting3DShare")) {
      boolean pickFileFromInMeeting3DShare = (boolean) savedStateHandle.get("pickFileFromInMeeting3DShare");
      __result.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
    } else {
      __result.arguments.put("pickFileFromInMeeting3DShare", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContentType getContentType() {
    // Never null on any path: both factories refuse null, and both Builder constructors guarantee
    // the key holds a non-null value.
    return (ContentType) arguments.get("contentType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EcmConnectionSource getEcmConnectionSource() {
    return (EcmConnectionSource) arguments.get("ecmConnectionSource");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSharedLink() {
    // Returns null both when the key was absent at parse time and when null was stored explicitly;
    // callers cannot tell the two apart.
    return (String) arguments.get("sharedLink");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPreviewFilename() {
    return (String) arguments.get("previewFilename");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldShare() {
    // The containsKey guard covers Builder-made instances that never had shouldShare set; without
    // it, get would return null and unboxing would throw. An absent key therefore reads as false.
    return arguments.containsKey("shouldShare") && (boolean) arguments.get("shouldShare");
  }

  @SuppressWarnings("unchecked")
  public boolean getFolderPickerMode() {
    return arguments.containsKey("folderPickerMode") && (boolean) arguments.get("folderPickerMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ConversationFilesTab getFilesTab() {
    // No default is applied here. Instances from the factories always hold a non-null value
    // because both factories substitute Unknown when the key is missing.
    return (ConversationFilesTab) arguments.get("filesTab");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessageId() {
    return (String) arguments.get("messageId");
  }

  @SuppressWarnings("unchecked")
  public boolean getRackSpaceEnabled() {
    // Same guard as getShouldShare: an absent key reads as false instead of throwing on unboxing.
    return arguments.containsKey("rackSpaceEnabled") && (boolean) arguments.get("rackSpaceEnabled");
  }

  @SuppressWarnings("unchecked")
  public boolean getPickFileFromMeeting() {
    return arguments.containsKey("pickFileFromMeeting") && (boolean) arguments.get("pickFileFromMeeting");
  }

  @SuppressWarnings("unchecked")
  public boolean getPickFileFromInMeeting3DShare() {
    return arguments.containsKey("pickFileFromInMeeting3DShare") && (boolean) arguments.get("pickFileFromInMeeting3DShare");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path stores contentType, so this branch always runs for a real instance.
    // There is no else because a required argument has no default to write.
    if (arguments.containsKey("contentType")) {
      ContentType contentType = (ContentType) arguments.get("contentType");
      // Parcelable is tried before Serializable so a type implementing both is stored as a
      // Parcelable. A null value is also routed to putParcelable, since
      // Parcelable.class.cast(null) returns null without a type check.
      if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
        __result.putParcelable("contentType", Parcelable.class.cast(contentType));
      } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
        // Reached for a type that is Serializable but not Parcelable, which includes any enum.
        __result.putSerializable("contentType", Serializable.class.cast(contentType));
      } else {
        throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("ecmConnectionSource")) {
      EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
      if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
        __result.putParcelable("ecmConnectionSource", Parcelable.class.cast(ecmConnectionSource));
      } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
        __result.putSerializable("ecmConnectionSource", Serializable.class.cast(ecmConnectionSource));
      } else {
        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sharedLink")) {
      String sharedLink = (String) arguments.get("sharedLink");
      __result.putString("sharedLink", sharedLink);
    } else {
      // Absent keys are written as explicit nulls so fromBundle later finds every key and keeps
      // the same value.
      __result.putString("sharedLink", null);
    }
    if (arguments.containsKey("previewFilename")) {
      String previewFilename = (String) arguments.get("previewFilename");
      __result.putString("previewFilename", previewFilename);
    } else {
      __result.putString("previewFilename", null);
    }
    if (arguments.containsKey("shouldShare")) {
      boolean shouldShare = (boolean) arguments.get("shouldShare");
      __result.putBoolean("shouldShare", shouldShare);
    } else {
      // An absent boolean is written as false, matching what getShouldShare reports for the same
      // instance.
      __result.putBoolean("shouldShare", false);
    }
    if (arguments.containsKey("folderPickerMode")) {
      boolean folderPickerMode = (boolean) arguments.get("folderPickerMode");
      __result.putBoolean("folderPickerMode", folderPickerMode);
    } else {
      __result.putBoolean("folderPickerMode", false);
    }
    if (arguments.containsKey("filesTab")) {
      ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
      // Same Parcelable-first dispatch as contentType, applied to the optional filesTab.
      if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
        __result.putParcelable("filesTab", Parcelable.class.cast(filesTab));
      } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
        __result.putSerializable("filesTab", Serializable.class.cast(filesTab));
      } else {
        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Matches the default fromBundle would apply, so writing then reading gives back Unknown
      // either way.
      __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    } else {
      __result.putString("conversationId", null);
    }
    if (arguments.containsKey("messageId")) {
      String messageId = (String) arguments.get("messageId");
      __result.putString("messageId", messageId);
    } else {
      __result.putString("messageId", null);
    }
    if (arguments.containsKey("rackSpaceEnabled")) {
      boolean rackSpaceEnabled = (boolean) arguments.get("rackSpaceEnabled");
      __result.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.putBoolean("rackSpaceEnabled", false);
    }
    if (arguments.containsKey("pickFileFromMeeting")) {
      boolean pickFileFromMeeting = (boolean) arguments.get("pickFileFromMeeting");
      __result.putBoolean("pickFileFromMeeting", pickFileFromMeeting);
    } else {
      __result.putBoolean("pickFileFromMeeting", false);
    }
    if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
      boolean pickFileFromInMeeting3DShare = (boolean) arguments.get("pickFileFromInMeeting3DShare");
      __result.putBoolean("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
    } else {
      __result.putBoolean("pickFileFromInMeeting3DShare", false);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contentType")) {
      ContentType contentType = (ContentType) arguments.get("contentType");
      if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
        // A null value takes this branch as well, because the null check short-circuits the class
        // test.
        __result.set("contentType", Parcelable.class.cast(contentType));
      } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
        __result.set("contentType", Serializable.class.cast(contentType));
      } else {
        throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("ecmConnectionSource")) {
      EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
      if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
        __result.set("ecmConnectionSource", Parcelable.class.cast(ecmConnectionSource));
      } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
        __result.set("ecmConnectionSource", Serializable.class.cast(ecmConnectionSource));
      } else {
        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sharedLink")) {
      String sharedLink = (String) arguments.get("sharedLink");
      __result.set("sharedLink", sharedLink);
    } else {
      // Absent keys get an explicit null so the handle contains every key, just as toBundle's
      // Bundle does.
      __result.set("sharedLink", null);
    }
    if (arguments.containsKey("previewFilename")) {
      String previewFilename = (String) arguments.get("previewFilename");
      __result.set("previewFilename", previewFilename);
    } else {
      __result.set("previewFilename", null);
    }
    if (arguments.containsKey("shouldShare")) {
      boolean shouldShare = (boolean) arguments.get("shouldShare");
      __result.set("shouldShare", shouldShare);
    } else {
      __result.set("shouldShare", false);
    }
    if (arguments.containsKey("folderPickerMode")) {
      boolean folderPickerMode = (boolean) arguments.get("folderPickerMode");
      __result.set("folderPickerMode", folderPickerMode);
    } else {
      __result.set("folderPickerMode", false);
    }
    if (arguments.containsKey("filesTab")) {
      ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
      if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
        __result.set("filesTab", Parcelable.class.cast(filesTab));
      } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
        __result.set("filesTab", Serializable.class.cast(filesTab));
      } else {
        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same Unknown default as toBundle and both factories.
      __result.set("filesTab", ConversationFilesTab.Unknown);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    } else {
      __result.set("conversationId", null);
    }
    if (arguments.containsKey("messageId")) {
      String messageId = (String) arguments.get("messageId");
      __result.set("messageId", messageId);
    } else {
      __result.set("messageId", null);
    }
    if (arguments.containsKey("rackSpaceEnabled")) {
      boolean rackSpaceEnabled = (boolean) arguments.get("rackSpaceEnabled");
      __result.set("rackSpaceEnabled", rackSpaceEnabled);
    } else {
      __result.set("rackSpaceEnabled", false);
    }
    if (arguments.containsKey("pickFileFromMeeting")) {
      boolean pickFileFromMeeting = (boolean) arguments.get("pickFileFromMeeting");
      __result.set("pickFileFromMeeting", pickFileFromMeeting);
    } else {
      __result.set("pickFileFromMeeting", false);
    }
    if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
      boolean pickFileFromInMeeting3DShare = (boolean) arguments.get("pickFileFromInMeeting3DShare");
      __result.set("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
    } else {
      __result.set("pickFileFromInMeeting3DShare", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass comparison rather than instanceof, so only objects of exactly this class can be
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneDriveAuthenticationFragmentArgs that = (OneDriveAuthenticationFragmentArgs) object;
    if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, a null and a non-null are not, otherwise the
    // value's equals decides.
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
      return false;
    }
    if (getEcmConnectionSource() != null ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
      return false;
    }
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
    // The getters already map an absent key to false, so this compares plain booleans; the
    // presence check just above is what catches the absent-versus-false case.
    if (getShouldShare() != that.getShouldShare()) {
      return false;
    }
    if (arguments.containsKey("folderPickerMode") != that.arguments.containsKey("folderPickerMode")) {
      return false;
    }
    if (getFolderPickerMode() != that.getFolderPickerMode()) {
      return false;
    }
    if (arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
      return false;
    }
    // filesTab uses the same null-safe pattern even though both factories never store null, since
    // a Builder-made instance may lack the key.
    if (getFilesTab() != null ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
      return false;
    }
    if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
      return false;
    }
    if (arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled")) {
      return false;
    }
    if (getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
      return false;
    }
    if (arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting")) {
      return false;
    }
    if (getPickFileFromMeeting() != that.getPickFileFromMeeting()) {
      return false;
    }
    if (arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare")) {
      return false;
    }
    if (getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // First step: result becomes 31 + the contentType hash, since result starts at 1 and 31 * 1 =
    // 31.
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
    result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
    result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
    // Booleans contribute 1 for true and 0 for false, so an absent key and an explicit false add
    // the same amount.
    result = 31 * result + (getShouldShare() ? 1 : 0);
    result = 31 * result + (getFolderPickerMode() ? 1 : 0);
    result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
    result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
    result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
    result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
    // Intermediate products overflow int silently; that wraps and is harmless for a hash.
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so absent booleans print as false and absent strings or enums print
    // as null; key presence is not visible in this text.
    return "OneDriveAuthenticationFragmentArgs{"
        + "contentType=" + getContentType()
        + ", ecmConnectionSource=" + getEcmConnectionSource()
        + ", sharedLink=" + getSharedLink()
        + ", previewFilename=" + getPreviewFilename()
        + ", shouldShare=" + getShouldShare()
        + ", folderPickerMode=" + getFolderPickerMode()
        + ", filesTab=" + getFilesTab()
        + ", conversationId=" + getConversationId()
        + ", messageId=" + getMessageId()
        + ", rackSpaceEnabled=" + getRackSpaceEnabled()
        + ", pickFileFromMeeting=" + getPickFileFromMeeting()
        + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
        + "}";
  }

  /**
   * Mutable companion used to create instances in code. It owns its own map, and build hands a
   * copy to the new instance, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    /**
     * Starts empty. Only the two required keys are guaranteed after construction; optional keys
     * appear only when their setter is called.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ContentType contentType,
        @NonNull EcmConnectionSource ecmConnectionSource) {
      // Validation happens before the builder is usable: if either required argument is null the
      // constructor throws and no builder exists. The put of contentType just below is therefore
      // never observable on failure.
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
    }

    /**
     * Copies every key of the original, including which optional keys are present, so a builder
     * made from a parsed instance already holds all twelve.
     */
    public Builder(@NonNull OneDriveAuthenticationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OneDriveAuthenticationFragmentArgs build() {
      // The constructor copies the map, so calling setters after build, or calling build again,
      // leaves earlier results unchanged.
      OneDriveAuthenticationFragmentArgs result = new OneDriveAuthenticationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContentType(@NonNull ContentType contentType) {
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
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
    public Builder setSharedLink(@Nullable String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    public Builder setPreviewFilename(@Nullable String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    public Builder setShouldShare(boolean shouldShare) {
      // Autoboxes into a Boolean, the form every boolean getter unboxes.
      this.arguments.put("shouldShare", shouldShare);
      return this;
    }

    @NonNull
    public Builder setFolderPickerMode(boolean folderPickerMode) {
      this.arguments.put("folderPickerMode", folderPickerMode);
      return this;
    }

    @NonNull
    public Builder setFilesTab(@NonNull ConversationFilesTab filesTab) {
      if (filesTab == null) {
        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesTab", filesTab);
      return this;
    }

    @NonNull
    public Builder setConversationId(@Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setMessageId(@Nullable String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    public Builder setRackSpaceEnabled(boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @NonNull
    public Builder setPickFileFromMeeting(boolean pickFileFromMeeting) {
      this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    @NonNull
    public Builder setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
      this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentType getContentType() {
      // Reads the builder's current map, so it reflects any setter called so far. It is never null
      // because both constructors store a non-null contentType.
      return (ContentType) arguments.get("contentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSharedLink() {
      // Returns null both when the setter was never called and when it was called with null.
      return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPreviewFilename() {
      return (String) arguments.get("previewFilename");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShare() {
      // Same containsKey guard as the outer class: an unset flag reads as false instead of
      // throwing on unboxing null.
      return arguments.containsKey("shouldShare") && (boolean) arguments.get("shouldShare");
    }

    @SuppressWarnings("unchecked")
    public boolean getFolderPickerMode() {
      return arguments.containsKey("folderPickerMode") && (boolean) arguments.get("folderPickerMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConversationFilesTab getFilesTab() {
      return (ConversationFilesTab) arguments.get("filesTab");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    public boolean getRackSpaceEnabled() {
      // Unset reads as false here too, matching the default the outer class writes in toBundle.
      return arguments.containsKey("rackSpaceEnabled") && (boolean) arguments.get("rackSpaceEnabled");
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromMeeting() {
      return arguments.containsKey("pickFileFromMeeting") && (boolean) arguments.get("pickFileFromMeeting");
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromInMeeting3DShare() {
      // Last of the boolean getters; like the others it reports false until
      // setPickFileFromInMeeting3DShare stores a value.
      return arguments.containsKey("pickFileFromInMeeting3DShare") && (boolean) arguments.get("pickFileFromInMeeting3DShare");
    }
  }
}
