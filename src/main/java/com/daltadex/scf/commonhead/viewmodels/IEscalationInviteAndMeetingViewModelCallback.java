/*
 * Hooks a listener implements to hear about invitee validation and invitee-info changes; each has
 * a default that does nothing, so only the needed ones are overridden. Each hook has a Native twin
 * that logs entry, calls the hook, and logs return under the view model's name.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ValidatedInvitee;

public interface IEscalationInviteAndMeetingViewModelCallback {

	/**
	 * The callback to inform the validation of an invitee
	*/
	default void onInviteeValidated( ValidatedInvitee validationresult ) {

	}

	/**
	 * The callback to inform the information of invitees is changed
	*/
	default void onInfoChanged() {

	}
	//
	// Native calls
	//

	default void onInviteeValidatedNative( ValidatedInvitee validateResult ) {

		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "onInviteeValidated", new String [] { "invitee" }, new Object [] { validateResult } );
		long timer = System.currentTimeMillis();
		// The return log sits in finally, so it is written even when the overridden hook throws,
		// and the exception still propagates to the caller.
		try
		{
			onInviteeValidated( validateResult );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "onInviteeValidated",
					System.currentTimeMillis() - timer, null );
		}
	}

	default void onInfoChangedNative() {

		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "onInfoChanged", new String [] {  }, new Object [] { } );
		long timer = System.currentTimeMillis();
		try
		{
			onInfoChanged( );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "onInfoChanged",
					System.currentTimeMillis() - timer, null );
		}
	}

}
