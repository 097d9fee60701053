package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.List;
import java.util.UUID;

/**
 * Java side of a native view model. m_handle links it to the native object. Once m_handle is 0,
 * every public method except register, unregister, destructor and ucfSignOut throws
 * IllegalStateException, so none of them reach native code after destruction.
 */
public class IVoicemailRecordingViewModel extends UcfViewModelBase {
    /**
     * Nonzero while the native object is alive. Nothing in this class sets it; it is only read by
     * the guards and cleared by destructor.
     */
    protected long m_handle;
	protected long m_callbackHandle;
    
    /**
     * This is a backstop for objects that were never destroyed explicitly. After an explicit
     * destructor call, it only repeats removeViewModel, because m_handle is already 0.
     */
    protected void finalize() {
		destructor();
	}
	
	/**
	 * This can run more than once: from explicit calls, from ucfSignOut and from finalize. The
	 * m_handle check limits destructorNative to one call per handle, but removeViewModel runs on
	 * every call. The method is final, so a subclass cannot bypass this.
	 */
	public final void destructor() {
		if (m_handle != 0) {
			destructorNative();
			// This is cleared only after destructorNative returns, so the handle is still set
			// during that native call. Once cleared, every guarded method throws from then on.
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}
	
	/**
	 * Register for callback events from native.
	 */
    public void register(IVoicemailRecordingViewModelCallback callback) {
		registerNative(callback);
	}
	
	/**
	 * Unregister for callback events from native.
	 */
	public void unregister() {
		unregisterNative();
	}
	

	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Unregister runs before destructor clears m_handle. Neither unregister nor register checks
	 * m_handle, so both would still reach native code after destruction.
	 */
	public void ucfSignOut() {
		unregister();
		destructor();
	};
    /**
     * Initializes the view model with the required parameters (vmId, editableFor).
     * @param id vmId Uuid to identify the message in message list and it should be null for new message case.
     * @param vef editableFor Indicate the message type.
     * @return Return true if successfully initialized, otherwise it returns false.
     */
    
    public boolean initialize(java.util.UUID id, com.daltadex.scf.commonhead.models.VoicemailEditableFor vef) {
		
		if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
        }

		// The clock starts before logFunctionCall, so the logged duration includes that logging
		// call as well as the native call. There is no try/finally, so if the native call throws,
		// no return is logged.
		final long startTime = System.currentTimeMillis();
		// The name and value arrays are empty, so neither the id nor the editable-for value
		// appears in the call log.
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "initialize", new String[] {  }, new Object[] {  });
		// The id is passed through as given, and the native contract expects null for a new
		// message. A false result reports failed initialization; the destroyed-state guard above
		// is the only exception raised in Java.
		boolean ret = initializeNative(id, vef);
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "initialize", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
   
