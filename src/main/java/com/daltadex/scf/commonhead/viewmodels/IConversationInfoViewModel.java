/*
 * Wraps a native conversation-info view model. Each public operation checks that the native object
 * still exists, logs its entry with empty argument arrays, calls a matching private native method,
 * and logs the elapsed wall-clock time together with the result. The field m_handle is the shared
 * liveness flag: destructor zeroes it after the native release, and from then on every guarded
 * call throws IllegalStateException. A callback object goes to native code through register and is
 * detached by unregister, and ucfSignOut runs unregister before destructor. Results pass back from
 * the native methods as they are, with no conversion or caching in Java.
 */
package com.daltadex.scf.commonhead.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ActiveCallPullAlert;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.ConversationInfo;
import com.daltadex.scf.commonhead.models.ConversationInfoConfig;
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem;
import com.daltadex.scf.commonhead.models.ConversationInfoMenuType;
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;

import java.util.List;
import java.util.UUID;

/**
 * Sits in the UcfViewModels registry and removes itself from it on destruction. Its only Java
 * state is the two long handle fields, and every piece of data it returns comes from a native
 * call.
 */
public class IConversationInfoViewModel extends UcfViewModelBase {

	protected long m_callbackHandle;

	/**
	 * Nonzero while the native object is live, and zero once destroyed. At zero the guarded
	 * methods throw, and destructor skips destructorNative, so the native release runs at most
	 * once for each nonzero value.
	 */
	protected long m_handle;
	
	/**
	 * Lets the garbage collector's finalization reach destructor, so an object that was never
	 * destroyed explicitly still releases its native side. Finalization timing is not guaranteed
	 * by the JVM. If destructor already ran, this call skips the native release but still calls
	 * removeViewModel again.
	 */
	@Override
	protected void finalize()
	{
		destructor();
	}
	
	/**
	 * The handle check makes destructorNative run only while m_handle is nonzero, and zeroing it
	 * right after prevents a second release. Registry removal sits outside the check, so it
	 * happens on every call, including repeat calls from finalize or ucfSignOut.
	 */
	public final void destructor()
	{
		if(m_handle != 0)
		{
			destructorNative();
			// After this assignment, later destructor calls skip the native release and every
			// guarded method below throws IllegalStateException.
			m_handle = 0;
		}
		
		UcfViewModels.INSTANCE.removeViewModel(this);
	}
	
	private native void destructorNative();

	
	public void register(@NonNull final IConversationInfoViewModelCallback callback)
	{
		registerNative(callback);
	}
	
	private native void registerNative(@NonNull IConversationInfoViewModelCallback callback);
	
	/**
	 * Detaches the callback natively. Like register, it has no m_handle check and writes no call
	 * log.
	 */
	public void unregister()
	{
		unregisterNative();
	}
	
	private native void unregisterNative();
	
	/**
	 * Runs the same two-step teardown as ucfSignOut: the callback is detached first, then the
	 * native object is released and the view model leaves the registry.
	 */
	private void unregisterAndDestructor()
	{
		unregister();
		destructor();
	}
	
	/**
	 * Sign-out hook from the base class. unregister runs while m_handle is still nonzero, then
	 * destructor releases the native side, so any later guarded call on this object throws
	 * IllegalStateException.
	 */
	@Override
	public void ucfSignOut()
	{
		unregister();
		destructor();
	}

	/**
	 * Binds the view model to a space, its locus UUID and a configuration by passing all three to
	 * native code unchanged. It is guarded like the other operations, so it throws after
	 * destructor. Nothing in Java stops it being called twice, or other methods being called
	 * before it.
	 */
	public void initialize(@NonNull RenderedEntity space, @NonNull UUID locusId, @NonNull ConversationInfoConfig conversationInfoConfig)
	{
		// Guard shared by every public operation except register and unregister. Once destructor
		// has zeroed m_handle, the call fails fast here instead of reaching a native method.
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
		}
		
		// These arrays are empty here and in every method below. The call log therefore records
		// only the class and method name, never the space, UUID, config or any other argument
		// value.
		String[] argsNames = {};
		Object[] argsValues = {};
		
		// Measures wall-clock time. If startTime is 1000 and the native call returns at 1042,
		// elapsedTime is 42 ms. currentTimeMillis can shift with clock changes, so the figure is
		// approximate. An exception from the native call skips the return log entirely, because
		// there is no try/finally.
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IConversationInfoViewModel", "initialize", argsNames, argsValues);
		
