/*
 * Wraps a natively implemented closed-caption view model for Java callers. Each public query or
 * command first rejects use after destruction by testing m_handle, then logs the call, forwards to
 * a private native method of matching name and logs the elapsed milliseconds with the result. Once
 * destructor has zeroed the handle, every such wrapper throws IllegalStateException; only
 * register, unregister and the teardown methods skip that test. Results, including lists and model
 * objects, are handed back exactly as the native call returned them, with no Java-side caching or
 * conversion.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AssignCaptionerParticipant;
import com.daltadex.scf.commonhead.models.AssignCaptionerParticipantsInfo;
import com.daltadex.scf.commonhead.models.AssignCaptionerViewInfo;
import com.daltadex.scf.commonhead.models.CaptionList;
import com.daltadex.scf.commonhead.models.ClosedCaptionBackgroundType;
import com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection;
import com.daltadex.scf.commonhead.models.ClosedCaptionWindowDisplayInfo;
import com.daltadex.scf.commonhead.models.HighlightList;
import com.daltadex.scf.commonhead.models.HighlightsPanelInfo;
import com.daltadex.scf.commonhead.models.LanguageItem;
import com.daltadex.scf.commonhead.models.ManualCaptionInfo;
import com.daltadex.scf.commonhead.models.ManualCaptionOptionsViewInfo;
import com.daltadex.scf.commonhead.models.ManualHighlightAction;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.TranslationInfo;

import java.util.List;

/**
 * Holds no caption state in Java fields; every answer comes from the native object on each call,
 * so a caller that needs a stable value must keep the result itself.
 */
public class IClosedCaptionViewModel extends UcfViewModelBase {

	/**
	 * If the class need release the handle,just call destructorNative in
	 * finalize function
	 */
	@Override
	protected void finalize() {
		// Runs the full teardown when the object is finalized, so an instance that was never
		// destroyed explicitly still releases its native peer; after an explicit destructor, the
		// zeroed handle turns the native part into a no-op here.
		destructor();
	}

