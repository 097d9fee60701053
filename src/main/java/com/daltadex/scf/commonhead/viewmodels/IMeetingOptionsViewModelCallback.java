/*
 * Receives notifications for the meeting-options view model. Each method ending in Native logs the
 * call with its argument names and values, times the matching hook, and writes the return entry
 * inside a finally block. The four hooks have empty default bodies, so an implementer overrides
 * only the events it handles and the others do nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.IndividualPrivilegeGroup;
import com.daltadex.scf.commonhead.models.MeetingOption;

import java.util.List;

public interface IMeetingOptionsViewModelCallback {
   // Interface is business state change notification
   default void onMeetingOptionsChangedNative(List<MeetingOption> meetingOptions) {
      // The logged name drops the Native suffix and uses the IMeetingOptionsViewModel label, so
      // these entries appear beside the view model's own calls.
      String functionName = "onMeetingOptionsChanged";
      LogHelper.logFunctionCall("IMeetingOptionsViewModel", functionName, new String[] { "meetingOptions" },
            new Object[] { meetingOptions });
      long startMs = System.currentTimeMillis();
      // The finally block writes the return entry even when the hook throws, and the exception
      // still propagates to the caller.
      try {
         onMeetingOptionsChanged(meetingOptions);
      } finally {
         LogHelper.logFunctionReturn("IMeetingOptionsViewModel", functionName, System.currentTimeMillis()
               - startMs, null);
      }
   }

   /**
    * The empty default makes this notification a no-op unless an implementer overrides it.
    */
   default void onMeetingOptionsChanged(List<MeetingOption> meetingOptions) {

   }

   default void onSelfRoleChangedNative() {
      String functionName = "onSelfRoleChanged";
      LogHelper.logFunctionCall("IMeetingOptionsViewModel", functionName, new String[] {}, new Object[] {});
      long startMs = System.currentTimeMillis();
      try {
         onSelfRoleChanged();
      } finally {
         LogHelper.logFunctionReturn("IMeetingOptionsViewModel", functionName, System.currentTimeMillis()
               - startMs, null);
      }
   }

   default void onSelfRoleChanged() {

   }

   default void onParticipantListChangedNative(List<IndividualPrivilegeGroup> groups) {
      String functionName = "onParticipantListChanged";
      LogHelper.logFunctionCall("IMeetingOptionsViewModel", functionName, new String[] { "groups" },
            new Object[] { groups });
      long startMs = System.currentTimeMillis();
      try {
         onParticipantListChanged(groups);
      } finally {
         LogHelper.logFunctionReturn("IMeetingOptionsViewModel", functionName, System.currentTimeMillis()
               - startMs, null);
      }
   }

   default void onParticipantListChanged(List<IndividualPrivilegeGroup> groups) {

   }

   default void onMeetingOptionsClosedNative() {
      String functionName = "onMeetingOptionsClosed";
      LogHelper.logFunctionCall("IMeetingOptionsViewModel", functionName, new String[] {}, new Object[] {});
      long startMs = System.currentTimeMillis();
      try {
         onMeetingOptionsClosed();
      } finally {
         LogHelper.logFunctionReturn("IMeetingOptionsViewModel", functionName, System.currentTimeMillis()
               - startMs, null);
      }
   }

   default void onMeetingOptionsClosed() {

   }

}
