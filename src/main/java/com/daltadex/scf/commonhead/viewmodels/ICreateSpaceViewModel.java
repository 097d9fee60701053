/*
 * Exposes a create-space view model to Java by forwarding each public operation to a private
 * native counterpart that works with the handle in m_handle. Every public method other than
 * register, unregister, destructor and ucfSignOut follows the same steps. It checks that m_handle
 * is non-zero and throws IllegalStateException if not, logs entry through LogHelper, calls the
 * native method, then logs the return with the elapsed milliseconds. Teardown goes through
 * destructor, reached from finalize, ucfSignOut or unregisterAndDestructor; after it, m_handle is
 * 0 and every guarded call throws. ucfSignOut and unregisterAndDestructor both unregister before
 * destroying.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CreateSpaceInfo;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.CreatorOrigin;
import com.daltadex.scf.commonhead.models.QuoteMessage;
import com.daltadex.scf.commonhead.models.ReadOnlyAnnouncementSpaceInfo;
import com.daltadex.scf.commonhead.models.SMSErrorInfo;
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult;

import java.util.List;

/**
 * Extends UcfViewModelBase and is tracked in UcfViewModels.INSTANCE, from which destructor removes
 * it; each instance carries its own native handle in m_handle.
 */
public class ICreateSpaceViewModel extends UcfViewModelBase {
	// Native object handle; 0 once the view model has been destroyed.
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Runs destructor when the garbage collector finalizes the object, so an instance dropped
	 * without explicit teardown still gets its native release. If destructor already ran, m_handle
	 * is 0 and the native release is skipped here, but removeViewModel is still called a second
	 * time.
	 */
	protected void finalize() {
		destructor();
	}
	/**
	 * Final, so subclasses cannot change the teardown order. destructorNative runs while m_handle
	 * still holds its value, and the field is zeroed only afterwards. A second call then skips the
	 * native release instead of repeating it. removeViewModel runs on every call, whether or not
	 * the handle was already zero.
	 */
	public final void destructor() {
		if (0 != m_handle) {
			destructorNative();
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

    /**
     * Passes the callback straight to native code without the m_handle check or logging that the
     * other operations use, so calling it on a destroyed instance does not throw
     * IllegalStateException in Java.
     */
    public void register(ICreateSpaceViewModelCallback callback) {
        registerNative(callback);
    }
	private native void registerNative(ICreateSpaceViewModelCallback callback);

	/**
	 * Also unguarded and unlogged; this lets the teardown paths below call it without first
	 * checking m_handle.
	 */
	public void unregister() {
		unregisterNative();
	}
	private native void unregisterNative();
	/**
	 * Unregisters first, while m_handle is still set, and only then destroys. Swapping the two
	 * lines would run unregisterNative after destructorNative had already been called.
	 */
	private void unregisterAndDestructor(){
		unregister();
		destructor();
	}

    /**
     * Public form of the same sequence used on sign-out: the callback is detached, then the native
     * handle is released and the instance is removed from UcfViewModels. Afterwards, any guarded
     * method on this instance throws IllegalStateException.
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }
    /**
     * Single-argument overload mapped to getCreateSpaceInfo1Native; the three-argument form maps
     * to getCreateSpaceInfo2Native. Both log under the same name, so log lines do not tell the
     * overloads apart.
     */
    public CreateSpaceInfo getCreateSpaceInfo(CreateSpaceType createSpaceTypes) {
        // A zero handle means destructor has already run, so the call fails fast with
        // IllegalStateException instead of reaching native code with a released handle.
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        // Wall-clock start in milliseconds. logFunctionReturn receives the current time minus this
        // value, so a call starting at 1000 and returning at 1012 logs 12.
        long time = System.currentTimeMillis();
        // Entry is logged with empty name and value arrays, so argument values such as
        // createSpaceTypes never reach the log.
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getCreateSpaceInfo", new String[0], new Object[0]);
        CreateSpaceInfo _real = getCreateSpaceInfo1Native(createSpaceTypes);
        // The CreateSpaceInfo object itself is handed to the logger, whereas String results
        // elsewhere are reduced to their length.
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getCreateSpaceInfo", System.currentTimeMillis() - time, _real);
        return _real;

    }
    private final native CreateSpaceInfo getCreateSpaceInfo1Native(CreateSpaceType createSpaceTypes) ;

    /**
     * Adds spaceId and participantId to the lookup and forwards all three arguments in declared
     * order; the guard, timing and logging are the same as in the single-argument overload.
     */
    public CreateSpaceInfo getCreateSpaceInfo(CreateSpaceType createSpaceTypes, String spaceId, String participantId) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getCreateSpaceInfo", new String[0], new Object[0]);
        CreateSpaceInfo _real = getCreateSpaceInfo2Native(createSpaceTypes, spaceId, participantId);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getCreateSpaceInfo", System.currentTimeMillis() - time, _real);
        return _real;

    }
    private final native CreateSpaceInfo getCreateSpaceInfo2Native(CreateSpaceType createSpaceTypes, String spaceId, String participantId) ;

    /**
     * Forwards all five arguments unchanged and in order, and returns the String produced by
     * createSpaceNative.
     */
    public String createSpace(String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath, boolean isPublic) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpace", new String[0], new Object[0]);
        String _real = createSpaceNative(spaceTitle, participantsIds, participantsEmails, spaceAvatarPath, isPublic);
        // Only the length is logged, so a 36-character result appears as returned string length:
        // 36 and the value itself stays out of the log. The native result must be non-null,
        // because length() is called on it before it is returned.
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpace", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String createSpaceNative(String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath, boolean isPublic) ;

    /**
     * Same flow as createSpace, but teamId comes first and there is no isPublic flag; the result
     * comes from createTeamSpaceNative.
     */
    public String createTeamSpace(String teamId, String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createTeamSpace", new String[0], new Object[0]);
        String _real = createTeamSpaceNative(teamId, spaceTitle, participantsIds, participantsEmails, spaceAvatarPath);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createTeamSpace", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String createTeamSpaceNative(String teamId, String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath) ;

    /**
     * Takes the createSpace arguments plus message text, which is placed before isPublic when
     * forwarded to native code.
     */
    public String createSpaceAndSendMessage(String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath, String message, boolean isPublic){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpaceAndSendMessage", new String[0], new Object[0]);
        String _real = createSpaceAndSendMessageNative(spaceTitle, participantsIds, participantsEmails, spaceAvatarPath, message, isPublic);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpaceAndSendMessage", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String createSpaceAndSendMessageNative(String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath, String message, boolean isPublic) ;

    /**
     * Passes a QuoteMessage reference where createSpaceAndSendMessage passes plain text; the other
     * arguments and their order match that method.
     */
    public String createSpaceWithQuotedMessage(String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath, QuoteMessage quoteMessage, boolean isPublic){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpaceWithQuotedMessage", new String[0], new Object[0]);
        String _real = createSpaceWithQuotedMessageNative(spaceTitle, participantsIds, participantsEmails, spaceAvatarPath, quoteMessage, isPublic);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpaceWithQuotedMessage", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String createSpaceWithQuotedMessageNative(String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath, QuoteMessage quoteMessage, boolean isPublic) ;

    /**
     * Returns nothing to the caller. The logged duration covers only the time until
     * createOneToOneOrGroupSpaceAsyncNative returns, and the return value is logged as the literal
     * text void.
     */
    public void createOneToOneOrGroupSpaceAsync(String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath, boolean isCreateGroupSpace){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createOneToOneOrGroupSpaceAsync", new String[0], new Object[0]);
        createOneToOneOrGroupSpaceAsyncNative(spaceTitle, participantsIds, participantsEmails, spaceAvatarPath, isCreateGroupSpace);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createOneToOneOrGroupSpaceAsync", System.currentTimeMillis() - time, "void");

    }
    private final native  void createOneToOneOrGroupSpaceAsyncNative(String spaceTitle, List<String> participantsIds, List<String> participantsEmails, String spaceAvatarPath, boolean isCreateGroupSpace) ;

    /**
     * Synchronous single-contact form: the contactId is the only input, and only the length of the
     * returned String is logged.
     */
    public String createOneToOneWithContact(String contactId){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createOneToOneWithContact", new String[0], new Object[0]);
        String _real = createOneToOneWithContactNative(contactId);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createOneToOneWithContact", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String createOneToOneWithContactNative(String contactId) ;

    /**
     * Email-based form that returns nothing; isExternal is forwarded alongside the address, and
     * the return is logged as void.
     */
    public void getOrCreateOneToOneSpaceEmailAsync(String email, boolean isExternal){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getOrCreateOneToOneSpaceEmailAsync", new String[0], new Object[0]);
        getOrCreateOneToOneSpaceEmailAsyncNative(email, isExternal);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getOrCreateOneToOneSpaceEmailAsync", System.currentTimeMillis() - time, "void");

    }
    private final native  void getOrCreateOneToOneSpaceEmailAsyncNative(String email, boolean isExternal) ;

    /**
     * ID-based counterpart of getOrCreateOneToOneSpaceEmailAsync. It takes a single participant
     * identifier and returns nothing.
     */
    public void getOrCreateOneToOneSpaceAsync(String participantID){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getOrCreateOneToOneSpaceAsync", new String[0], new Object[0]);
        getOrCreateOneToOneSpaceAsyncNative(participantID);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getOrCreateOneToOneSpaceAsync", System.currentTimeMillis() - time, "void");

    }
    private final native  void getOrCreateOneToOneSpaceAsyncNative(String participantID) ;

    /**
     * Synchronous twin of createOneToOneWithEmailAsync with the same two arguments. This form
     * returns the String from native code, and only its length is logged.
     */
    public String createOneToOneWithEmail(String participantEmail, boolean isSecureGroup) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createOneToOneWithEmail", new String[0], new Object[0]);
        String _real = createOneToOneWithEmailNative(participantEmail, isSecureGroup);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createOneToOneWithEmail", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native String createOneToOneWithEmailNative(String participantEmail, boolean isSecureGroup) ;

    /**
     * Same arguments as createOneToOneWithEmail, but nothing comes back to the caller, and the
     * logged duration covers only the native call's return.
     */
    public void createOneToOneWithEmailAsync(String participantEmail, boolean isSecureGroup) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createOneToOneWithEmailAsync", new String[0], new Object[0]);
        createOneToOneWithEmailAsyncNative(participantEmail, isSecureGroup);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createOneToOneWithEmailAsync", System.currentTimeMillis() - time, "void");

    }
    private final native void createOneToOneWithEmailAsyncNative(String participantEmail, boolean isSecureGroup) ;

    /**
     * Takes no input; the text comes entirely from getPublicSpacesInfoPopupTextNative, and only
     * its length is logged.
     */
    public String getPublicSpacesInfoPopupText() {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getPublicSpacesInfoPopupText", new String[0], new Object[0]);
        String _real = getPublicSpacesInfoPopupTextNative();
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getPublicSpacesInfoPopupText", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String getPublicSpacesInfoPopupTextNative() ;

    /**
     * The method and its native counterpart are spelled as declared; spaceId is the only input,
     * and the returned String is length-logged.
     */
    public String getPaticipantIdForOtherParticipantInOneToOneConversation(String spaceId) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getPaticipantIdForOtherParticipantInOneToOneConversation", new String[0], new Object[0]);
        String _real = getPaticipantIdForOtherParticipantInOneToOneConversationNative(spaceId);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getPaticipantIdForOtherParticipantInOneToOneConversation", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String getPaticipantIdForOtherParticipantInOneToOneConversationNative(String spaceId) ;


    /**
     * The check itself happens in isValidEmailNative. Because of the guard, even this check cannot
     * run once the instance is destroyed. The boolean result is logged directly.
     */
    public boolean isValidEmail(String email) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "isValidEmail", new String[0], new Object[0]);
        boolean _real = isValidEmailNative(email);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "isValidEmail", System.currentTimeMillis() - time, _real);
        return _real;

    }
    private final native  boolean isValidEmailNative(String email) ;

    /**
     * The whole participant list is forwarded in a single call; the hint String comes back and
     * only its length is logged.
     */
    public String getAddParticipantErrorHint(List<String> participantsArray){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getAddParticipantErrorHint", new String[0], new Object[0]);
        String _real = getAddParticipantErrorHintNative(participantsArray);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getAddParticipantErrorHint", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String getAddParticipantErrorHintNative(List<String> participantsArray) ;

    /**
     * Forwards the two identifiers in order and returns nothing; the return is logged as void.
     */
    public void shareMeetingContainer(String spaceGuid, String meetingGuid) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "shareMeetingContainer", new String[0], new Object[0]);
        shareMeetingContainerNative(spaceGuid, meetingGuid);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "shareMeetingContainer", System.currentTimeMillis() - time, "void");

    }
    private final native  void shareMeetingContainerNative(String spaceGuid, String meetingGuid) ;

