/*
 * Carries navigation arguments from the OneDrive authentication screen to the ECM content screen.
 * A static factory takes the two required values. Chained setters add optional ones to a
 * per-instance map. getArguments then turns that map into a Bundle, filling in defaults for unset
 * optional keys. equals, hashCode and toString read through the same getters, so all of them see
 * one view of the map.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static-only holder for the one navigation action out of the authentication screen; it only
 * produces action objects.
 */
public class OneDriveAuthenticationFragmentDirections {
  /**
   * Private so the holder cannot be instantiated; callers go through the static factory.
   */
  private OneDriveAuthenticationFragmentDirections() {
  }

  /**
   * Entry point for building the action: both arguments are mandatory and checked for null here,
   * while every optional argument starts unset and is added afterwards with the fluent setters.
   */
  @NonNull
  public static ActionOneDriveAuthenticationFragmentToEcmContentFragment actionOneDriveAuthenticationFragmentToEcmContentFragment(
      @NonNull EcmConnectionSource ecmConnectionSource,
      @NonNull ContentType contentType) {
    return new ActionOneDriveAuthenticationFragmentToEcmContentFragment(ecmConnectionSource, contentType);
  }

  /**
   * Mutable argument set for one navigation; each setter changes this instance in place and
   * returns it, so a single object can be configured by a chain of calls before being handed to
   * navigation.
   */
  public static class ActionOneDriveAuthenticationFragmentToEcmContentFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; whether a key is present records "explicitly set" versus
     * "use default", so putting null under a nullable key still counts as set.
     */
    private final HashMap arguments = new HashMap();

    private ActionOneDriveAuthenticationFragmentToEcmContentFragment(
        @NonNull EcmConnectionSource ecmConnectionSource,
        @NonNull ContentType contentType) {
      // The null check runs before each put, so the required keys never hold null; if contentType
      // is null the constructor throws after storing ecmConnectionSource, but no instance escapes.
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
    }

