/*
 * Packages the arguments for one navigation action, from the Box authentication screen to the ECM
 * content screen, in the form the AndroidX Navigation component consumes. A static factory takes
 * the two required values, the connection source and the content type. Chained setters then add
 * optional values to a private map. getArguments turns that map into a Bundle and fills in
 * defaults for anything unset. The getters, equals, hashCode and toString all read that same map,
 * so setter calls must come before getArguments is read or two instances are compared.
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
 * Serves only as a holder for the static factory; the private constructor keeps it from being
 * instantiated.
 */
@SuppressWarnings("unused")
public class BoxAuthenticationFragmentDirections {
  private BoxAuthenticationFragmentDirections() {
  }

  /**
   * Builds the action from its two required values. Both are checked for null in the constructor,
   * so a null here fails at once with IllegalArgumentException rather than later, when the Bundle
   * is read.
   */
  @NonNull
  public static ActionBoxAuthenticationFragmentToEcmContentFragment actionBoxAuthenticationFragmentToEcmContentFragment(
      @NonNull EcmConnectionSource ecmConnectionSource, @NonNull ContentType contentType) {
    return new ActionBoxAuthenticationFragmentToEcmContentFragment(ecmConnectionSource, contentType);
  }

  /**
   * The action id is fixed, while the arguments stay mutable. Each setter overwrites one map entry
   * and returns this, so calls chain, for example factory(source,
   * type).setConversationId(id).setFolderPickermode(true).
   */
  public static class ActionBoxAuthenticationFragmentToEcmContentFragment implements NavDirections {
    /**
     * Maps each argument name to its value. Whether a key is present matters as well as its value:
     * equals compares which keys were set, and getArguments chooses defaults for absent keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionBoxAuthenticationFragmentToEcmContentFragment(
        @NonNull EcmConnectionSource ecmConnectionSource, @NonNull ContentType contentType) {
      // The check runs before the put, so a null never reaches the map; the exception escapes the
      // constructor and no object is produced.
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      arguments.put("ecmConnectionSource", ecmConnectionSource);
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("contentType", contentType);
    }

    /**
     * Replaces the required source after construction. The same null check as the constructor
     * keeps this key from ever holding null.
     */
    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setEcmConnectionSource(
        @NonNull EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    /**
     * A nullable setter stores null as a real entry. The key then counts as present for equals,
     * even though getArguments writes a null string either way.
     */
    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setSharedLink(
        @Nullable String sharedLink) {
      arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setPreviewFilename(
        @Nullable String previewFilename) {
      arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setContentType(
        @NonNull ContentType contentType) {
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setConversationId(
        @Nullable String conversationId) {
      arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setMessageId(
        @Nullable String messageId) {
      arguments.put("messageId", messageId);
      return this;
    }

    /**
     * Boolean setters autobox the flag into the map. The matching getters unbox it and fall back
     * to false when the key is absent.
     */
    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setFolderPickermode(
        boolean folderPickermode) {
      arguments.put("folderPickermode", folderPickermode);
      return this;
    }

    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setRackSpaceEnabled(
        boolean rackSpaceEnabled) {
      arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    /**
     * filesTab is the only optional argument that must not be null, so it gets the same check as
     * the required ones. When it is never set, getArguments writes ConversationFilesTab.Unknown
     * instead.
     */
    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setFilesTab(
        @NonNull ConversationFilesTab filesTab) {
      if (filesTab == null) {
        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      arguments.put("filesTab", filesTab);
      return this;
    }

    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setPickFileFromMeeting(
        boolean pickFileFromMeeting) {
      arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    @NonNull
    public ActionBoxAuthenticationFragmentToEcmContentFragment setPickFileFromInMeeting3DShare(
        boolean pickFileFromInMeeting3DShare) {
      arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      return this;
    }

    /**
     * Builds a fresh Bundle from the map on every call, so a later setter call shows up in the
     * next Bundle but not in one already returned. Optional keys are always written, with null for
     * strings, false for flags and Unknown for filesTab, so the receiving screen finds every key.
     * The two required keys are written only when present, which the constructor ensures.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ecmConnectionSource")) {
        EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
        // Chooses the Bundle storage by the declared class, not the runtime value. A Parcelable
        // type goes through putParcelable; otherwise a Serializable one goes through
        // putSerializable. A type that is neither throws UnsupportedOperationException when the
        // Bundle is built. A null value takes the putParcelable path, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
          __outBundle.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
        } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
          __outBundle.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
        } else {
          throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An optional string that is absent and one explicitly set to null produce the same entry: a
      // null string under the key.
      if (arguments.containsKey("sharedLink")) {
        __outBundle.putString("sharedLink", (String) arguments.get("sharedLink"));
      } else {
        __outBundle.putString("sharedLink", null);
      }
      if (arguments.containsKey("previewFilename")) {
        __outBundle.putString("previewFilename", (String) arguments.get("previewFilename"));
      } else {
        __outBundle.putString("previewFilename", null);
      }
      if (arguments.containsKey("contentType")) {
        ContentType contentType = (ContentType) arguments.get("contentType");
        if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
          __outBundle.putParcelable("contentType", (Parcelable) Parcelable.class.cast(contentType));
        } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
          __outBundle.putSerializable("contentType", (Serializable) Serializable.class.cast(contentType));
        } else {
          throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("conversationId")) {
        __outBundle.putString("conversationId", (String) arguments.get("conversationId"));
      } else {
        __outBundle.putString("conversationId", null);
      }
      if (arguments.containsKey("messageId")) {
        __outBundle.putString("messageId", (String) arguments.get("messageId"));
      } else {
        __outBundle.putString("messageId", null);
      }
      // Flags default to false when unset, so omitting the setter and passing false give the same
      // Bundle.
      if (arguments.containsKey("folderPickermode")) {
        __outBundle.putBoolean("folderPickermode", (boolean) arguments.get("folderPickermode"));
      } else {
        __outBundle.putBoolean("folderPickermode", false);
      }
      if (arguments.containsKey("rackSpaceEnabled")) {
        __outBundle.putBoolean("rackSpaceEnabled", (boolean) arguments.get("rackSpaceEnabled"));
      } else {
        __outBundle.putBoolean("rackSpaceEnabled", false);
      }
      if (arguments.containsKey("filesTab")) {
        ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
        if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
          __outBundle.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
        } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
          __outBundle.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
        } else {
          throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When filesTab is absent, the constant ConversationFilesTab.Unknown is stored directly
        // through putSerializable, without the declared-type check used above.
        __outBundle.putSerializable("filesTab", ConversationFilesTab.Unknown);
      }
      if (arguments.containsKey("pickFileFromMeeting")) {
        __outBundle.putBoolean("pickFileFromMeeting", (boolean) arguments.get("pickFileFromMeeting"));
      } else {
        __outBundle.putBoolean("pickFileFromMeeting", false);
      }
      if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
        __outBundle.putBoolean("pickFileFromInMeeting3DShare", (boolean) arguments.get("pickFileFromInMeeting3DShare"));
      } else {
        __outBundle.putBoolean("pickFileFromInMeeting3DShare", false);
      }
      return __outBundle;
    }

    /**
     * Identifies the navigation-graph action this object triggers. It is constant for the class
     * but still takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_boxAuthenticationFragment_to_ecmContentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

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

    /**
     * Unboxes the stored Boolean when present and otherwise reports false, the same default that
     * getArguments writes for this key.
     */
    @SuppressWarnings("unchecked")
    public boolean getFolderPickermode() {
      return arguments.containsKey("folderPickermode") ? (boolean) arguments.get("folderPickermode") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getRackSpaceEnabled() {
      return arguments.containsKey("rackSpaceEnabled") ? (boolean) arguments.get("rackSpaceEnabled") : false;
    }

    /**
     * Reads the map directly, so it returns null until setFilesTab is called; only getArguments
     * substitutes Unknown.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ConversationFilesTab getFilesTab() {
      return (ConversationFilesTab) arguments.get("filesTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromMeeting() {
      return arguments.containsKey("pickFileFromMeeting") ? (boolean) arguments.get("pickFileFromMeeting") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromInMeeting3DShare() {
      return arguments.containsKey("pickFileFromInMeeting3DShare") ? (boolean) arguments.get("pickFileFromInMeeting3DShare") : false;
    }

    /**
     * Two actions are equal only if every argument's key is present in both or absent in both,
     * each pair of values matches, and the action ids match. So an instance given
     * setSharedLink(null) is not equal to one where sharedLink was never set, although both yield
     * the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionBoxAuthenticationFragmentToEcmContentFragment that = (ActionBoxAuthenticationFragmentToEcmContentFragment) object;
      if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
        return false;
      }
      // Compares values with nulls allowed: two nulls match, while a null on only one side is a
      // mismatch.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into the result in argument order with multiplier 31. Nulls and false count
     * as 0, true counts as 1, and the action id comes last; int overflow simply wraps. Key
     * presence is left out, which still keeps equal objects hashing alike. With only the required
     * values set, every optional term, filesTab included, adds 0 after its multiply.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
      result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
      result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
      result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + (getFolderPickermode() ? 1 : 0);
      result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
      result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
      result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
      result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads every value through the getters, so unset strings and filesTab print as null and unset
     * flags as false.
     */
    @Override
    public String toString() {
      return "ActionBoxAuthenticationFragmentToEcmContentFragment(actionId=" + getActionId() + "){"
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