    /**
     * The ReadOnlyAnnouncementSpaceInfo object is passed to logFunctionReturn itself rather than
     * being summarized.
     */
    public ReadOnlyAnnouncementSpaceInfo getReadOnlyAnnouncementSpaceInfo(String spaceId) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getReadOnlyAnnouncementSpaceInfo", new String[0], new Object[0]);
        ReadOnlyAnnouncementSpaceInfo _real = getReadOnlyAnnouncementSpaceInfoNative(spaceId);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getReadOnlyAnnouncementSpaceInfo", System.currentTimeMillis() - time, _real);
        return _real;

    }
    private final native  ReadOnlyAnnouncementSpaceInfo getReadOnlyAnnouncementSpaceInfoNative(String spaceId) ;

    /**
     * Unlike createSpace, a spaceId follows the title and the two lists hold meeting ids and
     * emails. All five arguments are forwarded in order, and the resulting String is returned.
     */
    public String createSpaceAndShareMeetingContainer(String spaceTitle, String spaceId, List<String> meetingIdsArray, List<String> meetingEmailsArray, String spaceAvatarPath) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpaceAndShareMeetingContainer", new String[0], new Object[0]);
        String _real = createSpaceAndShareMeetingContainerNative(spaceTitle, spaceId, meetingIdsArray, meetingEmailsArray, spaceAvatarPath);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpaceAndShareMeetingContainer", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String createSpaceAndShareMeetingContainerNative(String spaceTitle, String spaceId, List<String> meetingIdsArray, List<String> meetingEmailsArray, String spaceAvatarPath) ;

    /**
     * Same arguments as createSpaceAndShareMeetingContainer plus a trailing isPublic flag,
     * forwarded last.
     */
    public String createSpaceAndAssociateWithMeeting(String spaceTitle, String spaceId, List<String> meetingIdsArray, List<String> meetingEmailsArray, String spaceAvatarPath, boolean isPublic) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpaceAndAssociateWithMeeting", new String[0], new Object[0]);
        String _real = createSpaceAndAssociateWithMeetingNative(spaceTitle, spaceId, meetingIdsArray, meetingEmailsArray, spaceAvatarPath, isPublic);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpaceAndAssociateWithMeeting", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String createSpaceAndAssociateWithMeetingNative(String spaceTitle, String spaceId, List<String> meetingIdsArray, List<String> meetingEmailsArray, String spaceAvatarPath, boolean isPublic) ;

    /**
     * Returns the String from createSmsChatNative. getOrCreateSmsChat takes the same three
     * arguments but returns nothing.
     */
    public String createSmsChat(String phoneNumber, String countryCode, String contactNumberDisplayName) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSmsChat", new String[0], new Object[0]);
        String _real = createSmsChatNative(phoneNumber, countryCode, contactNumberDisplayName);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSmsChat", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String createSmsChatNative(String phoneNumber, String countryCode, String contactNumberDisplayName) ;

    /**
     * Three-argument overload that returns nothing and maps to validateSmsPhoneNumber1Native. The
     * one-argument overload returns a boolean through validateSmsPhoneNumber2Native, and both log
     * under one name.
     */
    public void validateSmsPhoneNumber(String smsRegEx, String phoneNumber, String defaultCountryCode){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "validateSmsPhoneNumber", new String[0], new Object[0]);
        validateSmsPhoneNumber1Native(smsRegEx, phoneNumber, defaultCountryCode);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "validateSmsPhoneNumber", System.currentTimeMillis() - time, "void");

    }
    private final native  void validateSmsPhoneNumber1Native(String smsRegEx, String phoneNumber, String defaultCountryCode) ;

    /**
     * Takes only the pattern string and returns the native boolean, which is logged as is.
     */
    public boolean validateSmsPhoneNumber(String smsRegEx) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "validateSmsPhoneNumber", new String[0], new Object[0]);
        boolean _real = validateSmsPhoneNumber2Native(smsRegEx);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "validateSmsPhoneNumber", System.currentTimeMillis() - time, _real);
        return _real;

    }
    private final native  boolean validateSmsPhoneNumber2Native(String smsRegEx) ;

    /**
     * Takes no input; the country code String is returned, and only its length is logged.
     */
    public String getSmsDefaultCountryCode() {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getSmsDefaultCountryCode", new String[0], new Object[0]);
        String _real = getSmsDefaultCountryCodeNative();
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getSmsDefaultCountryCode", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String getSmsDefaultCountryCodeNative() ;

    /**
     * Forwards the validation result with the display name and country code; the SMSErrorInfo
     * object is passed whole to the logger.
     */
    public SMSErrorInfo getSmsErrorInfo(SmsPhoneNumberValidationResult phoneNumberValidationResult, String contactNumberDisplayName, String countryCode) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getSmsErrorInfo", new String[0], new Object[0]);
        SMSErrorInfo _real = getSmsErrorInfoNative(phoneNumberValidationResult, contactNumberDisplayName, countryCode);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getSmsErrorInfo", System.currentTimeMillis() - time, _real);
        return _real;

    }
    private final native  SMSErrorInfo getSmsErrorInfoNative(SmsPhoneNumberValidationResult phoneNumberValidationResult, String contactNumberDisplayName, String countryCode) ;

    /**
     * Guarded like the query methods, so the origin cannot be set once the handle has been
     * released.
     */
    public void setCreatorOrigin(CreatorOrigin what_origin){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "setCreatorOrigin", new String[0], new Object[0]);
        setCreatorOriginNative(what_origin);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "setCreatorOrigin", System.currentTimeMillis() - time, "void");

    }
    private final native  void setCreatorOriginNative(CreatorOrigin what_origin) ;

    /**
     * Takes no input; the native boolean is returned and logged directly.
     */
    public boolean publicSpacesEnabled() {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "publicSpacesEnabled", new String[0], new Object[0]);
        boolean _real = publicSpacesEnabledNative();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "publicSpacesEnabled", System.currentTimeMillis() - time, _real);
        return _real;

    }
    private final native  boolean publicSpacesEnabledNative() ;

    /**
     * Forwards the four strings in declared order and returns nothing.
     */
    public void saveContactNumber(String contactId, String toNumber, String fromNumber, String contactName){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "saveContactNumber", new String[0], new Object[0]);
        saveContactNumberNative(contactId, toNumber, fromNumber, contactName);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "saveContactNumber", System.currentTimeMillis() - time, "void");

    }
    private final native  void saveContactNumberNative(String contactId, String toNumber, String fromNumber, String contactName) ;

    /**
     * Takes a contact id, a default country code, a pattern and a display name, and forwards them
     * in that order; the return is logged as void.
     */
    public void saveContactNumberAndValidate(String contactId, String defaultCountryCodeIso, String smsRegex, String contactNumberDisplayName) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "saveContactNumberAndValidate", new String[0], new Object[0]);
        saveContactNumberAndValidateNative(contactId, defaultCountryCodeIso, smsRegex, contactNumberDisplayName);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "saveContactNumberAndValidate", System.currentTimeMillis() - time, "void");

    }
    private final native  void saveContactNumberAndValidateNative(String contactId, String defaultCountryCodeIso, String smsRegex, String contactNumberDisplayName) ;

    /**
     * Void-returning counterpart of createSmsChat with the same three arguments in the same order.
     */
    public void getOrCreateSmsChat(String phoneNumber, String countryCode, String contactNumberDisplayName) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getOrCreateSmsChat", new String[0], new Object[0]);
        getOrCreateSmsChatNative(phoneNumber, countryCode, contactNumberDisplayName);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getOrCreateSmsChat", System.currentTimeMillis() - time, "void");

    }
    private final native  void getOrCreateSmsChatNative(String phoneNumber, String countryCode, String contactNumberDisplayName) ;

    /**
     * Forwards both participant lists, the space name and isPublic, and returns nothing to the
     * caller.
     */
    public void searchConversationFromParticipants(List<String> participantsIds, List<String> participantsEmails, String spaceName, boolean isPublic){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "searchConversationFromParticipants", new String[0], new Object[0]);
        searchConversationFromParticipantsNative(participantsIds, participantsEmails, spaceName, isPublic);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "searchConversationFromParticipants", System.currentTimeMillis() - time, "void");

    }
    private final native  void searchConversationFromParticipantsNative(List<String> participantsIds, List<String> participantsEmails, String spaceName, boolean isPublic) ;

    /**
     * Looks up a display name by guid through native code; only the length of the returned name is
     * logged.
     */
    public String getDisplayNameFromGuid(String guid) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getDisplayNameFromGuid", new String[0], new Object[0]);
        String _real = getDisplayNameFromGuidNative(guid);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getDisplayNameFromGuid", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String getDisplayNameFromGuidNative(String guid) ;

    /**
     * Email-keyed counterpart of getDisplayNameFromGuid with the same length-only logging.
     */
    public String getDisplayNameFromEmail(String email) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "getDisplayNameFromEmail", new String[0], new Object[0]);
        String _real = getDisplayNameFromEmailNative(email);
        String _realText = "returned string length: " + _real.length();
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getDisplayNameFromEmail", System.currentTimeMillis() - time, _realText);
        return _real;

    }
    private final native  String getDisplayNameFromEmailNative(String email) ;

    /**
     * Takes the same CreateSpaceType that getCreateSpaceInfo accepts and forwards it to
     * sendTelemetryNative, returning nothing.
     */
    public void sendTelemetry(CreateSpaceType type){
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "sendTelemetry", new String[0], new Object[0]);
        sendTelemetryNative(type);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "sendTelemetry", System.currentTimeMillis() - time, "void");

    }
    private final native  void sendTelemetryNative(CreateSpaceType type) ;

    /**
     * Forwards all five values in declared order. As in every method here, entry logging receives
     * empty arrays, so these values do not appear in the LogHelper entry line.
     */
    public void sendUserActionTelemetry(String event, SmsPhoneNumberValidationResult phoneNumberValidationResult, boolean isPublic, boolean locationSaved, String recentSpaceType) {
        if (0 == this.m_handle) {
            throw (new IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed"));
        }

        long time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "sendUserActionTelemetry", new String[0], new Object[0]);
        sendUserActionTelemetryNative(event, phoneNumberValidationResult, isPublic, locationSaved, recentSpaceType);
        LogHelper.logFunctionReturn("ICreateSpaceViewModel", "sendUserActionTelemetry", System.currentTimeMillis() - time, "void");

    }
    private final native  void sendUserActionTelemetryNative(String event, SmsPhoneNumberValidationResult phoneNumberValidationResult, boolean isPublic, boolean locationSaved, String recentSpaceType) ;


    /**
     * Called only from destructor, and only while m_handle is non-zero.
     */
    private native void destructorNative();
}