    /**
     * Overwrites the value given to the constructor; the same non-null rule applies, so a null
     * here throws and leaves the previous value untouched.
     */
    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setEcmConnectionSource(
        @NonNull EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    /**
     * Null is accepted and stored, which adds the key; getArguments writes null either way, but
     * equals treats "set to null" and "never set" as different.
     */
    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setSharedLink(
        @Nullable String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setPreviewFilename(
        @Nullable String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setContentType(
        @NonNull ContentType contentType) {
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setConversationId(
        @Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setMessageId(
        @Nullable String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    /**
     * The primitive is autoboxed into the map; reading it back relies on unboxing, which is safe
     * only because this setter is the sole writer of the key.
     */
    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setFolderPickermode(
        boolean folderPickermode) {
      this.arguments.put("folderPickermode", folderPickermode);
      return this;
    }

    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setRackSpaceEnabled(
        boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    /**
     * Unlike the other optional arguments, this one rejects null, so once set the stored value is
     * always a real ConversationFilesTab.
     */
    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setFilesTab(
        @NonNull ConversationFilesTab filesTab) {
      if (filesTab == null) {
        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesTab", filesTab);
      return this;
    }

    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setPickFileFromMeeting(
        boolean pickFileFromMeeting) {
      this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    @NonNull
    public ActionOneDriveAuthenticationFragmentToEcmContentFragment setPickFileFromInMeeting3DShare(
        boolean pickFileFromInMeeting3DShare) {
      this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls never alter a Bundle already
      // returned.
      Bundle __result = new Bundle();
      // The required keys are put by the constructor, so this branch always runs in practice and
      // has no else default.
      if (arguments.containsKey("ecmConnectionSource")) {
        EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
        // The test is on the declared class, not the value, so the branch taken is fixed by the
        // type; an enum type is Serializable and would fall to putSerializable, and only a type
        // that is neither reaches the exception.
        if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
          __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
        } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
          __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
        } else {
          throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset optional string is still written as an explicit null entry, so the receiving side
      // finds the key with a null value instead of a missing key.
      if (arguments.containsKey("sharedLink")) {
        String sharedLink = (String) arguments.get("sharedLink");
        __result.putString("sharedLink", sharedLink);
      } else {
        __result.putString("sharedLink", null);
      }
      if (arguments.containsKey("previewFilename")) {
        String previewFilename = (String) arguments.get("previewFilename");
        __result.putString("previewFilename", previewFilename);
      } else {
        __result.putString("previewFilename", null);
      }
      // Same type-driven choice between Parcelable and Serializable as for ecmConnectionSource,
      // applied to the other required argument.
      if (arguments.containsKey("contentType")) {
        ContentType contentType = (ContentType) arguments.get("contentType");
        if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
          __result.putParcelable("contentType", (Parcelable) Parcelable.class.cast(contentType));
        } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
          __result.putSerializable("contentType", (Serializable) Serializable.class.cast(contentType));
        } else {
          throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
      // Unset booleans are written as false, so the receiver sees false both for "never set" and
      // for setFolderPickermode(false).
      if (arguments.containsKey("folderPickermode")) {
        boolean folderPickermode = (boolean) arguments.get("folderPickermode");
        __result.putBoolean("folderPickermode", folderPickermode);
      } else {
        __result.putBoolean("folderPickermode", false);
      }
      if (arguments.containsKey("rackSpaceEnabled")) {
        boolean rackSpaceEnabled = (boolean) arguments.get("rackSpaceEnabled");
        __result.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
      } else {
        __result.putBoolean("rackSpaceEnabled", false);
      }
      // Values set through setFilesTab are non-null, so the null part of the Parcelable test never
      // fires for this key.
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
        // The default goes in with putSerializable, which compiles only because
        // ConversationFilesTab is Serializable; the receiver therefore gets Unknown when no tab
        // was chosen.
        __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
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

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action that the navigation controller uses to find the
      // destination for these arguments.
      return R.id.action_oneDriveAuthenticationFragment_to_ecmContentFragment;
    }

    /**
     * Reads the map directly with no default, so it reflects exactly what the constructor or the
     * setter stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    /**
     * Returns null both when the key was never set and when null was stored, so the getter alone
     * cannot tell those apart; equals checks key presence separately.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSharedLink() {
      return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPreviewFilename() {
      return (String) arguments.get("previewFilename");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentType getContentType() {
      return (ContentType) arguments.get("contentType");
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
    public boolean getFolderPickermode() {
      // The default mirrors getArguments: an absent key yields false instead of unboxing a null,
      // which would throw NullPointerException.
      return arguments.containsKey("folderPickermode") ? (boolean) arguments.get("folderPickermode") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getRackSpaceEnabled() {
      return arguments.containsKey("rackSpaceEnabled") ? (boolean) arguments.get("rackSpaceEnabled") : false;
    }

    /**
     * Reads the map without the Unknown default used by getArguments, so before setFilesTab is
     * called this returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ConversationFilesTab getFilesTab() {
      return (ConversationFilesTab) arguments.get("filesTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromMeeting() {
      // Same absent-means-false rule as the other boolean getters.
      return arguments.containsKey("pickFileFromMeeting") ? (boolean) arguments.get("pickFileFromMeeting") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromInMeeting3DShare() {
      return arguments.containsKey("pickFileFromInMeeting3DShare") ? (boolean) arguments.get("pickFileFromInMeeting3DShare") : false;
    }

    /**
     * Compares argument by argument: first key presence, then value through the getters, then the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneDriveAuthenticationFragmentToEcmContentFragment that = (ActionOneDriveAuthenticationFragmentToEcmContentFragment) object;
      // Presence is compared before value, so an instance built by the factory differs from one
      // that also called setSharedLink(null), even though both report a null shared link.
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
      if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
        return false;
      }
      if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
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
      if (arguments.containsKey("folderPickermode") != that.arguments.containsKey("folderPickermode")) {
        return false;
      }
      // Getters are compared here rather than raw map entries, so an absent key and a stored false
      // compare equal at this step; the presence check just above has already separated those
      // cases.
      if (getFolderPickermode() != that.getFolderPickermode()) {
        return false;
      }
      if (arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled")) {
        return false;
      }
      if (getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
        return false;
      }
      if (arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
        return false;
      }
      if (getFilesTab() != null ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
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
      // getActionId returns one constant, so two instances of this class never differ at this
      // step; the check keeps the comparison complete.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier accumulation over the same getters, with 0 for null and 1/0 for
      // booleans. Key presence is not mixed in, so an unset flag and setFolderPickermode(false)
      // hash alike while equals separates them; the equals/hashCode contract still holds.
      int result = 1;
      result = 31 * result + ((getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0));
      result = 31 * result + ((getSharedLink() != null ? getSharedLink().hashCode() : 0));
      result = 31 * result + ((getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0));
      result = 31 * result + ((getContentType() != null ? getContentType().hashCode() : 0));
      result = 31 * result + ((getConversationId() != null ? getConversationId().hashCode() : 0));
      result = 31 * result + ((getMessageId() != null ? getMessageId().hashCode() : 0));
      result = 31 * result + (getFolderPickermode() ? 1 : 0);
      result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
      result = 31 * result + ((getFilesTab() != null ? getFilesTab().hashCode() : 0));
      result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
      result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument through its getter, so unset booleans print as false and an unset
      // filesTab prints as null, not the Unknown that getArguments writes.
      return "ActionOneDriveAuthenticationFragmentToEcmContentFragment(actionId=" + getActionId() + "){"
          + "ecmConnectionSource=" + getEcmConnectionSource()
          + ", sharedLink=" + getSharedLink()
          + ", previewFilename=" + getPreviewFilename()
          + ", contentType=" + getContentType()
          + ", conversationId=" + getConversationId()
          + ", messageId=" + getMessageId()
          + ", folderPickermode=" + getFolderPickermode()
          + ", rackSpaceEnabled=" + getRackSpaceEnabled()
          + ", filesTab=" + getFilesTab()
          + ", pickFileFromMeeting=" + getPickFileFromMeeting()
          + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
          + "}";
    }
  }
}