    public com.daltadex.scf.commonhead.models.VoicemailRecording getRecording() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getRecording", new String[] {}, new Object[] {  });
		com.daltadex.scf.commonhead.models.VoicemailRecording ret = getRecordingNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getRecording", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    public com.daltadex.scf.commonhead.models.VoicemailAudioFormat getAudioFormat() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getAudioFormat", new String[] {}, new Object[] {  });
		com.daltadex.scf.commonhead.models.VoicemailAudioFormat ret = getAudioFormatNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getAudioFormat", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    public int getMaxSubjectCharacters() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getMaxSubjectCharacters", new String[] {}, new Object[] {  });
		int ret = getMaxSubjectCharactersNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getMaxSubjectCharacters", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    public int getMaxVoiceDurationSecs() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getMaxVoiceDurationSecs", new String[] {}, new Object[] {  });
		// The value is in seconds, per the name.
		int ret = getMaxVoiceDurationSecsNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getMaxVoiceDurationSecs", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    public int getFetchAttachmentTimeout() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getFetchAttachmentTimeout", new String[] {}, new Object[] {  });
		int ret = getFetchAttachmentTimeoutNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getFetchAttachmentTimeout", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    
    public java.util.UUID forwardVoicemailId() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "forwardVoicemailId", new String[] { }, new Object[] {  });
		java.util.UUID ret = forwardVoicemailIdNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "forwardVoicemailId", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    
    public String subject() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "subject", new String[] { }, new Object[] {  });
		String ret = subjectNative();
		// Only the length is logged, which keeps the subject text out of the logs. Because
		// length() is called on ret, a null from the native side throws here instead of reaching
		// the caller.
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "subject", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
		return ret;
	}
    
    public com.daltadex.scf.commonhead.models.ForwardVoicemailSender forwardVoicemailSender() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "forwardVoicemailSender", new String[] { }, new Object[] {  });
		com.daltadex.scf.commonhead.models.ForwardVoicemailSender ret = forwardVoicemailSenderNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "forwardVoicemailSender", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    
    public List<com.daltadex.scf.commonhead.models.VoicemailRecordingContact> recipients() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "recipients", new String[] { }, new Object[] {  });
		List<com.daltadex.scf.commonhead.models.VoicemailRecordingContact> ret = recipientsNative();
		// The whole list is passed to the logger, unlike the string getters, which log only a
		// length.
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "recipients", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    
    public List<com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment> voiceAttachments() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "voiceAttachments", new String[] { }, new Object[] {  });
		List<com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment> ret = voiceAttachmentsNative();
		// The whole attachment list is passed to the logger.
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "voiceAttachments", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    public void updateSubject(String subject) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

		final long startTime = System.currentTimeMillis();
		// The arrays are empty, so the new subject text is not logged.
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "updateSubject", new String[] {  }, new Object[] {  });
		updateSubjectNative(subject);
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "updateSubject", System.currentTimeMillis() - startTime, "void");
    }
    public void setRecipients(List<com.daltadex.scf.commonhead.models.VoicemailRecordingContact> recipients) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "setRecipients", new String[] {  }, new Object[] {  });
		// The list is handed to native code as given and is not logged.
		setRecipientsNative(recipients);
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "setRecipients", System.currentTimeMillis() - startTime, "void");
    }
    public void fetchAttachment() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "fetchAttachment", new String[] {  }, new Object[] {  });
		// Nothing is returned here. The attachments and a success flag are delivered through the
		// registered callback's onFetchAttachment.
		fetchAttachmentNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "fetchAttachment", System.currentTimeMillis() - startTime, "void");
    }
    public void setVoiceAttachment(List<com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment> voiceAttachments) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "setVoiceAttachment", new String[] {  }, new Object[] {  });
		setVoiceAttachmentNative(voiceAttachments);
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "setVoiceAttachment", System.currentTimeMillis() - startTime, "void");
    }
    public void send() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "send", new String[] {  }, new Object[] {  });
		// This sends to the recipient list currently held on the native side. Success is reported
		// through the registered callback's onSentSuccess, not through a return value.
		sendNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "send", System.currentTimeMillis() - startTime, "void");
    }
    public void search(String keyword) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "search", new String[] {  }, new Object[] {  });
		// No result is returned. Matches arrive through the registered callback's onSearch, so a
		// callback must be registered for them to be seen.
		searchNative(keyword);
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "search", System.currentTimeMillis() - startTime, "void");
    }
    
    public String getLocalizedString(com.daltadex.scf.commonhead.models.VoicemailDialogString voicemailString) {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getLocalizedString", new String[] { }, new Object[] {  });
		String ret = getLocalizedStringNative(voicemailString);
		// Same length-only logging as subject(). The localized string must be non-null to get past
		// this line.
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getLocalizedString", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
		return ret;
	}
    
    public boolean voiceMessageDiscardDialogShown() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "voiceMessageDiscardDialogShown", new String[] { }, new Object[] {  });
		boolean ret = voiceMessageDiscardDialogShownNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "voiceMessageDiscardDialogShown", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    public void setVoiceMessageDiscardDialogShown(boolean value) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "setVoiceMessageDiscardDialogShown", new String[] {  }, new Object[] {  });
		// This stores whether the discard dialog has been shown before;
		// voiceMessageDiscardDialogShown reads it back.
		setVoiceMessageDiscardDialogShownNative(value);
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "setVoiceMessageDiscardDialogShown", System.currentTimeMillis() - startTime, "void");
    }
    
    public boolean isVoicemailConnected() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "isVoicemailConnected", new String[] { }, new Object[] {  });
		boolean ret = isVoicemailConnectedNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "isVoicemailConnected", System.currentTimeMillis() - startTime, ret);
		return ret;
	}
    public void openMicphoneSystemSettings() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");

		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "openMicphoneSystemSettings", new String[] {  }, new Object[] {  });
		openMicphoneSystemSettingsNative();
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "openMicphoneSystemSettings", System.currentTimeMillis() - startTime, "void");
    }
    
    public String getAudioCaptureDeviceName() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getAudioCaptureDeviceName", new String[] { }, new Object[] {  });
		String ret = getAudioCaptureDeviceNameNative();
		// Only the device name's length is logged. A null name would throw here before being
		// returned.
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getAudioCaptureDeviceName", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
		return ret;
	}
    
    public String getAudioRenderDeviceName() {
		
		if(m_handle==0)
			throw new IllegalStateException("The viewmodel IVoicemailRecordingViewModel is destroyed");
		
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "getAudioRenderDeviceName", new String[] { }, new Object[] {  });
		String ret = getAudioRenderDeviceNameNative();
		// Same length-only logging as the capture device name, with the same non-null requirement.
		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "getAudioRenderDeviceName", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
		return ret;
	}
    
    private native void destructorNative();
    
	private native void registerNative(IVoicemailRecordingViewModelCallback callback);
	private native void unregisterNative();
	/**
	* Initializes the native view model.
	* @param vmId Uuid to identify the message in message list and it should be null for new message case.
	* @param editableFor Indicate the message type.
	* @return returns true if successfully initialized, otherwise it returns false
	*/
    private final native boolean initializeNative(java.util.UUID id, com.daltadex.scf.commonhead.models.VoicemailEditableFor vef);
    
    /**
     * Get the voicemail recording this view model is presenting.
     * @return returns this view model's VoicemailRecording object.
     */
    private final native com.daltadex.scf.commonhead.models.VoicemailRecording getRecordingNative();
    /**
     * Get the voice attachment properties
     * @return returns the voice attachment audio format.
     */
    private final native com.daltadex.scf.commonhead.models.VoicemailAudioFormat getAudioFormatNative();
    /**
     * Get the max subject size.
     * @return returns the max size of message subject allowed.
     */
    private final native int getMaxSubjectCharactersNative();
    /**
     * Get the max audio message length.
     * @return returns the max audio message length.
     */
    private final native int getMaxVoiceDurationSecsNative();
    /**
     * Get fetch attachment timeout.
     * @return returns fetch attachment timeout.
     */
    private final native int getFetchAttachmentTimeoutNative();

    /**
     * Get vmId of the message to be forwarded Returns vmId of the message to be forwarded
     */
    private native final UUID forwardVoicemailIdNative();

    /**
     * Get the message subject.
     * @return returns message subject.
     */
    private native final String subjectNative();

    /**
     * Get the forwarded sender.
     * @return returns the forwarded sender instance
     */
    private native final com.daltadex.scf.commonhead.models.ForwardVoicemailSender forwardVoicemailSenderNative();
    /**
     * Get the recipient list
     * @return returns the recipient list
     */
    private native final List<com.daltadex.scf.commonhead.models.VoicemailRecordingContact> recipientsNative();
    /**
     * Get the message voice attachments
     * @return returns a list of the voice attachments
     */
    private native final List<com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment> voiceAttachmentsNative();

    /**
     * Update the subject.
     * @param s message subject content
     */
    private final native void updateSubjectNative(String s);
    /**
     * Update recipients.
     * @param newRecipientsArr List of the new recipients
     */
    private final native void setRecipientsNative(List<com.daltadex.scf.commonhead.models.VoicemailRecordingContact> newRecipientsArr);
    /**
     * Fetch the complete message attachment data.
     */
    private final native void fetchAttachmentNative();
    /**
     * Update voice attachments.
     * @param newVoiceAttachmentsArr VoiceAttachments array.
     */
    private final native void setVoiceAttachmentNative(List<com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment> newVoiceAttachmentsArr);
    /**
     * Send this voicemail to current configured recipient list.
     */
    private final native void sendNative();
    /**
     * Search recipients. This function does not return any value. Instead, the results are delivered in an event.
     * @param keyword Keyword for searching recipients
     */
    private final native void searchNative(String keyword);

    /**
     * Returns the localized string to be used within the view for the named string.
     * @param stringToReturn Enumeration of the string to retrieve.
     * @return Returns the localized string to be used within the view for the named string
     */
    private native final String getLocalizedStringNative(com.daltadex.scf.commonhead.models.VoicemailDialogString stringToReturn);
    /**
     * Get a flag to indicate whether voice message discard dialog has been shown previously for the media message.
     */
    private native final boolean voiceMessageDiscardDialogShownNative();
    /**
     * Set the flag to indicate whether voice message discard dialog has been shown previously for the media message.
     * @param value Discard dialog showing status.
     */
    private final native void setVoiceMessageDiscardDialogShownNative(boolean value);
    /**
     * A flag indicate if voice service is connected
     */
    private native final boolean isVoicemailConnectedNative();

    /**
     * Opens the microphone system settings.
     */
    private native final void openMicphoneSystemSettingsNative();
    /**
     * Returns the current audio capture device name.
     * @return Returns the current audio capture device name.
     */
    private native final String getAudioCaptureDeviceNameNative();
    /**
     * Returns the current audio render device name.
     * @return Returns the current audio render device name.
     */
    private native final String getAudioRenderDeviceNameNative();
}
