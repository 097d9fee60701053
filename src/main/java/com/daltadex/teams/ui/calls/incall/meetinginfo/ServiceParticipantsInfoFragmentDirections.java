/*
 * Lists the navigation actions available from the participants info screen. One is a local action
 * to the certificate detail screen, built here as a NavDirections object that carries the
 * certificate and title and reports its action id. The others forward unchanged to the shared
 * in-call global actions in NavInCallDirections. The local action's getArguments writes the same
 * "certificate" and "title" keys that ServiceCertificateDetailFragmentArgs.fromBundle reads, so
 * both sides must keep those key strings in step.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

public class ServiceParticipantsInfoFragmentDirections {
  private ServiceParticipantsInfoFragmentDirections() {
  }

  /**
   * Only way to obtain the local action, since its constructor is private; a null argument throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment actionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment(
      @NonNull ParticipantListItemCertificate certificate, @NonNull String title) {
    return new ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment(certificate, title);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String roomId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(roomId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return NavInCallDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }

  /**
   * Setters change this object in place and return it for chaining; getArguments builds a fresh
   * Bundle from the map on each call, so changes made before that call are included.
   */
  public static class ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment(
        @NonNull ParticipantListItemCertificate certificate, @NonNull String title) {
      // Certificate is validated and stored before title is checked.
      if (certificate == null) {
        throw new IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificate", certificate);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment setCertificate(
        @NonNull ParticipantListItemCertificate certificate) {
      // Replaces the current value; null throws and leaves the previous value in place.
      if (certificate == null) {
        throw new IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificate", certificate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment setTitle(
        @NonNull String title) {
      // Replaces the current value; null throws and leaves the previous value in place.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("certificate")) {
        ParticipantListItemCertificate certificate = (ParticipantListItemCertificate) arguments.get("certificate");
        // Chooses storage by the declared class, Parcelable first and Serializable otherwise, so
        // the detail screen's untyped bundle read recovers the value either way.
        if (Parcelable.class.isAssignableFrom(ParticipantListItemCertificate.class) || certificate == null) {
          __outBundle.putParcelable("certificate", (Parcelable) Parcelable.class.cast(certificate));
        } else if (Serializable.class.isAssignableFrom(ParticipantListItemCertificate.class)) {
          __outBundle.putSerializable("certificate", (Serializable) Serializable.class.cast(certificate));
        } else {
          // Reached only when the declared class is neither Parcelable nor Serializable, so every
          // call on such a class fails here.
          throw new UnsupportedOperationException(ParticipantListItemCertificate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Identifies this action to the navigation graph; equals and hashCode include it along with
      // the arguments.
      return R.id.action_serviceParticipantsInfoFragment_to_serviceCertificateDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ParticipantListItemCertificate getCertificate() {
      return (ParticipantListItemCertificate) arguments.get("certificate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment that = (ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment) object;
      // Compares key presence, then value, for each argument, and the action id last.
      if (arguments.containsKey("certificate") != that.arguments.containsKey("certificate")) {
        return false;
      }
      if (getCertificate() != null ? !getCertificate().equals(that.getCertificate()) : that.getCertificate() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Adds the action id as a third term: 31 * (31 * (31 + h(certificate)) + h(title)) +
      // actionId, where a null counts as 0.
      int result = 1;
      result = 31 * result + (getCertificate() != null ? getCertificate().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment(actionId=" + getActionId() + "){"
          + "certificate=" + getCertificate()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