		initializeNative(space, locusId, conversationInfoConfig);
		
		long elapsedTime = System.currentTimeMillis() - startTime;
		// Void operations log the literal string "void" in place of a result.
		LogHelper.logFunctionReturn("IConversationInfoViewModel", "initialize", elapsedTime, "void");
	}
	private final native void initializeNative(@NonNull RenderedEntity space, @NonNull UUID locusId, @NonNull ConversationInfoConfig conversationInfoConfig);
	

		/**
		 * Returns the list produced by getConversationMenuItemsNative as it is. The same reference
		 * goes to logFunctionReturn first, so the log sees exactly what the caller gets. Empty or
		 * null lists pass through without checks.
		 */
		public List<ConversationInfoMenuItem> getConversationMenuItems()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "getConversationMenuItems", argsNames, argsValues);
			
			List<ConversationInfoMenuItem> result = getConversationMenuItemsNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "getConversationMenuItems", elapsedTime, result);
			
			return result;
		}
		private final native List<ConversationInfoMenuItem> getConversationMenuItemsNative();
			

		/**
		 * Despite the toggle name, the caller supplies the desired state in mute and it is
		 * forwarded unchanged. By contrast, toggleHideChat and toggleMuteChat send no value at
		 * all.
		 */
		public void toggleMessageNotifications(boolean mute)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleMessageNotifications", argsNames, argsValues);
			
			toggleMessageNotificationsNative(mute);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleMessageNotifications", elapsedTime, "void");
		}
		private final native void toggleMessageNotificationsNative(boolean mute);
			

		/**
		 * Only asks native code to leave the space and returns nothing. m_handle is untouched, so
		 * the view model stays usable until destructor or ucfSignOut runs.
		 */
		public void leaveSpace()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "leaveSpace", argsNames, argsValues);
			
			leaveSpaceNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "leaveSpace", elapsedTime, "void");
		}
		private final native void leaveSpaceNative();
			

		/**
		 * Takes no argument, so the resulting hidden state is decided entirely by the native side.
		 * The Java layer neither tracks it nor returns it.
		 */
		public void toggleHideChat()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleHideChat", argsNames, argsValues);
			
			toggleHideChatNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleHideChat", elapsedTime, "void");
		}
		private final native void toggleHideChatNative();
			

		/**
		 * Parameterless like toggleHideChat. By contrast, toggleMessageNotifications and
		 * setOneToOneNotificationsMuted carry an explicit boolean.
		 */
		public void toggleMuteChat()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleMuteChat", argsNames, argsValues);
			
			toggleMuteChatNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleMuteChat", elapsedTime, "void");
		}
		private final native void toggleMuteChatNative();
			

		/**
		 * Fetches a fresh ConversationInfo from native code on each call. Nothing is cached in
		 * Java, so each repeated call crosses into native code and logs its own timing pair.
		 */
		public ConversationInfo getConversationDetails()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "getConversationDetails", argsNames, argsValues);
			
			ConversationInfo result = getConversationDetailsNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "getConversationDetails", elapsedTime, result);
			
			return result;
		}
		private final native ConversationInfo getConversationDetailsNative();
			

		/**
		 * Forwards the chosen ContextMenuItemType to native code. The action value itself never
		 * reaches the log, because the argument arrays are empty.
		 */
		public void sendContextMenuActionTelemetry(@NonNull ContextMenuItemType action)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "sendContextMenuActionTelemetry", argsNames, argsValues);
			
			sendContextMenuActionTelemetryNative(action);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "sendContextMenuActionTelemetry", elapsedTime, "void");
		}
		private final native void sendContextMenuActionTelemetryNative(@NonNull ContextMenuItemType action);
			

		/**
		 * Native call with no arguments and no return value. Nothing in the Java object records
		 * that it was sent, so calling it twice sends it twice as far as this layer is concerned.
		 */
		public void sendMessageHighlightsFirstBrickletClickedEvent()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "sendMessageHighlightsFirstBrickletClickedEvent", argsNames, argsValues);
			
			sendMessageHighlightsFirstBrickletClickedEventNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "sendMessageHighlightsFirstBrickletClickedEvent", elapsedTime, "void");
		}
		private final native void sendMessageHighlightsFirstBrickletClickedEventNative();
			

		/**
		 * Relays the native boolean unchanged and logs it as the result. The value is read through
		 * a native call each time, so a change made through
		 * markFirstTimeMessageHighlightsBrickletClickedFlag shows up only on the next call here.
		 */
		public boolean isFirstTimeMessageHighlightsBrickletClickedFlag()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "isFirstTimeMessageHighlightsBrickletClickedFlag", argsNames, argsValues);
			
			boolean result = isFirstTimeMessageHighlightsBrickletClickedFlagNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "isFirstTimeMessageHighlightsBrickletClickedFlag", elapsedTime, result);
			
			return result;
		}
		private final native boolean isFirstTimeMessageHighlightsBrickletClickedFlagNative();
			

		/**
		 * Passes no value, so the native side alone decides what the flag becomes. The Java object
		 * keeps no copy, so isFirstTimeMessageHighlightsBrickletClickedFlag must be called again
		 * to observe the new state.
		 */
		public void markFirstTimeMessageHighlightsBrickletClickedFlag()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "markFirstTimeMessageHighlightsBrickletClickedFlag", argsNames, argsValues);
			
			markFirstTimeMessageHighlightsBrickletClickedFlagNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "markFirstTimeMessageHighlightsBrickletClickedFlag", elapsedTime, "void");
		}
		private final native void markFirstTimeMessageHighlightsBrickletClickedFlagNative();
			

		/**
		 * Sends the title string to native code unchanged. Java does no trimming, length limit or
		 * empty-string check, and the title is not written to the call log.
		 */
		public void setRoomTitle(@NonNull String roomTitle)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "setRoomTitle", argsNames, argsValues);
			
			setRoomTitleNative(roomTitle);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "setRoomTitle", elapsedTime, "void");
		}
		private final native void setRoomTitleNative(@NonNull String roomTitle);
			

		/**
		 * String form of the avatar; setRoomAvatarImage is the Image-typed variant. Both forward
		 * their argument untouched and log neither value.
		 */
		public void setRoomAvatar(@NonNull String roomAvatar)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "setRoomAvatar", argsNames, argsValues);
			
			setRoomAvatarNative(roomAvatar);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "setRoomAvatar", elapsedTime, "void");
		}
		private final native void setRoomAvatarNative(@NonNull String roomAvatar);
			

		/**
		 * Passes the Image reference straight into native code, so any reading of the image object
		 * happens there.
		 */
		public void setRoomAvatarImage(@NonNull Image roomAvatar)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "setRoomAvatarImage", argsNames, argsValues);
			
			setRoomAvatarImageNative(roomAvatar);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "setRoomAvatarImage", elapsedTime, "void");
		}
		private final native void setRoomAvatarImageNative(@NonNull Image roomAvatar);
			

		/**
		 * Forwards the boolean as given. Both true and false reach native code, so this setter can
		 * clear the setting as well as set it.
		 */
		public void setIsAnnouncementSpace(boolean isAnnouncementSpace)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "setIsAnnouncementSpace", argsNames, argsValues);
			
			setIsAnnouncementSpaceNative(isAnnouncementSpace);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "setIsAnnouncementSpace", elapsedTime, "void");
		}
		private final native void setIsAnnouncementSpaceNative(boolean isAnnouncementSpace);
			

		/**
		 * Same pattern as setIsAnnouncementSpace: the explicit boolean is forwarded unchanged,
		 * with no comparison to any current state in Java.
		 */
		public void setIsFavorited(boolean isFavorited)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "setIsFavorited", argsNames, argsValues);
			
			setIsFavoritedNative(isFavorited);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "setIsFavorited", elapsedTime, "void");
		}
		private final native void setIsFavoritedNative(boolean isFavorited);
			

		/**
		 * Named as a toggle but carries the target state in isLocked, which is forwarded
		 * unchanged. Calling it twice with the same value sends the same request twice.
		 */
		public void toggleLockRoom(boolean isLocked)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleLockRoom", argsNames, argsValues);
			
			toggleLockRoomNative(isLocked);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleLockRoom", elapsedTime, "void");
		}
		private final native void toggleLockRoomNative(boolean isLocked);
			

		/**
		 * Another explicit-state toggle. isGroupMentionDisabled goes to native code as given, and
		 * the Java layer keeps no record of it.
		 */
		public void toggleDisableGroupMention(boolean isGroupMentionDisabled)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleDisableGroupMention", argsNames, argsValues);
			
			toggleDisableGroupMentionNative(isGroupMentionDisabled);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleDisableGroupMention", elapsedTime, "void");
		}
		private final native void toggleDisableGroupMentionNative(boolean isGroupMentionDisabled);
			

		/**
		 * Native request with no arguments. It returns nothing, so its outcome is not visible from
		 * this call's return value.
		 */
		public void sendEcmBackedViewUrlAction()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "sendEcmBackedViewUrlAction", argsNames, argsValues);
			
			sendEcmBackedViewUrlActionNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "sendEcmBackedViewUrlAction", elapsedTime, "void");
		}
		private final native void sendEcmBackedViewUrlActionNative();
			

		public void setRoomNotificationType(@NonNull ConversationInfoRoomNotificationType notificationType)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "setRoomNotificationType", argsNames, argsValues);
			
			setRoomNotificationTypeNative(notificationType);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "setRoomNotificationType", elapsedTime, "void");
		}
		private final native void setRoomNotificationTypeNative(@NonNull ConversationInfoRoomNotificationType notificationType);
			

		/**
		 * Sets the mute state explicitly from isMuted rather than flipping it. The value is
		 * forwarded unchanged and is not logged.
		 */
		public void setOneToOneNotificationsMuted(boolean isMuted)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "setOneToOneNotificationsMuted", argsNames, argsValues);
			
			setOneToOneNotificationsMutedNative(isMuted);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "setOneToOneNotificationsMuted", elapsedTime, "void");
		}
		private final native void setOneToOneNotificationsMutedNative(boolean isMuted);
			

		/**
		 * Passes the classification UUID without validating it against anything in Java.
		 */
		public void setSpaceClassification(@NonNull UUID spaceClassificationId)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "setSpaceClassification", argsNames, argsValues);
			
			setSpaceClassificationNative(spaceClassificationId);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "setSpaceClassification", elapsedTime, "void");
		}
		private final native void setSpaceClassificationNative(@NonNull UUID spaceClassificationId);
			

		public void moveRoomToTeam(@Nullable UUID teamId)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "moveRoomToTeam", argsNames, argsValues);
			
			moveRoomToTeamNative(teamId);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "moveRoomToTeam", elapsedTime, "void");
		}
		private final native void moveRoomToTeamNative(@Nullable UUID teamId);
			

		/**
		 * Returns void, so the result of the check is not available from the return value, and the
		 * caller cannot branch on it right after this call.
		 */
		public void checkIfRoomCanBeMovedToTeam(@NonNull UUID teamId)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "checkIfRoomCanBeMovedToTeam", argsNames, argsValues);
			
			checkIfRoomCanBeMovedToTeamNative(teamId);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "checkIfRoomCanBeMovedToTeam", elapsedTime, "void");
		}
		private final native void checkIfRoomCanBeMovedToTeamNative(@NonNull UUID teamId);
			

		/**
		 * Passes teamId together with isNewTeamShared. Both go to native code unchanged, and
		 * neither is logged.
		 */
		public void moveRoomToTeamCancelled(@NonNull UUID teamId, boolean isNewTeamShared)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "moveRoomToTeamCancelled", argsNames, argsValues);
			
			moveRoomToTeamCancelledNative(teamId, isNewTeamShared);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "moveRoomToTeamCancelled", elapsedTime, "void");
		}
		private final native void moveRoomToTeamCancelledNative(@NonNull UUID teamId, boolean isNewTeamShared);
			

		/**
		 * Takes no team id, unlike moveRoomToTeam, so it acts on the room bound by initialize as
		 * far as this layer can tell. Nothing is returned.
		 */
		public void removeRoomFromTeam()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "removeRoomFromTeam", argsNames, argsValues);
			
			removeRoomFromTeamNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "removeRoomFromTeam", elapsedTime, "void");
		}
		private final native void removeRoomFromTeamNative();
			

		/**
		 * Single native request with no arguments or result. The view model stays live afterwards,
		 * since m_handle is not touched.
		 */
		public void archiveRoom()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "archiveRoom", argsNames, argsValues);
			
			archiveRoomNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "archiveRoom", elapsedTime, "void");
		}
		private final native void archiveRoomNative();
			

		/**
		 * Parallel to archiveRoom: a parameterless native call whose outcome is not returned to
		 * the caller.
		 */
		public void archiveTeam()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "archiveTeam", argsNames, argsValues);
			
			archiveTeamNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "archiveTeam", elapsedTime, "void");
		}
		private final native void archiveTeamNative();
			

		/**
		 * Acts immediately when called. getMakeSpacePrivateAlert is a separate call, and nothing
		 * in Java requires it to run first.
		 */
		public void makeSpacePrivate()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "makeSpacePrivate", argsNames, argsValues);
			
			makeSpacePrivateNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "makeSpacePrivate", elapsedTime, "void");
		}
		private final native void makeSpacePrivateNative();
			

		/**
		 * Returns nothing, so isLiveTranslationEnabled is the way to read the state after
		 * toggling.
		 */
		public void toggleLiveTranslation()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleLiveTranslation", argsNames, argsValues);
			
			toggleLiveTranslationNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleLiveTranslation", elapsedTime, "void");
		}
		private final native void toggleLiveTranslationNative();
			

		/**
		 * Each read goes through a native call, so it reflects any earlier toggleLiveTranslation
		 * without Java-side caching.
		 */
		public boolean isLiveTranslationEnabled()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "isLiveTranslationEnabled", argsNames, argsValues);
			
			boolean result = isLiveTranslationEnabledNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "isLiveTranslationEnabled", elapsedTime, result);
			
			return result;
		}
		private final native boolean isLiveTranslationEnabledNative();
			

		/**
		 * Takes the space UUID explicitly, whereas setRoomAvatar and setRoomAvatarImage take no
		 * space id at all.
		 */
		public void removeRoomAvatar(@NonNull UUID spaceId)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "removeRoomAvatar", argsNames, argsValues);
			
			removeRoomAvatarNative(spaceId);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "removeRoomAvatar", elapsedTime, "void");
		}
		private final native void removeRoomAvatarNative(@NonNull UUID spaceId);
			

		/**
		 * Returns the native string unchanged. Its length is logged rather than its content, so
		 * the result must be non-null.
		 */
		public String getSpaceMetaData()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "getSpaceMetaData", argsNames, argsValues);
			
			String result = getSpaceMetaDataNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			// A result of "abc" is logged as "returned string length: 3". A null native result
			// would make length() throw NullPointerException here, before anything is returned.
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "getSpaceMetaData", elapsedTime, "returned string length: " + result.length());
			
			return result;
		}
		private final native String getSpaceMetaDataNative();
			

		/**
		 * Answers for the given space UUID, which need not be the space passed to initialize. The
		 * boolean is relayed unchanged.
		 */
		public boolean supportWebexCrosslaunch(@NonNull UUID spaceId)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "supportWebexCrosslaunch", argsNames, argsValues);
			
			boolean result = supportWebexCrosslaunchNative(spaceId);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "supportWebexCrosslaunch", elapsedTime, result);
			
			return result;
		}
		private final native boolean supportWebexCrosslaunchNative(@NonNull UUID spaceId);
			

		/**
		 * As in getSpaceMetaData, only the length of the name reaches the log, and a null native
		 * result would fail at length() before returning.
		 */
		public String getSpaceNameForConversationId(@NonNull UUID conversationId)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "getSpaceNameForConversationId", argsNames, argsValues);
			
			String result = getSpaceNameForConversationIdNative(conversationId);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "getSpaceNameForConversationId", elapsedTime, "returned string length: " + result.length());
			
			return result;
		}
		private final native String getSpaceNameForConversationIdNative(@NonNull UUID conversationId);
			

		/**
		 * Obtains a MessageAlert for the given text from native code. The text is not logged, but
		 * the returned alert object is passed to logFunctionReturn.
		 */
		public MessageAlert getClassificationConfirmationAlert(@NonNull String messageText)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "getClassificationConfirmationAlert", argsNames, argsValues);
			
			MessageAlert result = getClassificationConfirmationAlertNative(messageText);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "getClassificationConfirmationAlert", elapsedTime, result);
			
			return result;
		}
		private final native MessageAlert getClassificationConfirmationAlertNative(@NonNull String messageText);
			

		/**
		 * Feature query answered natively on every call, with no memoized value in Java.
		 */
		public boolean isSmsFavouriteChatEnabled()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "isSmsFavouriteChatEnabled", argsNames, argsValues);
			
			boolean result = isSmsFavouriteChatEnabledNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "isSmsFavouriteChatEnabled", elapsedTime, result);
			
			return result;
		}
		private final native boolean isSmsFavouriteChatEnabledNative();
			

		/**
		 * Same uncached pattern: each call crosses into native code and logs the boolean it gets
		 * back.
		 */
		public boolean isAIAssistantEnabled()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "isAIAssistantEnabled", argsNames, argsValues);
			
			boolean result = isAIAssistantEnabledNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "isAIAssistantEnabled", elapsedTime, result);
			
			return result;
		}
		private final native boolean isAIAssistantEnabledNative();
			

		/**
		 * Queried separately from isAIAssistantEnabled. The Java layer does not combine the two
		 * results.
		 */
		public boolean isAIAssistantMessagingSummaryEnabled()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "isAIAssistantMessagingSummaryEnabled", argsNames, argsValues);
			
			boolean result = isAIAssistantMessagingSummaryEnabledNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "isAIAssistantMessagingSummaryEnabled", elapsedTime, result);
			
			return result;
		}
		private final native boolean isAIAssistantMessagingSummaryEnabledNative();
			

		/**
		 * Another uncached native boolean, logged and returned as it is.
		 */
		public boolean isNativeAppHubEnabled()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "isNativeAppHubEnabled", argsNames, argsValues);
			
			boolean result = isNativeAppHubEnabledNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "isNativeAppHubEnabled", elapsedTime, result);
			
			return result;
		}
		private final native boolean isNativeAppHubEnabledNative();
			

		/**
		 * Forwards the person UUID and the backPull flag together. Java passes the boolean through
		 * without interpreting it.
		 */
		public void pullCall(@NonNull UUID mentionedPersonId, boolean backPull)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "pullCall", argsNames, argsValues);
			
			pullCallNative(mentionedPersonId, backPull);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "pullCall", elapsedTime, "void");
		}
		private final native void pullCallNative(@NonNull UUID mentionedPersonId, boolean backPull);
			

		/**
		 * Returns the ActiveCallPullAlert built natively for the callId and personId pair. It is
		 * independent of initialize and needs only a live handle.
		 */
		public ActiveCallPullAlert initializeCallPullAlert(@NonNull UUID callId, @NonNull UUID personId)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "initializeCallPullAlert", argsNames, argsValues);
			
			ActiveCallPullAlert result = initializeCallPullAlertNative(callId, personId);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "initializeCallPullAlert", elapsedTime, result);
			
			return result;
		}
		private final native ActiveCallPullAlert initializeCallPullAlertNative(@NonNull UUID callId, @NonNull UUID personId);
			

		/**
		 * The condition in the name is evaluated natively. Java passes only the call UUID and gets
		 * no indication of whether a disconnect happened.
		 */
		public void disconnectAuxiliaryDeviceIfNotOngoingCall(@NonNull UUID callId)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "disconnectAuxiliaryDeviceIfNotOngoingCall", argsNames, argsValues);
			
			disconnectAuxiliaryDeviceIfNotOngoingCallNative(callId);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "disconnectAuxiliaryDeviceIfNotOngoingCall", elapsedTime, "void");
		}
		private final native void disconnectAuxiliaryDeviceIfNotOngoingCallNative(@NonNull UUID callId);
			

		/**
		 * Builds the alert natively and returns it without acting on it. The change itself happens
		 * only through makeSpacePrivate.
		 */
		public MessageAlert getMakeSpacePrivateAlert()
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "getMakeSpacePrivateAlert", argsNames, argsValues);
			
			MessageAlert result = getMakeSpacePrivateAlertNative();
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "getMakeSpacePrivateAlert", elapsedTime, result);
			
			return result;
		}
		private final native MessageAlert getMakeSpacePrivateAlertNative();
			

		/**
		 * Forwards which menu type to dismiss. No menu list is cached here, so
		 * getConversationMenuItems must be called again to see any change.
		 */
		public void dismissConversationMenuItemDiscovery(@NonNull ConversationInfoMenuType menuItem)
		{
			if (m_handle == 0)
			{
				throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
			}
			
			String[] argsNames = {};
			Object[] argsValues = {};
			
			long startTime = System.currentTimeMillis();
			LogHelper.logFunctionCall("IConversationInfoViewModel", "dismissConversationMenuItemDiscovery", argsNames, argsValues);
			
			dismissConversationMenuItemDiscoveryNative(menuItem);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			LogHelper.logFunctionReturn("IConversationInfoViewModel", "dismissConversationMenuItemDiscovery", elapsedTime, "void");
		}
		private final native void dismissConversationMenuItemDiscoveryNative(@NonNull ConversationInfoMenuType menuItem);
			
}
