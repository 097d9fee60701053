/*
 * Java face of a view model whose state sits behind the native handle m_handle. Each public query
 * or action first checks that the handle is nonzero. It then times the call, logs entry and return
 * through LogHelper, and forwards to a private native method whose name ends in Native. A callback
 * object passed to register goes to registerNative, and unregister detaches it. Once destructor
 * clears m_handle, every checked method throws IllegalStateException. ucfSignOut runs the
 * unregister-then-destroy sequence, and finalize runs destructor if the object is collected first.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.EscalationInfo;
import com.daltadex.scf.commonhead.models.Invitee;

import java.util.List;
import java.util.UUID;

public class IEscalationInviteAndMeetViewModel extends UcfViewModelBase {

	/**
	 * Zero in m_handle means destroyed: the public methods other than register and unregister
	 * refuse to run, and destructor skips the native teardown.
	 */
	protected long m_handle, m_callbackHandle;

	@Override
	protected void finalize()
	{
		// Runs the same teardown as an explicit destructor call, so an object dropped without one
		// still reaches destructorNative, if its handle is nonzero, and leaves the UcfViewModels
		// registry.
		destructor();
	}

	public final void destructor()
	{
		// Clearing m_handle after the native teardown makes a second call, for example an explicit
		// destructor followed by finalize, skip destructorNative; removeViewModel still runs on
		// each call.
		if (m_handle != 0) {
			destructorNative();
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/**
	 * Unlike the other public methods, register and unregister do not check m_handle, so they
	 * reach native code even after destruction.
	 */
	public void register( IEscalationInviteAndMeetingViewModelCallback cb )
	{
		registerNative(cb);
	}

	public void unregister()
	{
		unregisterNative();
	}

	private void unregisterAndDestructor()
	{
		unregister();
		destructor();
	}

	@Override
	public void ucfSignOut() {
		// Detaches the callback before tearing down, the same order that unregisterAndDestructor
		// uses.
		unregister();
		destructor();
	}


	public void initialize(UUID uuid )
	{
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel IEscalationInviteAndMeetViewModel is destroyed" );
		}

		// The timer starts before the entry log, so the logged duration includes writing that
		// entry as well as the native call.
		long timer = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "initialize", new String [] {  }, new Object [] { });
		{

			initializeNative(uuid);
		}

		// The method returns nothing, so the string "void" is logged as its result.
		LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "initialize",
				System.currentTimeMillis() - timer, "void" );

	}

	public EscalationInfo getEscalationInfo()
	{
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel IEscalationInviteAndMeetViewModel is destroyed" );
		}

		EscalationInfo result;
		long timer = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "getEscalationInfo", new String [] {  }, new Object [] { });
		{

			result = getEscalationInfoNative();
		}

		LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "getEscalationInfo",
				System.currentTimeMillis() - timer, result );

		return result;
	}

	public List<Invitee> getInvitees()
	{
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel IEscalationInviteAndMeetViewModel is destroyed" );
		}

		List<Invitee> result;
		long timer = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "getInvitees", new String [] {  }, new Object [] { });
		{

			result = getInviteesNative();
		}

		LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "getInvitees",
				System.currentTimeMillis() - timer, result );

		return result;
	}

	public List<Invitee> getAddedInvitees()
	{
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel IEscalationInviteAndMeetViewModel is destroyed" );
		}

		List<Invitee> result;
		long timer = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "getAddedInvitees", new String [] {  }, new Object [] { });
		{

			result = getAddedInviteesNative();
		}

		LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "getAddedInvitees",
				System.currentTimeMillis() - timer, result );

		return result;
	}

	public List<Invitee> getIncallInvitees()
	{
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel IEscalationInviteAndMeetViewModel is destroyed" );
		}

		List<Invitee> result;
		long timer = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "getIncallInvitees", new String [] {  }, new Object [] { });
		{

			result = getIncallInviteesNative();
		}

		LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "getIncallInvitees",
				System.currentTimeMillis() - timer, result );

		return result;
	}

	public void addInvitee( String targetAddress, UUID imType )
	{
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel IEscalationInviteAndMeetViewModel is destroyed" );
		}

		long timer = System.currentTimeMillis();
		// The entry log gets empty name and value arrays, so only the method name and timing are
		// recorded, not the address or type passed in.
		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "addInvitee", new String [] {  }, new Object [] { });
		{

			addInviteeNative(targetAddress, imType);
		}

		LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "addInvitee",
				System.currentTimeMillis() - timer, "void" );

	}

	public List<Invitee> removeInvitee( String targetAddress, UUID imType )
	{
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel IEscalationInviteAndMeetViewModel is destroyed" );
		}

		List<Invitee> result;
		long timer = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "removeInvitee", new String [] {  }, new Object [] { });
		{

			// The list comes straight from the native call and is returned as is after being
			// logged, whereas addInvitee returns nothing.
			result = removeInviteeNative(targetAddress, imType);
		}

		LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "removeInvitee",
				System.currentTimeMillis() - timer, result );

		return result;
	}

	public void escalationMeetNowAction()
	{
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel IEscalationInviteAndMeetViewModel is destroyed" );
		}

		long timer = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IEscalationInviteAndMeetViewModel", "escalationMeetNowAction", new String [] {  }, new Object [] { });
		{

			// No try/finally wraps the native call here, unlike in the callback wrappers, so an
			// exception from it passes out without the return log.
			escalationMeetNowActionNative();
		}

		LogHelper.logFunctionReturn( "IEscalationInviteAndMeetViewModel", "escalationMeetNowAction",
				System.currentTimeMillis() - timer, "void" );

	}

	private native void registerNative(IEscalationInviteAndMeetingViewModelCallback cb);

	private native void unregisterNative();

	private native void destructorNative();

	private final native void initializeNative(UUID imType);

	private final native EscalationInfo getEscalationInfoNative();

	private final native List<Invitee> getInviteesNative();

	private final native List<Invitee> getAddedInviteesNative();

	private final native List<Invitee> getIncallInviteesNative();

	private final native void addInviteeNative(String targetAddress, UUID imType);

	private final native List<Invitee> removeInviteeNative(String targetAddress, UUID imType);

	private final native void escalationMeetNowActionNative();

}