	/**
	 * Can be called repeatedly: the native release runs only while m_handle is nonzero, and
	 * zeroing it afterwards makes every wrapper throw from then on.
	 */
	public final void destructor() {
		if (m_handle != 0L) {
			destructorNative();
			// Cleared only after the native release returns, so if destructorNative throws, the
			// handle stays set and the registry removal below is not reached.
			m_handle = 0L;
		}
		// Outside the if, so an instance whose handle is already zero is still dropped from the
		// shared UcfViewModels registry on each call.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/**
	 * Hands the callback object to the native side; unlike the wrappers below, it performs no
	 * m_handle test and writes no log entries.
	 */
	public void register(final IClosedCaptionViewModelCallback callBack) {
		registerNative(callBack);
	}

	/**
	 * Detaches the callback on the native side, also without a handle test or logging; the
	 * sign-out path calls it before destructor.
	 */
	public void unregister() {
		unregisterNative();
	}

	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Releases the native peer; destructor is its only Java caller and guards it with the
	 * nonzero-handle test.
	 */
	private native void destructorNative();

	private native void registerNative(final IClosedCaptionViewModelCallback callBack);

	private native void unregisterNative();

	/**
	 * Native peer identifier; zero means there is no live peer, and every wrapper tests for zero
	 * before reaching native code, while destructor is the method here that resets it.
	 */
	protected long m_handle;
	protected long m_callbackHandle;


	/**
	 * Sign-out teardown: the callback is detached first, while the native peer still exists, and
	 * then destructor releases the peer and removes the registry entry.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

	/**
	 * Passes the passcode string straight to the native view model and returns nothing.
	 */
	public void initialize(final String passcode) {
		if (m_handle == 0) {
			// A zero handle means destructor has already run; because this test comes before
			// timing and logging, a rejected call leaves no log entry at all.
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		// Taken before logFunctionCall, so the reported duration includes logging the call itself;
		// for example, a start of 5000 ms and an end of 5012 ms is logged as 12.
		final long $ucf_ts = System.currentTimeMillis();
		
		// Called with empty name and value arrays, so argument values, including this passcode,
		// never reach the call log in any wrapper of this class.
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "initialize", new String[]{}, new Object[]{});
		initializeNative( passcode);
		// Written only after the native call returns; if the native call throws, the exception
		// propagates and no return entry is logged, as there is no finally block.
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "initialize", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Forwards the request with no arguments and returns nothing, so any state change it causes is
	 * visible only through the query methods such as isClosedCaptionsOn.
	 */
	public void toggleClosedCaptionStateFromDialog() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "toggleClosedCaptionStateFromDialog", new String[]{}, new Object[]{});
		toggleClosedCaptionStateFromDialogNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "toggleClosedCaptionStateFromDialog", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Returns the native boolean unchanged; booleans are logged as values, whereas string results
	 * are logged only by length.
	 */
	public boolean isClosedCaptionsOn() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "isClosedCaptionsOn", new String[]{}, new Object[]{});
		// Kept in a local so the same value can be logged and then returned.
		final boolean _ucf_ret = isClosedCaptionsOnNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isClosedCaptionsOn", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Forwarded as is; like every boolean query here it has no Java fallback, so a destroyed
	 * instance throws instead of answering false.
	 */
	public boolean isClosedCaptionsPolicyEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "isClosedCaptionsPolicyEnabled", new String[]{}, new Object[]{});
		final boolean _ucf_ret = isClosedCaptionsPolicyEnabledNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isClosedCaptionsPolicyEnabled", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Getter paired with setOnDeviceCaptionsOn; both go to native code on every call, and no Java
	 * copy of the flag exists.
	 */
	public boolean isOnDeviceCaptionsOn() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "isOnDeviceCaptionsOn", new String[]{}, new Object[]{});
		final boolean _ucf_ret = isOnDeviceCaptionsOnNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isOnDeviceCaptionsOn", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Sends the new flag to native code; the log shows only the call, its duration and the word
	 * void as the result.
	 */
	public void setOnDeviceCaptionsOn(final boolean on) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "setOnDeviceCaptionsOn", new String[]{}, new Object[]{});
		setOnDeviceCaptionsOnNative( on);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setOnDeviceCaptionsOn", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Returns the MessageBoxAlert built by native code; the same reference is passed to the logger
	 * and then to the caller.
	 */
	public MessageBoxAlert getClosedCaptionPolicyRegulatedAlert() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getClosedCaptionPolicyRegulatedAlert", new String[]{}, new Object[]{});
		final MessageBoxAlert _ucf_ret = getClosedCaptionPolicyRegulatedAlertNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getClosedCaptionPolicyRegulatedAlert", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * First of two highlight-button queries; each calls its own native method, so visibility and
	 * the title choice are answered independently.
	 */
	public boolean shouldShowHighlightsButtonInPanel() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldShowHighlightsButtonInPanel", new String[]{}, new Object[]{});
		final boolean _ucf_ret = shouldShowHighlightsButtonInPanelNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldShowHighlightsButtonInPanel", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Separate from shouldShowHighlightsButtonInPanel, so a caller needing both answers makes two
	 * native round trips.
	 */
	public boolean shouldShowHighlightsInPanelButtonTitle() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldShowHighlightsInPanelButtonTitle", new String[]{}, new Object[]{});
		final boolean _ucf_ret = shouldShowHighlightsInPanelButtonTitleNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldShowHighlightsInPanelButtonTitle", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Returns the native CaptionList; this method makes no copy, so the caller holds exactly the
	 * object the native call returned.
	 */
	public CaptionList getCaptions() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCaptions", new String[]{}, new Object[]{});
		final CaptionList _ucf_ret = getCaptionsNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCaptions", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Same pattern for highlights, returning the native HighlightList without conversion.
	 */
	public HighlightList getHighLights() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getHighLights", new String[]{}, new Object[]{});
		final HighlightList _ucf_ret = getHighLightsNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getHighLights", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * String results are logged by length only, so the title text itself never reaches the log.
	 */
	public String getCaptionsAndHighlightsPanelTitle() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCaptionsAndHighlightsPanelTitle", new String[]{}, new Object[]{});
		final String _ucf_ret = getCaptionsAndHighlightsPanelTitleNative();
		// Calls length() on the native result, so this line requires a non-null string; a
		// 14-character title is logged as "returned string length: 14".
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCaptionsAndHighlightsPanelTitle", System.currentTimeMillis() - $ucf_ts, "returned string length: " + _ucf_ret.length());
		return _ucf_ret;
	}
	/**
	 * Subtitle query with the same length-only logging and the same non-null requirement as the
	 * panel title.
	 */
	public String getCaptionsPanelSubTitle() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCaptionsPanelSubTitle", new String[]{}, new Object[]{});
		final String _ucf_ret = getCaptionsPanelSubTitleNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCaptionsPanelSubTitle", System.currentTimeMillis() - $ucf_ts, "returned string length: " + _ucf_ret.length());
		return _ucf_ret;
	}
	/**
	 * Returns the native answer on editing diarized speaker names; editSpeakerDisplayName does not
	 * consult it in Java.
	 */
	public boolean canEditDiarizedSpeakerName() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "canEditDiarizedSpeakerName", new String[]{}, new Object[]{});
		final boolean _ucf_ret = canEditDiarizedSpeakerNameNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "canEditDiarizedSpeakerName", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Forwards the speaker id, the original name and the new name in that order and returns the
	 * native boolean; none of the three is logged.
	 */
	public boolean editSpeakerDisplayName(final String speakerId, final String originalName, final String newName) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "editSpeakerDisplayName", new String[]{}, new Object[]{});
		final boolean _ucf_ret = editSpeakerDisplayNameNative(speakerId, originalName, newName);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "editSpeakerDisplayName", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Forwards a call with no argument and no result; nothing in Java records that it happened.
	 */
	public void dismissTranscriptPanelFte() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "dismissTranscriptPanelFte", new String[]{}, new Object[]{});
		dismissTranscriptPanelFteNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "dismissTranscriptPanelFte", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Passes the target path and the zip choice to native code and returns its boolean; the path
	 * string is not logged.
	 */
	public boolean saveTranscript(final String path, final boolean saveZipFile) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "saveTranscript", new String[]{}, new Object[]{});
		final boolean _ucf_ret = saveTranscriptNative(path, saveZipFile);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "saveTranscript", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Topic text, logged only by length like the other string getters; the same non-null
	 * requirement applies here.
	 */
	public String getMeetingTopic() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getMeetingTopic", new String[]{}, new Object[]{});
		final String _ucf_ret = getMeetingTopicNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getMeetingTopic", System.currentTimeMillis() - $ucf_ts, "returned string length: " + _ucf_ret.length());
		return _ucf_ret;
	}
	/**
	 * Boolean query answered entirely by native code each time it is called.
	 */
	public boolean showDownloadCaptionAndHightlight() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "showDownloadCaptionAndHightlight", new String[]{}, new Object[]{});
		final boolean _ucf_ret = showDownloadCaptionAndHightlightNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "showDownloadCaptionAndHightlight", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Returns the path string from native code with length-only logging; a null return would fail
	 * the length call before returning.
	 */
	public String getDefaultSaveFilePath() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getDefaultSaveFilePath", new String[]{}, new Object[]{});
		final String _ucf_ret = getDefaultSaveFilePathNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getDefaultSaveFilePath", System.currentTimeMillis() - $ucf_ts, "returned string length: " + _ucf_ret.length());
		return _ucf_ret;
	}
	/**
	 * Returns the native boolean unchanged; its type matches the saveZipFile parameter of
	 * saveTranscript.
	 */
	public boolean isSaveZipFile() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "isSaveZipFile", new String[]{}, new Object[]{});
		final boolean _ucf_ret = isSaveZipFileNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isSaveZipFile", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Boolean query for the calling mode, forwarded without arguments.
	 */
	public boolean isInWebexCallingMode () {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "isInWebexCallingMode", new String[]{}, new Object[]{});
		final boolean _ucf_ret = isInWebexCallingModeNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isInWebexCallingMode", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Returns the native boolean; Java does not combine it with shouldShowHighlightsButtonInPanel
	 * or the other highlight queries.
	 */
	public boolean shouldHideHighlights () {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldHideHighlights", new String[]{}, new Object[]{});
		final boolean _ucf_ret = shouldHideHighlightsNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldHideHighlights", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Forwards the action enum, the highlight id and the description together; highlightId is a
	 * long and passes through unchanged, so ids beyond the int range are kept intact.
	 */
	public void manualHighlight(final ManualHighlightAction action, final long highlightId, final String description) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "manualHighlight", new String[]{}, new Object[]{});
		manualHighlightNative( action, highlightId, description);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "manualHighlight", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * The list object goes to the logger and to the caller as is; the Java code neither sorts,
	 * filters nor copies it.
	 */
	public List <ClosedCaptionMenuSection> getClosedCaptionSections() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getClosedCaptionSections", new String[]{}, new Object[]{});
		final List <ClosedCaptionMenuSection> _ucf_ret = getClosedCaptionSectionsNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getClosedCaptionSections", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Current spoken-language item as a LanguageItem, fetched again on every call.
	 */
	public LanguageItem getCurrentSpokenItem() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCurrentSpokenItem", new String[]{}, new Object[]{});
		final LanguageItem _ucf_ret = getCurrentSpokenItemNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCurrentSpokenItem", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Same return type as getCurrentSpokenItem but from a separate native method, so the two items
	 * are read independently.
	 */
	public LanguageItem getCurrentTranslationItem() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCurrentTranslationItem", new String[]{}, new Object[]{});
		final LanguageItem _ucf_ret = getCurrentTranslationItemNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCurrentTranslationItem", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Returns the TranslationInfo from native code without change.
	 */
	public TranslationInfo getTranslationInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getTranslationInfo", new String[]{}, new Object[]{});
		final TranslationInfo _ucf_ret = getTranslationInfoNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getTranslationInfo", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Sends a language id string plus the isAssistantOrCC flag; neither is validated in Java, so
	 * an unknown id is judged only by native code.
	 */
	public void setSpokenLanguage(final String id, final boolean isAssistantOrCC) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "setSpokenLanguage", new String[]{}, new Object[]{});
		setSpokenLanguageNative( id, isAssistantOrCC);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setSpokenLanguage", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Takes only the id; the flag that setSpokenLanguage carries has no counterpart here.
	 */
	public void setTranslationLanguage(final String id) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "setTranslationLanguage", new String[]{}, new Object[]{});
		setTranslationLanguageNative( id);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setTranslationLanguage", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Asks native code about the given language id and returns its answer; the id is not checked
	 * in Java.
	 */
	public boolean isLTRTranslationLanguage(final String id) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "isLTRTranslationLanguage", new String[]{}, new Object[]{});
		final boolean _ucf_ret = isLTRTranslationLanguageNative(id);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isLTRTranslationLanguage", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Reads the window display settings; setDisplayInfo accepts the same type, so an instance read
	 * here can be passed back.
	 */
	public ClosedCaptionWindowDisplayInfo getDisplayInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getDisplayInfo", new String[]{}, new Object[]{});
		final ClosedCaptionWindowDisplayInfo _ucf_ret = getDisplayInfoNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getDisplayInfo", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Sends the display settings object to native code; the object is not logged, only the call
	 * and its duration.
	 */
	public void setDisplayInfo(final ClosedCaptionWindowDisplayInfo displayInfo) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "setDisplayInfo", new String[]{}, new Object[]{});
		setDisplayInfoNative( displayInfo);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setDisplayInfo", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Each sendMetrics method forwards one event to native code and returns nothing; this one
	 * carries the ClosedCaptionBackgroundType mode as its only argument.
	 */
	public void sendMetricsSetMode(final ClosedCaptionBackgroundType mode) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsSetMode", new String[]{}, new Object[]{});
		sendMetricsSetModeNative( mode);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsSetMode", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Argument-free event; repeated calls each reach native code, since nothing in Java collapses
	 * duplicates.
	 */
	public void sendMetricsBackToDefaultPosition() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsBackToDefaultPosition", new String[]{}, new Object[]{});
		sendMetricsBackToDefaultPositionNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsBackToDefaultPosition", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Reports a font size change without any size value; the event itself is the only data sent.
	 */
	public void sendMetricsChangeFontSize() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsChangeFontSize", new String[]{}, new Object[]{});
		sendMetricsChangeFontSizeNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsChangeFontSize", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Carries the panel visibility flag, so true and false are forwarded as distinct events.
	 */
	public void sendMetricsHighlightPanelViaCloseCaption(final boolean highlightPanelVisible) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsHighlightPanelViaCloseCaption", new String[]{}, new Object[]{});
		sendMetricsHighlightPanelViaCloseCaptionNative( highlightPanelVisible);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsHighlightPanelViaCloseCaption", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Resize event sent without any dimensions.
	 */
	public void sendMetricsResizeCC() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsResizeCC", new String[]{}, new Object[]{});
		sendMetricsResizeCCNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsResizeCC", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Separate from saveTranscript, which does not send this event in Java, so callers must send
	 * it themselves.
	 */
	public void sendMetricsSaveTranscript() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsSaveTranscript", new String[]{}, new Object[]{});
		sendMetricsSaveTranscriptNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsSaveTranscript", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Event only; no URL or other text is passed with it.
	 */
	public void sendMetricsCopyManualCCUrl() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsCopyManualCCUrl", new String[]{}, new Object[]{});
		sendMetricsCopyManualCCUrlNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsCopyManualCCUrl", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Argument-free event sent through its own native method.
	 */
	public void sendMetricsOpenManualCaptioningWindow() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsOpenManualCaptioningWindow", new String[]{}, new Object[]{});
		sendMetricsOpenManualCaptioningWindowNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsOpenManualCaptioningWindow", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Visibility query for the assistant control, forwarded unchanged.
	 */
	public boolean showWebexAssistantControl() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "showWebexAssistantControl", new String[]{}, new Object[]{});
		final boolean _ucf_ret = showWebexAssistantControlNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "showWebexAssistantControl", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Sends a toggle request with no target state; turnOnTranscription is a separate native entry
	 * point rather than this call with a fixed value.
	 */
	public void toggleTranscription() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "toggleTranscription", new String[]{}, new Object[]{});
		toggleTranscriptionNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "toggleTranscription", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * One-directional counterpart of toggleTranscription, with no arguments and no result.
	 */
	public void turnOnTranscription() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "turnOnTranscription", new String[]{}, new Object[]{});
		turnOnTranscriptionNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "turnOnTranscription", System.currentTimeMillis() - $ucf_ts, "void" );
		return;
		
	}
	/**
	 * Boolean query for the caption panel, answered by native code on each call.
	 */
	public boolean shouldShowClosedCaptionPanel() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldShowClosedCaptionPanel", new String[]{}, new Object[]{});
		final boolean _ucf_ret = shouldShowClosedCaptionPanelNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldShowClosedCaptionPanel", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Returns the HighlightsPanelInfo model unchanged.
	 */
	public HighlightsPanelInfo getHighlightsPanelInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getHighlightsPanelInfo", new String[]{}, new Object[]{});
		final HighlightsPanelInfo _ucf_ret = getHighlightsPanelInfoNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getHighlightsPanelInfo", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Despite its get prefix, returns only a boolean from native code.
	 */
	public  boolean getWebexAssistantState() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getWebexAssistantState", new String[]{}, new Object[]{});
		final boolean _ucf_ret = getWebexAssistantStateNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getWebexAssistantState", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Boolean query forwarded with no arguments.
	 */
	public  boolean shouldShowOnScreen() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldShowOnScreen", new String[]{}, new Object[]{});
		final boolean _ucf_ret = shouldShowOnScreenNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldShowOnScreen", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Returns the ManualCaptionInfo from native code without conversion.
	 */
	public  ManualCaptionInfo getManualCaptionInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getManualCaptionInfo", new String[]{}, new Object[]{});
		final ManualCaptionInfo _ucf_ret = getManualCaptionInfoNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getManualCaptionInfo", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * View data for assigning a captioner, exactly as native code built it.
	 */
	public  AssignCaptionerViewInfo getAssignCaptionerViewInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getAssignCaptionerViewInfo", new String[]{}, new Object[]{});
		final AssignCaptionerViewInfo _ucf_ret = getAssignCaptionerViewInfoNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getAssignCaptionerViewInfo", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Participant list for assigning a captioner, returned as the same List reference that the
	 * native call produced.
	 */
	public  List< AssignCaptionerParticipant> getAssignCaptionerParticipants() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getAssignCaptionerParticipants", new String[]{}, new Object[]{});
		final List< AssignCaptionerParticipant> _ucf_ret = getAssignCaptionerParticipantsNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getAssignCaptionerParticipants", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * A second list, of AssignCaptionerParticipantsInfo, from its own native call; the two lists
	 * are fetched separately, and nothing in Java keeps them consistent.
	 */
	public  List< AssignCaptionerParticipantsInfo> getAssignCaptionerParticipantsInfos() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getAssignCaptionerParticipantsInfos", new String[]{}, new Object[]{});
		final List< AssignCaptionerParticipantsInfo> _ucf_ret = getAssignCaptionerParticipantsInfosNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getAssignCaptionerParticipantsInfos", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Passes the chosen participant id and gets no result back; the id is not checked in Java
	 * against getAssignCaptionerParticipants.
	 */
	public  void assignCaptioner(final String participantId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "assignCaptioner", new String[]{}, new Object[]{});
		assignCaptionerNative(participantId);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "assignCaptioner", System.currentTimeMillis() - $ucf_ts, "void");
		return;
	}
	/**
	 * Options view data for manual captioning, forwarded unchanged.
	 */
	public  ManualCaptionOptionsViewInfo getManualCaptionOptionsViewInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "getManualCaptionOptionsViewInfo", new String[]{}, new Object[]{});
		final ManualCaptionOptionsViewInfo _ucf_ret = getManualCaptionOptionsViewInfoNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getManualCaptionOptionsViewInfo", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}
	/**
	 * Sends the caption text and the lastOneManualCcFromCurCaptioner flag together; the text is
	 * not logged.
	 */
	public  void sendManualCaption(final String manualCaptions, final boolean lastOneManualCcFromCurCaptioner) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendManualCaption", new String[]{}, new Object[]{});
		sendManualCaptionNative(manualCaptions, lastOneManualCcFromCurCaptioner);
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendManualCaption", System.currentTimeMillis() - $ucf_ts, "void");
		return;
	}
	/**
	 * Boolean query returning the native value unchanged.
	 */
	public  boolean isManualCpationWebinarEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
		}
			
		final long $ucf_ts = System.currentTimeMillis();
		
		LogHelper.logFunctionCall("IClosedCaptionViewModel", "isManualCpationWebinarEnabled", new String[]{}, new Object[]{});
		final boolean _ucf_ret = isManualCpationWebinarEnabledNative();
		LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isManualCpationWebinarEnabled", System.currentTimeMillis() - $ucf_ts, _ucf_ret);
		return _ucf_ret;
	}

	/**
	 * One private native entry point per public wrapper, each taking the same arguments in the
	 * same order; being private, they are reached only through the checked, logged wrappers above.
	 */
	private native void initializeNative(final String passcode);

	private native void toggleClosedCaptionStateFromDialogNative();

	private native boolean isClosedCaptionsOnNative();

	private native boolean isClosedCaptionsPolicyEnabledNative();

	private native boolean isOnDeviceCaptionsOnNative();

	private native void setOnDeviceCaptionsOnNative(final boolean on);

	private native MessageBoxAlert getClosedCaptionPolicyRegulatedAlertNative();

	private native boolean shouldShowHighlightsButtonInPanelNative();

	private native boolean shouldShowHighlightsInPanelButtonTitleNative();

	private native CaptionList getCaptionsNative();

	private native HighlightList getHighLightsNative();

	private native String getCaptionsAndHighlightsPanelTitleNative();

	private native String getCaptionsPanelSubTitleNative();

	private native boolean canEditDiarizedSpeakerNameNative();

	/**
	 * The parameter is named id here but receives speakerId from editSpeakerDisplayName.
	 */
	private native boolean editSpeakerDisplayNameNative(final String id, final String originalName, final String newName);

	private native void dismissTranscriptPanelFteNative();

	private native boolean saveTranscriptNative(final String path, final boolean saveZipFile);

	private native String getMeetingTopicNative();

	private native boolean showDownloadCaptionAndHightlightNative();

	private native String getDefaultSaveFilePathNative();

	private native boolean isSaveZipFileNative();

	private native boolean isInWebexCallingModeNative();

	private native boolean shouldHideHighlightsNative();

	private native void manualHighlightNative(final ManualHighlightAction action, final long highlightId, final String description);

	private native List <ClosedCaptionMenuSection> getClosedCaptionSectionsNative();

	private native LanguageItem getCurrentSpokenItemNative();

	private native LanguageItem getCurrentTranslationItemNative();

	private native TranslationInfo getTranslationInfoNative();

	private native void setSpokenLanguageNative(final String id, final boolean isAssistantOrCC);

	private native void setTranslationLanguageNative(final String id);

	private native boolean isLTRTranslationLanguageNative(final String id);

	private native ClosedCaptionWindowDisplayInfo getDisplayInfoNative();

	private native void setDisplayInfoNative(final ClosedCaptionWindowDisplayInfo displayInfo);

	private native void sendMetricsSetModeNative(final ClosedCaptionBackgroundType mode);

	private native void sendMetricsBackToDefaultPositionNative();

	private native void sendMetricsChangeFontSizeNative();

	private native void sendMetricsHighlightPanelViaCloseCaptionNative(final boolean highlightPanelVisible);

	private native void sendMetricsResizeCCNative();

	private native void sendMetricsSaveTranscriptNative();

	private native void sendMetricsCopyManualCCUrlNative();

	private native void sendMetricsOpenManualCaptioningWindowNative();

	private native boolean showWebexAssistantControlNative();

	private native void toggleTranscriptionNative();

	private native void turnOnTranscriptionNative();

	private native boolean shouldShowClosedCaptionPanelNative();

	private native HighlightsPanelInfo getHighlightsPanelInfoNative();

	private native boolean getWebexAssistantStateNative();

	private native boolean shouldShowOnScreenNative();

	private native ManualCaptionInfo getManualCaptionInfoNative();

	private native AssignCaptionerViewInfo getAssignCaptionerViewInfoNative();

	private native List< AssignCaptionerParticipant> getAssignCaptionerParticipantsNative();

	private native List< AssignCaptionerParticipantsInfo> getAssignCaptionerParticipantsInfosNative();

	private native void assignCaptionerNative(final String participantId);

	private native ManualCaptionOptionsViewInfo getManualCaptionOptionsViewInfoNative();

	private native void sendManualCaptionNative(final String manualCaptions, final boolean lastOneManualCcFromCurCaptioner);

	private native boolean isManualCpationWebinarEnabledNative();

}
