/*
 * Java front for a native onboarding view model. Every public operation except register,
 * unregister, destructor and ucfSignOut first checks that m_handle is nonzero. It then wraps one
 * call to its private native counterpart with LogHelper call and return logging and a duration in
 * milliseconds, and hands back the native result unchanged; if m_handle is zero it throws
 * IllegalStateException instead. Teardown goes through destructor, which finalize, ucfSignOut and
 * unregisterAndDestructor reach: it releases the native side at most once per nonzero handle, sets
 * m_handle to 0 and removes the instance from UcfViewModels. No argument value is ever passed to
 * the logger, and string results are logged only by their length.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AppServerEnvType;
import com.daltadex.scf.commonhead.models.ExperimentalOptionResponse;
import com.daltadex.scf.commonhead.models.OnboardingActionButton;
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel;
import com.daltadex.scf.commonhead.models.OnboardingModel;
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult;
import com.daltadex.scf.commonhead.models.OnboardingReportAnIssueType;
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType;
import com.daltadex.scf.commonhead.models.OnboardingState;
import com.daltadex.scf.commonhead.models.OnboardingViewModelConfig;
import com.daltadex.scf.commonhead.models.PreLoginBooleanSetting;
import com.daltadex.scf.commonhead.models.PreLoginStringSetting;
import com.daltadex.scf.commonhead.models.WebexAuthResponse;
import com.daltadex.scf.commonhead.models.WebexTelResponse;

import java.util.List;

/**
 * Each guarded wrapper below follows one template: test m_handle, take a start time, log the call,
 * run the matching private native method, log the return with the elapsed milliseconds, then
 * return. A new operation means copying that template and declaring a native method that the
 * native library implements under the same name and signature; otherwise the first call raises
 * UnsatisfiedLinkError.
 */
public class IOnboardingViewModel extends UcfViewModelBase {
    /**
     * A second native-side value kept next to m_handle; no Java method in this class reads or
     * assigns it, and destructor leaves it as it is when it zeroes m_handle.
     */
    protected long m_callbackHandle;
    /**
     * Nonzero while the native counterpart is alive, and every guarded wrapper tests it first. In
     * this class only destructor writes it, setting it to 0 after destructorNative; no Java code
     * here sets it back to nonzero, so once zero, each guarded call on this object throws
     * IllegalStateException.
     */
    protected long m_handle;

    /**
     * Lets garbage collection reach destructor for an object never destroyed by hand. If
     * destructor already ran, the zero handle skips destructorNative here, but removeViewModel is
     * still called once more.
     */
    @Override
    protected void finalize() { destructor(); }

    /**
     * Final, so subclasses cannot replace the teardown order. It can run many times: the handle
     * check lets destructorNative run only while m_handle is nonzero, whereas the registry removal
     * below runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // Native release comes before the handle is zeroed; while destructorNative runs,
            // m_handle still holds the live value.
            destructorNative();
            // Zeroing the handle makes later public calls fail fast with IllegalStateException
            // instead of reaching native code, and stops a second destructor call, for example
            // from finalize, from releasing the native side again.
            m_handle = 0;
        }

        // Placed outside the if, so the removal is asked for even when the handle was already 0;
        // repeated destructor calls ask UcfViewModels to drop this instance each time.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Native release; within this class it is only reached from destructor while m_handle is
     * nonzero.
     */
    private native void destructorNative();

    /* Register a callback listener */
    public void register(IOnboardingViewModelCallback IOnboardingViewModelCallback) {
        // No m_handle guard: the listener goes straight to native code even after destructor has
        // run, unlike the guarded operations below.
        registerNative(IOnboardingViewModelCallback);
    }

    /* Unregister the callback listener */
    public void unregister() {
        // Also unguarded; ucfSignOut calls it before destructor, so it runs while the native side
        // still exists.
        unregisterNative();
    }

    /**
     * Receives the listener object itself; ucfSignOut and unregisterAndDestructor both call
     * unregister before destructor.
     */
    private native void registerNative(IOnboardingViewModelCallback IOnboardingViewModelCallback);

    private native void unregisterNative();

    /**
     * The same two steps in the same order as ucfSignOut; being private, only code inside this
     * class can call it.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Unregister first: unregisterNative has no m_handle guard, so running it after destructor
        // would reach native code after destructorNative had run and the handle had been zeroed.
        unregister();
        // After this, every guarded method on this object throws IllegalStateException; a new view
        // model is needed to continue onboarding.
        destructor();
    }

    /*
     * Setter function for OnboardingViewModelConfig struct.
     * OnboardingViewModelConfig struct contains the flags to control the Onboarding components.
     */
    public void setOnboardingViewModelConfig(OnboardingViewModelConfig config)
    {
        // Guard used by every wrapper from here on: m_handle is 0 only after destructor, and then
        // the else branch throws IllegalStateException rather than calling native code. The config
        // object is forwarded unchanged, and its flags are read on the native side.
        if (m_handle != 0) {
            // Start time in wall-clock milliseconds, taken before the call log, so the duration
            // covers logFunctionCall as well as the native call; a start of 5000 and an end of
            // 5007 log 7.
            long start = System.currentTimeMillis();
            // Fresh empty name and value arrays: the config does not reach the logger, only the
            // class and method names do.
            LogHelper.logFunctionCall("IOnboardingViewModel", "setOnboardingViewModelConfig", new String[0], new Object[0]);
            setOnboardingViewModelConfigNative(config);
            // Computed after the native method returns; if a Java exception comes out of the
            // native call, control leaves before this line and no return log is written.
            long callDuration = System.currentTimeMillis() - start;
            // Void operations report the literal text void as their result.
            LogHelper.logFunctionReturn("IOnboardingViewModel", "setOnboardingViewModelConfig", callDuration, "void");
        } else {
            // Every wrapper uses this same message, so the stack trace, not the text, shows which
            // operation was called after destruction.
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void setOnboardingViewModelConfigNative(OnboardingViewModelConfig config);

    /*
     * Getter function for retrieving onboarding model.
     */
    public OnboardingModel getOnboardingState(boolean isInit) {
        // The isInit flag is forwarded as given; this wrapper keeps no record of earlier calls, so
        // any first-call handling lives on the native side.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "getOnboardingState", new String[0], new Object[0]);
            OnboardingModel returnValue = getOnboardingStateNative(isInit);
            long callDuration = System.currentTimeMillis() - start;
            // The model object goes to logFunctionReturn as is, unlike the string getters further
            // down, which log only a length.
            LogHelper.logFunctionReturn("IOnboardingViewModel", "getOnboardingState", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native OnboardingModel getOnboardingStateNative(boolean isInit);



    /*
     * getOnboardingMenuItemsModel is the getter function for OnboardingMenuItemsModel struct.
     */
    public OnboardingMenuItemsModel getOnboardingMenuItemsModel() {
        // No arguments; the native menu model is returned without copying or a null check in Java,
        // so callers get exactly the object the native method produced.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "getOnboardingMenuItemsModel", new String[0], new Object[0]);
            OnboardingMenuItemsModel returnValue = getOnboardingMenuItemsModelNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "getOnboardingMenuItemsModel", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native OnboardingMenuItemsModel getOnboardingMenuItemsModelNative();


    /**
     * Takes no input and returns nothing, so all a caller can observe from the call itself is
     * whether IllegalStateException was thrown; the work happens in startLoginNative.
     */
    public void startLogin() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "startLogin", new String[0], new Object[0]);
            startLoginNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "startLogin", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void startLoginNative();


    /**
     * Forwards the request string and returns nothing; verifyExternalAppAuthRequest takes the same
     * kind of string but returns a response object, so use that one when the caller needs the
     * outcome.
     */
    public void handleExternalAppAuthRequest(String externalAppAuthRequest) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleExternalAppAuthRequest", new String[0], new Object[0]);
            handleExternalAppAuthRequestNative(externalAppAuthRequest);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleExternalAppAuthRequest", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleExternalAppAuthRequestNative(String externalAppAuthRequest);

    /*
     * setUserName is used to set the userName in the native onboarding layer.
     */
    public void setUserName(String userName) {
        // No check in Java: setUserName forwards whatever string it gets, while isValidUserName is
        // a separate query a caller can run first.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "setUserName", new String[0], new Object[0]);
            setUserNameNative(userName);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "setUserName", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void setUserNameNative(String userName);

    /**
    * Set the internal override U2C URL.
    */
    public void setOverrideU2CUrl(String overrideU2CUrl) {
        // The override URL is passed through untouched and kept out of the log; nothing in Java
        // checks its format or whether it is empty.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "setOverrideU2CUrl", new String[0], new Object[0]);
            setOverrideU2CUrlNative(overrideU2CUrl);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "setOverrideU2CUrl", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void setOverrideU2CUrlNative(String overrideU2CUrl);

    /*
     * setCurrentState is used to set the last onboarding state in the native layer.
     */
    public void setCurrentState(OnboardingState currentState) {
        // Forwards the OnboardingState value; this Java object keeps no copy, so reading the state
        // back goes through getOnboardingState.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "setCurrentState", new String[0], new Object[0]);
            setCurrentStateNative(currentState);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "setCurrentState", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void setCurrentStateNative(OnboardingState currentState);

    /*
     * setCurrentReportAnIssueType is used to set the OnboardingReportAnIssueType state in the native layer.
     */
    public void setCurrentReportAnIssueType(OnboardingReportAnIssueType reportAnIssueType) {
        // Forwards the issue type unchanged; handleBackButtonOnReportAnIssue is the related call
        // for leaving that page.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "setCurrentReportAnIssueType", new String[0], new Object[0]);
            setCurrentReportAnIssueTypeNative(reportAnIssueType);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "setCurrentReportAnIssueType", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void setCurrentReportAnIssueTypeNative(OnboardingReportAnIssueType reportAnIssueType);

    /**
     * Getter function to retrieve logout url.
     *
     * @param loginType refers to the type of login used
     * @return the logout url from SDK
     */
    public String getLogoutUrl(String loginType) {
        // The loginType string is forwarded unchanged and not logged; the returned URL comes
        // entirely from native code.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "getLogoutUrl", new String[0], new Object[0]);
            String returnValue = getLogoutUrlNative(loginType);
            long callDuration = System.currentTimeMillis() - start;
            // Logs a length rather than the URL text, so a 60-character URL is logged as returned
            // string length: 60. This needs a non-null string, because length() on null raises
            // NullPointerException before the return.
            String retStr = "returned string length: " + returnValue.length();
            LogHelper.logFunctionReturn("IOnboardingViewModel", "getLogoutUrl", callDuration, retStr);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native String getLogoutUrlNative(String loginType);

    /*
     * isValidEmail is used to check if an email is valid in the native layer
     */
    public boolean isValidEmail(String email) {
        // Boolean check in native code, with the result logged by value. isValidGuestEmail and
        // isValidEmailOrExperimentalOption each reach a different native method, so the choice of
        // wrapper decides which native check judges the string.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "isValidEmail", new String[0], new Object[0]);
            boolean returnValue = isValidEmailNative(email);
            long callDuration = System.currentTimeMillis() - start;
            // A boolean result is passed to the logger directly, unlike string results, which are
            // reduced to a length.
            LogHelper.logFunctionReturn("IOnboardingViewModel", "isValidEmail", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native boolean isValidEmailNative(String email);

    /**
    * isValidGuestEmail is used to check if a provided guest email for guest join is in the right format in the native layer
    */
    public boolean isValidGuestEmail(String email) {
        // Reaches its own native method, separate from isValidEmail, for the guest join form; the
        // address is not logged.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "isValidGuestEmail", new String[0], new Object[0]);
            boolean returnValue = isValidGuestEmailNative(email);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "isValidGuestEmail", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native boolean isValidGuestEmailNative(String email);

    /*
     * isValidEmailOrExperimentalOption is used to check if an email is valid in the native layer.
     * Also checks if it is an experimental option instead of an email.
     */
    public ExperimentalOptionResponse isValidEmailOrExperimentalOption(String incomingString) {
        // Unlike isValidEmail, the result is a response object that is logged as an object, and
        // the caller must read its fields to learn the outcome.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "isValidEmailOrExperimentalOption", new String[0], new Object[0]);
            ExperimentalOptionResponse returnValue = isValidEmailOrExperimentalOptionNative(incomingString);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "isValidEmailOrExperimentalOption", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native ExperimentalOptionResponse isValidEmailOrExperimentalOptionNative(String incomingString);

    /*
     * isValidUserName is used to check if a userName is valid in the native layer
     */
    public boolean isValidUserName(String userName) {
        // Separate from setUserName, which does not call it; a caller that wants a name checked
        // before storing it must call this first.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "isValidUserName", new String[0], new Object[0]);
            boolean returnValue = isValidUserNameNative(userName);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "isValidUserName", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native boolean isValidUserNameNative(String userName);

    /*
     * validatePassword is used to check if password is valid for the sign up.
     */
    public OnboardingPasswordValidationResult validatePassword(String password,
                                                    String confirmationPassword) {
        // Both strings go to native code in one call, so comparing password and confirmation is
        // left to the native check. onCreatePasswordScreenCreateClicked takes the same pair but
        // returns nothing, so this is the call that yields a result object.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "validatePassword", new String[0], new Object[0]);
            OnboardingPasswordValidationResult returnValue =
                validatePasswordNative(password, confirmationPassword);
            long callDuration = System.currentTimeMillis() - start;
            // The result object is logged as an object, while neither password string is passed to
            // the logger.
            LogHelper.logFunctionReturn("IOnboardingViewModel", "validatePassword", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native OnboardingPasswordValidationResult validatePasswordNative(String password,
                                                                 String confirmationPassword);

    /*
     * getTermsOfServiceText is used to get displayable text for terms of service during sign up
     */
    public String getTermsOfServiceText() {
        // Display text is built natively. Only its length is logged, so a 1200-character text logs
        // returned string length: 1200, and a null return would fail at length() before reaching
        // the caller.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "getTermsOfServiceText", new String[0], new Object[0]);
            String returnValue = getTermsOfServiceTextNative();
            long callDuration = System.currentTimeMillis() - start;
            // The text itself stays out of the log; only this length summary is written.
            String retStr = "returned string length: " + returnValue.length();
            LogHelper.logFunctionReturn("IOnboardingViewModel", "getTermsOfServiceText", callDuration, retStr);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native String getTermsOfServiceTextNative();

    /*
     * getEncodedText returns the encoded form of the given text
     */
    public String getEncodedText(String text) {
        // Encoding happens in native code. Neither the input nor the output text is logged, only
        // the output length; getDecodedText is the reverse call.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "getEncodedText", new String[0], new Object[0]);
            String returnValue = getEncodedTextNative(text);
            long callDuration = System.currentTimeMillis() - start;
            // Same length-only logging as the other string getters; a null from native code would
            // stop at length() here.
            String retStr = "returned string length: " + returnValue.length();
            LogHelper.logFunctionReturn("IOnboardingViewModel", "getEncodedText", callDuration, retStr);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native String getEncodedTextNative(String text);

    /*
     * getDecodedText returns the decoded form of the given text
     */
    public String getDecodedText(String text) {
        // Reverse of getEncodedText; whether decoding an encoded string gives back the original is
        // up to native code and is not checked here.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "getDecodedText", new String[0], new Object[0]);
            String returnValue = getDecodedTextNative(text);
            long callDuration = System.currentTimeMillis() - start;
            // Only the decoded text's length is logged, not its content.
            String retStr = "returned string length: " + returnValue.length();
            LogHelper.logFunctionReturn("IOnboardingViewModel", "getDecodedText", callDuration, retStr);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native String getDecodedTextNative(String text);

    /*
     * Getter to check if prelogin update check is enabled.
     */
    public boolean getPreloginCheckForUpdatesEnabled() {
        // Read-only boolean query; nothing is cached, so each call goes back to native code and
        // may reflect a changed native value.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "getPreloginCheckForUpdatesEnabled", new String[0], new Object[0]);
            boolean returnValue = getPreloginCheckForUpdatesEnabledNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "getPreloginCheckForUpdatesEnabled", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native boolean getPreloginCheckForUpdatesEnabledNative();

    /*
     * sendIsAutoStartEnabledEvent is used to set the value of the event in the native layer
     */
    public void sendIsAutoStartEnabledEvent(boolean isEnabled)
    {
        // Forwards the auto-start flag as an event; the Java object keeps no record of the last
        // value sent, so sending the same value twice reaches native code twice.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "sendIsAutoStartEnabledEvent", new String[0], new Object[0]);
            sendIsAutoStartEnabledEventNative(isEnabled);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "sendIsAutoStartEnabledEvent", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void sendIsAutoStartEnabledEventNative(boolean isEnabled);

    /*
     * verifyActivationLink is used to verify the activation link when the user clicks link from
     * activation email
     */
    public void verifyActivationLink(String fullActivationLinkUrl) {
        // The whole activation link URL is forwarded, not a parsed part of it; nothing is
        // returned, so the outcome is not visible from this call.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "verifyActivationLink", new String[0], new Object[0]);
            verifyActivationLinkNative(fullActivationLinkUrl);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "verifyActivationLink", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void verifyActivationLinkNative(String fullActivationLinkUrl);

    /*
     * verifyExternalAppAuthRequest is used to verify the external auth request sent when Webex app
     * is invoked by clicking the Webex login button using another app.
     * If successful, the WebexAuthResponse struct is set.
     */
    public WebexAuthResponse verifyExternalAppAuthRequest(
        String externalAppAuthRequest) {
        // Returns the native response object synchronously; contrast handleExternalAppAuthRequest,
        // which takes the same kind of string but returns nothing.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "verifyExternalAppAuthRequest", new String[0], new Object[0]);
            WebexAuthResponse returnValue = verifyExternalAppAuthRequestNative(externalAppAuthRequest);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "verifyExternalAppAuthRequest", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native WebexAuthResponse verifyExternalAppAuthRequestNative(
        String externalAppAuthRequest);

    /**
     * verifyExternalTelRequest is used to verify the tel request sent from external app.
     *
     * @param  tel
     * @return WebexTelResponse object
     */
    public WebexTelResponse verifyExternalTelRequest(String tel) {
        // The tel string is forwarded unlogged, and the response object built natively is logged
        // as an object and returned unchanged.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "verifyExternalTelRequest", new String[0], new Object[0]);
            WebexTelResponse returnValue = verifyExternalTelRequestNative(tel);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "verifyExternalTelRequest", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native WebexTelResponse verifyExternalTelRequestNative(String tel);


    /*
     * setInputUrl is used to validate and set the input URL in the native layer.
     *
     * params
     * inputUrl - the original user input URL, which might be invalid
     */
    public void setInputUrl(String inputUrl) {
        // No return value and no Java check of the URL, so this wrapper throws on its own only
        // when m_handle is 0, never because of the URL text.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "setInputUrl", new String[0], new Object[0]);
            setInputUrlNative(inputUrl);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "setInputUrl", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void setInputUrlNative(String inputUrl);

    /*
     * onStartScreenCreateNewAccountClicked is called by android when the "Create New Account" button on the start screen is clicked
     */
    public void onStartScreenCreateNewAccountClicked() {
        // The start-screen handlers from here through the QR code sign-in share one shape: no
        // arguments except in the env type variant, no return value, and a single native call.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenCreateNewAccountClicked", new String[0], new Object[0]);
            onStartScreenCreateNewAccountClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenCreateNewAccountClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onStartScreenCreateNewAccountClickedNative();

    /*
     * onStartScreenSignInClicked is called by android when the "Sign In" button on the start screen is clicked
     */
    public void onStartScreenSignInClicked() {
        // Each start-screen button has its own native method; this one passes no data from Java.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenSignInClicked", new String[0], new Object[0]);
            onStartScreenSignInClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenSignInClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onStartScreenSignInClickedNative();

    /*
     * onStartScreenFedRAMPUserClicked is called by android when the "FedRAMP User" button on the start screen is clicked
     */
    public void onStartScreenFedRAMPUserClicked() {
        // Argument-free like the other start-screen buttons; onSignInFedRAMPScreenNextClicked and
        // onSignInFedRAMPScreenPopUpOkClicked are the other entry points with FedRAMP in their
        // names.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenFedRAMPUserClicked", new String[0], new Object[0]);
            onStartScreenFedRAMPUserClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenFedRAMPUserClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onStartScreenFedRAMPUserClickedNative();

    /*
     * onStartScreenAppServerEnvTypeClicked is handled by the SDK to let Webex app know the
     * environment that the App Server is hosted at.
     *
     * params
     * appServerEnvType - indicates from the App Server perspective which cloud environment Webex
     * app is connected to
     */
    public void onStartScreenAppServerEnvTypeClicked(AppServerEnvType appServerEnvType) {
        // The only start-screen handler with an argument. setOnboardingAppServerEnvType accepts
        // the same AppServerEnvType and getOnboardingAppServerEnvType returns one, but they reach
        // different native methods.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenAppServerEnvTypeClicked", new String[0], new Object[0]);
            onStartScreenAppServerEnvTypeClickedNative(appServerEnvType);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenAppServerEnvTypeClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    /**
     * The native library must export an implementation with this exact name and AppServerEnvType
     * parameter, or the first call raises UnsatisfiedLinkError.
     */
    private native void onStartScreenAppServerEnvTypeClickedNative(
        AppServerEnvType appServerEnvType);

    /*
     * onStartScreenJoinMeetingClicked is called by android when the "Join Meeting" button on the start screen is clicked
     */
    public void onStartScreenJoinMeetingClicked() {
        // Distinct from onStartScreenJoinAMeetingClicked: the names differ by one letter and reach
        // different native methods, so check which one a button is wired to.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenJoinMeetingClicked", new String[0], new Object[0]);
            onStartScreenJoinMeetingClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenJoinMeetingClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onStartScreenJoinMeetingClickedNative();

    /*
     * onStartScreenJoinAMeetingClicked is called by android when the "Join a Meeting" button on the start screen is clicked
     */
    public void onStartScreenJoinAMeetingClicked() {
        // Second join handler on the start screen; the Java side differs from
        // onStartScreenJoinMeetingClicked only in the native method it calls.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenJoinAMeetingClicked", new String[0], new Object[0]);
            onStartScreenJoinAMeetingClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenJoinAMeetingClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void onStartScreenJoinAMeetingClickedNative();

    /*
     * onStartScreenSignInWithQRCodeClicked is called when the "Sign In With QR Code" option on the start screen is clicked.
     */
    public void onStartScreenSignInWithQRCodeClicked() {
        // No arguments reach native code; no scan result is passed in through this method.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenSignInWithQRCodeClicked", new String[0], new Object[0]);
            onStartScreenSignInWithQRCodeClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenSignInWithQRCodeClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onStartScreenSignInWithQRCodeClickedNative();


    /*
     * onJoinMeetingScreenSignInAndJoinClicked is handled by native to navigate to Signin page when SignIn And Join button is clicked
     * in a JoinMeetingLink exposed by API layer
     */
    public void onJoinMeetingScreenSignInAndJoinClicked() {
        // The join-meeting handlers that follow take either nothing or raw strings typed by the
        // user, forward them unchecked and unlogged, and return nothing.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenSignInAndJoinClicked", new String[0], new Object[0]);
            onJoinMeetingScreenSignInAndJoinClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenSignInAndJoinClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void onJoinMeetingScreenSignInAndJoinClickedNative();


    /*
     * onJoinMeetingScreenJoinAsAGuestClicked is handled by native to navigate to guest join link entering page when Join As A Guest button is clicked
     */
    public void onJoinMeetingScreenJoinAsAGuestClicked() {
        // Guest counterpart of onJoinMeetingScreenSignInAndJoinClicked; both take no arguments and
        // differ only in the native method reached.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenJoinAsAGuestClicked", new String[0], new Object[0]);
            onJoinMeetingScreenJoinAsAGuestClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenJoinAsAGuestClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void onJoinMeetingScreenJoinAsAGuestClickedNative();


    /*
     * onJoinMeetingScreenEnterMeetingInfoNextClicked is handled by native to try to validate Webex Meeting Link/Number
     * after Next button is clicked in enter join meeting link page
     */
    public void onJoinMeetingScreenEnterMeetingInfoNextClicked(String meetingInfo) {
        // meetingInfo is forwarded exactly as typed and is not logged;
        // onJoinMeetingScreenEnterMeetingInfoSignInClicked takes the same string for a different
        // button.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingInfoNextClicked", new String[0], new Object[0]);
            onJoinMeetingScreenEnterMeetingInfoNextClickedNative(meetingInfo);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingInfoNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenEnterMeetingInfoNextClickedNative(String meetingInfo);


    /*
     * onJoinMeetingScreenEnterMeetingInfoSignInClicked is handled by native to try to validate Webex Meeting Link/Number
     * after SignIn button is clicked in enter join meeting link page
     */
    public void onJoinMeetingScreenEnterMeetingInfoSignInClicked(String meetingInfo) {
        // Same input as onJoinMeetingScreenEnterMeetingInfoNextClicked but a different native
        // method, so the button pressed, not the string, decides which native handler runs.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingInfoSignInClicked", new String[0], new Object[0]);
            onJoinMeetingScreenEnterMeetingInfoSignInClickedNative(meetingInfo);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingInfoSignInClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenEnterMeetingInfoSignInClickedNative(String meetingInfo);

    /*
     * onJoinMeetingScreenEnterGuestInfoNextClicked is handled by native to try to validate Guest Info
     * after Next button is clicked in enter guest info page
     */
    public void onJoinMeetingScreenEnterGuestInfoNextClicked(String guestFirstName, String guestLastName, String guestEmailAddress) {
        // Three guest fields are passed positionally as first name, last name, email; since all
        // are Strings, a call site with two swapped still compiles and sends the wrong field.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterGuestInfoNextClicked", new String[0], new Object[0]);
            onJoinMeetingScreenEnterGuestInfoNextClickedNative(guestFirstName, guestLastName, guestEmailAddress);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterGuestInfoNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenEnterGuestInfoNextClickedNative(String guestFirstName, String guestLastName, String guestEmailAddress);


    /*
     * onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked is handled by native to try to validate Webex Meeting Link/Number
     * and guest info after Next button is clicked
     */
    public void onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked(String meetingInfo, String firstName,
                                                                        String lastName, String email) {
        // Four positional Strings in the order meetingInfo, firstName, lastName, email, validated
        // together in one native call; isValidGuestEmail exists for a separate email check
        // beforehand.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked", new String[0], new Object[0]);
            onJoinMeetingScreenEnterMeetingAndGuestInfoNextClickedNative(meetingInfo, firstName, lastName, email);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenEnterMeetingAndGuestInfoNextClickedNative(String meetingInfo, String firstName,
                                                                String lastName, String email);

    /*
     * onJoinMeetingScreenEnterGuestInfoRememberMeToggled is handled by native when Remember Me status is toggled in
     * enter guest info screen
     */
    public void onJoinMeetingScreenEnterGuestInfoRememberMeToggled(boolean shouldRememberMe) {
        // Forwards the toggle's new state on each change; Java keeps no copy, so repeated
        // identical values are all sent.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterGuestInfoRememberMeToggled", new String[0], new Object[0]);
            onJoinMeetingScreenEnterGuestInfoRememberMeToggledNative(shouldRememberMe);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterGuestInfoRememberMeToggled", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenEnterGuestInfoRememberMeToggledNative(boolean shouldRememberMe);


    /*
     * onJoinMeetingScreenGuestLoginRequiredSignInClicked is handled by native to navigate to signin page
     * when Sign In button is clicked in login required error case for guest join
     */
    public void onJoinMeetingScreenGuestLoginRequiredSignInClicked() {
        // The login-required guest handlers from here through onJoinMeetingScreenSignUpClicked
        // carry no arguments and leave the choice of next page to native code.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredSignInClicked", new String[0], new Object[0]);
            onJoinMeetingScreenGuestLoginRequiredSignInClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredSignInClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenGuestLoginRequiredSignInClickedNative();


    /**
     * onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked
     * is handled by native to stay in current page
     * when the "Use a different email" link is clicked in login required error case for guest join
     */
    public void onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked() {
        // No arguments: the current email is not passed along with this click.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked", new String[0], new Object[0]);
            onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    
    private native void onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClickedNative();

    /**
     * onJoinMeetingScreenGuestLoginRequiredOkClicked is handled by native to navigate back to enter meeting info page
     * when Ok button is clicked in login required error case for guest join
     */
    public void onJoinMeetingScreenGuestLoginRequiredOkClicked() {
        // Argument-free Ok handler for the same login-required case as the sign-in and
        // different-email handlers above.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredOkClicked", new String[0], new Object[0]);
            onJoinMeetingScreenGuestLoginRequiredOkClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredOkClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenGuestLoginRequiredOkClickedNative();


    /*
     * onJoinMeetingScreenSignUpClicked is handled by native to direct to sign up
     * sub-screen after sign up button is clicked in login required error case for guest join
     */
    public void onJoinMeetingScreenSignUpClicked() {
        // No input from Java; native code decides the sign-up destination.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenSignUpClicked", new String[0], new Object[0]);
            onJoinMeetingScreenSignUpClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenSignUpClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenSignUpClickedNative();


    /**
     * onJoinMeetingScreenRetryLoginClicked is handled by native to direct to sign in screen and re-attempt to login
     * for email address after 'OK' button is clicked in network error case for guest join
     */
    public void onJoinMeetingScreenRetryLoginClicked() {
        // Argument-free: no email is passed here, so any address to retry with must already be
        // held on the native side.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenRetryLoginClicked", new String[0], new Object[0]);
            onJoinMeetingScreenRetryLoginClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenRetryLoginClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenRetryLoginClickedNative();


    /**
     * onJoinMeetingCaptchaResponseEntered is handled by native to store Captcha response
     * and re-directed to API layer for guest join token fetch
     */
    public void onJoinMeetingCaptchaResponseEntered(String captchaResponse) {
        // The captcha answer is forwarded unlogged; onJoinMeetingRefreshCaptchaClicked and
        // onGuestJoinMeetingRefreshCaptchaClicked ask for a new captcha rather than answering one.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingCaptchaResponseEntered", new String[0], new Object[0]);
            onJoinMeetingCaptchaResponseEnteredNative(captchaResponse);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingCaptchaResponseEntered", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingCaptchaResponseEnteredNative(String captchaResponse);


    /**
     * onJoinMeetingRefreshCaptchaClicked is handled by native to re-fetch Captcha Image url from API layer
     */
    public void onJoinMeetingRefreshCaptchaClicked() {
        // Non-guest refresh; the guest variant below reaches a different native method, so the two
        // must not be swapped when wiring a refresh button.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingRefreshCaptchaClicked", new String[0], new Object[0]);
            onJoinMeetingRefreshCaptchaClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingRefreshCaptchaClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingRefreshCaptchaClickedNative();


    /**
     * onGuestJoinMeetingRefreshCaptchaClicked is handled by native to re-fetch Captcha Image url from API layer
     * for guest join
     */
    public void onGuestJoinMeetingRefreshCaptchaClicked() {
        // Guest variant of the captcha refresh, with the same shape as
        // onJoinMeetingRefreshCaptchaClicked.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onGuestJoinMeetingRefreshCaptchaClicked", new String[0], new Object[0]);
            onGuestJoinMeetingRefreshCaptchaClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onGuestJoinMeetingRefreshCaptchaClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onGuestJoinMeetingRefreshCaptchaClickedNative();


    /*
     * onJoinMeetingScreenEnterPasscodeNextClicked is handled by native to try to validate Passcode
     * after Next button is clicked in enter join meeting password page
     */
    public void onJoinMeetingScreenEnterPasscodeNextClicked(String passcode) {
        // The passcode is forwarded unlogged; compare
        // onJoinMeetingEnterMeetingPasswordScreenNextClicked, which sends the meeting input string
        // along with a password.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterPasscodeNextClicked", new String[0], new Object[0]);
            onJoinMeetingScreenEnterPasscodeNextClickedNative(passcode);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterPasscodeNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingScreenEnterPasscodeNextClickedNative(String passcode);

    /*
    * onActionButtonClicked is handled by native to try to navigate to different screen according to
    * which button in ActionButton is clicked
    */
    public void onActionButtonClicked(OnboardingActionButton actionButton) {
        // The OnboardingActionButton value decides the navigation on the native side; this wrapper
        // has no switch of its own, so handling a new button value needs native changes only.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onActionButtonClicked", new String[0], new Object[0]);
            onActionButtonClickedNative(actionButton);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onActionButtonClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onActionButtonClickedNative(OnboardingActionButton actionButton);


    /*
     * onEnterMeetingInfoTimeout is handled by native to re-display error popup with original
     * input string after timeout
     */
    public void onEnterMeetingInfoTimeout(String originalInputString) {
        // Sends the user's original input string back after a timeout; the string is not logged
        // and nothing is returned.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onEnterMeetingInfoTimeout", new String[0], new Object[0]);
            onEnterMeetingInfoTimeoutNative(originalInputString);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onEnterMeetingInfoTimeout", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void onEnterMeetingInfoTimeoutNative(String originalInputString);


    /*
     * onJoinMeetingEnterMeetingPasswordScreenNextClicked is handled by native to try to validate meeting info
     * after next button is clicked in enter meeting password page
     */
    public void onJoinMeetingEnterMeetingPasswordScreenNextClicked(String inputString, String password) {
        // Two positional Strings, meeting input first and password second, passed together in one
        // native call; neither is logged.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingEnterMeetingPasswordScreenNextClicked", new String[0], new Object[0]);
            onJoinMeetingEnterMeetingPasswordScreenNextClickedNative(inputString, password);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingEnterMeetingPasswordScreenNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void onJoinMeetingEnterMeetingPasswordScreenNextClickedNative(String inputString, String password);

    /*
     * handleDisclaimerDeclined is handled by native when the disclaimer with the given id is declined
     */
    public void handleDisclaimerDeclined(String disclaimerId) {
        // Takes only the disclaimer id; onJoinMeetingDisclaimerDeclineClicked also declines by id
        // but adds a pauseAll flag and reaches a different native method.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleDisclaimerDeclined", new String[0], new Object[0]);
            handleDisclaimerDeclinedNative(disclaimerId);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleDisclaimerDeclined", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleDisclaimerDeclinedNative(String disclaimerId);

    /**
     * onJoinMeetingDisclaimerAcceptClicked
     * is called when the meeting disclaimer with the given id is accepted
     */
    public void onJoinMeetingDisclaimerAcceptClicked(String disclaimerId) {
        // Accept path for a disclaimer id; the same id string identifies the disclaimer in the
        // refresh and decline handlers.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingDisclaimerAcceptClicked", new String[0], new Object[0]);
            onJoinMeetingDisclaimerAcceptClickedNative(disclaimerId);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingDisclaimerAcceptClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingDisclaimerAcceptClickedNative(String disclaimerId);

    /**
     * onJoinMeetingDisclaimerRefreshClicked
     * is called when refresh is clicked on the meeting disclaimer with the given id
     */
    public void onJoinMeetingDisclaimerRefreshClicked(String disclaimerId) {
        // Refresh by id; nothing is returned to the caller, and the id is not logged.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingDisclaimerRefreshClicked", new String[0], new Object[0]);
            onJoinMeetingDisclaimerRefreshClickedNative(disclaimerId);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingDisclaimerRefreshClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingDisclaimerRefreshClickedNative(String disclaimerId);


    /**
     * onJoinMeetingDisclaimerDeclineClicked
     * is called when the meeting disclaimer with the given id is declined
     */
    public void onJoinMeetingDisclaimerDeclineClicked(String disclaimerId, boolean pauseAll) {
        // The pauseAll flag travels with the id to native code; Java gives it no meaning of its
        // own.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingDisclaimerDeclineClicked", new String[0], new Object[0]);
            onJoinMeetingDisclaimerDeclineClickedNative(disclaimerId, pauseAll);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingDisclaimerDeclineClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onJoinMeetingDisclaimerDeclineClickedNative(String disclaimerId, boolean pauseAll);


    /*
     * Save the string settings from PreLogin view to SDK
     */
    public void savePreLoginStringSettings(List<PreLoginStringSetting> preLoginStringSettings) {
        // The list reference goes to native code as given: Java neither copies nor checks it, so
        // an empty list is forwarded as empty and its contents are not logged.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "savePreLoginStringSettings", new String[0], new Object[0]);
            savePreLoginStringSettingsNative(preLoginStringSettings);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "savePreLoginStringSettings", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void savePreLoginStringSettingsNative(List<PreLoginStringSetting> preLoginStringSettings);


    /*
     * Save the boolean settings from PreLogin view to SDK
     */
    public void savePreLoginBooleanSettings(List<PreLoginBooleanSetting> preLoginBooleanSettings) {
        // Boolean counterpart of savePreLoginStringSettings; the two kinds of settings are saved
        // by separate calls, so a caller saving both must make both calls.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "savePreLoginBooleanSettings", new String[0], new Object[0]);
            savePreLoginBooleanSettingsNative(preLoginBooleanSettings);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "savePreLoginBooleanSettings", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void savePreLoginBooleanSettingsNative(List<PreLoginBooleanSetting> preLoginBooleanSettings);

    /*
     * handleNavigateToEditGuestInfoClicked
     * is handled by native to navigate to the edit user info page in guest join
     */
    public void handleNavigateToEditGuestInfoClicked() {
        // Argument-free navigation to guest info editing; onSaveGuestInfoClicked is the call that
        // sends the edited values.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleNavigateToEditGuestInfoClicked", new String[0], new Object[0]);
            handleNavigateToEditGuestInfoClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleNavigateToEditGuestInfoClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }


    private native void handleNavigateToEditGuestInfoClickedNative();

    /*
     * onSaveGuestInfoClicked
     * is handled by native to save the Guest info changes
     */
    public void onSaveGuestInfoClicked(String firstName, String lastName) {
        // Only first and last name are forwarded, in that order; unlike
        // onJoinMeetingScreenEnterGuestInfoNextClicked, there is no email parameter.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSaveGuestInfoClicked", new String[0], new Object[0]);
            onSaveGuestInfoClickedNative(firstName, lastName);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSaveGuestInfoClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSaveGuestInfoClickedNative(String firstName, String lastName);


    /*
     * handleJoinMeetingFromBrowserClicked
     * when the user clicks on the "Join From Browser" button in the joining meeting with learn more page
     */
    public void handleJoinMeetingFromBrowserClicked() {
        // No arguments; which meeting is opened is not passed from Java.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleJoinMeetingFromBrowserClicked", new String[0], new Object[0]);
            handleJoinMeetingFromBrowserClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleJoinMeetingFromBrowserClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleJoinMeetingFromBrowserClickedNative();


    /*
     * handleJoinMeetingCancelClicked
     * when the user clicks on the "Cancel" button in the joining meeting page
     */
    public void handleJoinMeetingCancelClicked() {
        // Cancel for the joining page, with no arguments and no return value.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleJoinMeetingCancelClicked", new String[0], new Object[0]);
            handleJoinMeetingCancelClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleJoinMeetingCancelClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleJoinMeetingCancelClickedNative();


    /*
     * handleJoinMeetingLinkClicked
     * When the user clicks on a returned join meeting link, pass this information to the native layer so that a join meeting screen can be displayed
     */
    public void handleJoinMeetingLinkClicked(String link, String password, String meetingInfo) {
        // Three positional Strings in link, password, meetingInfo order; none is logged, which
        // keeps the password out of the call log.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleJoinMeetingLinkClicked", new String[0], new Object[0]);
            handleJoinMeetingLinkClickedNative(link, password, meetingInfo);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleJoinMeetingLinkClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleJoinMeetingLinkClickedNative(String link, String password, String meetingInfo);


    /*
     * onSignUpEnterEmailScreenNextClicked is called by android when the "Next" button on the sign up enter email screen is clicked
     */
    public void onSignUpEnterEmailScreenNextClicked(String email) {
        // Sign-up email entry; onSignInEnterEmailScreenNextClicked takes the same single email
        // String but reaches the sign-in native method.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignUpEnterEmailScreenNextClicked", new String[0], new Object[0]);
            onSignUpEnterEmailScreenNextClickedNative(email);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignUpEnterEmailScreenNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void onSignUpEnterEmailScreenNextClickedNative(String email);

    /*
     * onOnboardingPopupPositiveBtnClicked
     * This is called from android layer when positive button in the popup is clicked.
     */
    public void onOnboardingPopupPositiveBtnClicked() {
        // The popup handlers carry no popup identifier, so native code must already know which
        // popup is showing when either button is pressed.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onOnboardingPopupPositiveBtnClicked", new String[0], new Object[0]);
            onOnboardingPopupPositiveBtnClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onOnboardingPopupPositiveBtnClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onOnboardingPopupPositiveBtnClickedNative();


    /*
     * onOnboardingPopupNegativeBtnClicked
     * This is called from android layer when negative button in the popup is clicked.
     */
    public void onOnboardingPopupNegativeBtnClicked() {
        // Negative counterpart of onOnboardingPopupPositiveBtnClicked, with the same empty
        // argument list.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onOnboardingPopupNegativeBtnClicked", new String[0], new Object[0]);
            onOnboardingPopupNegativeBtnClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onOnboardingPopupNegativeBtnClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onOnboardingPopupNegativeBtnClickedNative();


    /**
     * General back navigation; handleBackButtonOnReportAnIssue is a separate native method for
     * going back from the report page.
     */
    public void handleBackButtonClicked() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleBackButtonClicked", new String[0], new Object[0]);
            handleBackButtonClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleBackButtonClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleBackButtonClickedNative();


    /*
     * notifyBringWindowToFront
     * asks to bring the prelogin window to the front.
     */
    public void notifyBringWindowToFront() {
        // Forwards a request with no payload and returns nothing.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "notifyBringWindowToFront", new String[0], new Object[0]);
            notifyBringWindowToFrontNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "notifyBringWindowToFront", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void notifyBringWindowToFrontNative();

    /*
     * handleBackButtonOnReportAnIssue handles back navigation from the Report An Issue page
     */
    public void handleBackButtonOnReportAnIssue() {
        // Back navigation for the report page; setCurrentReportAnIssueType is the call that gives
        // native code the issue type.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleBackButtonOnReportAnIssue", new String[0], new Object[0]);
            handleBackButtonOnReportAnIssueNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleBackButtonOnReportAnIssue", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleBackButtonOnReportAnIssueNative();







    /**
     * Argument-free sign-up choice; the third-party variant below adds a provider name.
     */
    public void onSignUpChooserScreenSignUpClicked() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignUpChooserScreenSignUpClicked", new String[0], new Object[0]);
            onSignUpChooserScreenSignUpClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignUpChooserScreenSignUpClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignUpChooserScreenSignUpClickedNative();


    /**
     * thirdPartyName is forwarded as given, and which names are accepted is decided natively; the
     * sign-in and unlink third-party handlers take the same kind of string.
     */
    public void onSignUpChooserScreenSignUpViaThirdPartyClicked(String thirdPartyName) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignUpChooserScreenSignUpViaThirdPartyClicked", new String[0], new Object[0]);
            onSignUpChooserScreenSignUpViaThirdPartyClickedNative(thirdPartyName);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignUpChooserScreenSignUpViaThirdPartyClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignUpChooserScreenSignUpViaThirdPartyClickedNative(String thirdPartyName);



    /**
     * The entered pin goes to native code unlogged; onSignInOneTimePinComplete is a separate
     * native method for the sign-in one-time pin.
     */
    public void onEnterPinComplete(String pin) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onEnterPinComplete", new String[0], new Object[0]);
            onEnterPinCompleteNative(pin);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onEnterPinComplete", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onEnterPinCompleteNative(String pin);

    /*
     * onEnterPinSendItAgainClicked
     * This is called from android layer when 'sending it again' button on key in pin page is clicked
     */
    public void onEnterPinSendItAgainClicked() {
        // Resend request with no arguments; onSignInOneTimePinSendItAgainClicked is the separate
        // resend for sign-in.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onEnterPinSendItAgainClicked", new String[0], new Object[0]);
            onEnterPinSendItAgainClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onEnterPinSendItAgainClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onEnterPinSendItAgainClickedNative();


    /*
     * onCreatePasswordScreenCreateClicked is called by android when the "Create" button on the create password screen is clicked
     */
    public void onCreatePasswordScreenCreateClicked(String password, String confirmPassword) {
        // Password and confirmation are forwarded together and kept out of the log;
        // validatePassword takes the same pair and returns a result, so a caller can check before
        // submitting.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onCreatePasswordScreenCreateClicked", new String[0], new Object[0]);
            onCreatePasswordScreenCreateClickedNative(password, confirmPassword);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onCreatePasswordScreenCreateClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onCreatePasswordScreenCreateClickedNative(String password, String confirmPassword);


    /**
    * Called from Android when the "Enter" button is clicked on the enter first/last name screen during Sign Up
    */
    public void onEnterNameEnterClicked(String alternateEmail) {
        // Only one String is forwarded, named alternateEmail; no first or last name passes through
        // this wrapper.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onEnterNameEnterClicked", new String[0], new Object[0]);
            onEnterNameEnterClickedNative(alternateEmail);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onEnterNameEnterClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onEnterNameEnterClickedNative(String alternateEmail);

    /*
     * onSignInEnterEmailScreenNextClicked is called by android when the "Next" button on the sign in enter email screen is clicked
     */
    public void onSignInEnterEmailScreenNextClicked(String email) {
        // Sign-in email submit; the email is not logged or checked in Java, and isValidEmail is
        // the separate check a caller can run first.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInEnterEmailScreenNextClicked", new String[0], new Object[0]);
            onSignInEnterEmailScreenNextClickedNative(email);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInEnterEmailScreenNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInEnterEmailScreenNextClickedNative(String email);


    /**
    * Invoked by Android to indicate that the "Sign In" button was clicked in the Sign In Chooser screen
    */
    public void onSignInChooserScreenSignInClicked() {
        // Argument-free sign-in choice; the third-party variant follows.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInChooserScreenSignInClicked", new String[0], new Object[0]);
            onSignInChooserScreenSignInClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInChooserScreenSignInClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInChooserScreenSignInClickedNative();

    /*
    * onSignInChooserScreenSignInViaThirdPartyClicked is called by android when the social login button on the sign in chooser screen is clicked
    */
    public void onSignInChooserScreenSignInViaThirdPartyClicked(String thirdPartyName) {
        // Provider name forwarded unlogged; onSignInAlternateScreenSignInViaThirdPartyClicked
        // takes the same kind of name from the alternate screen through a different native method.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInChooserScreenSignInViaThirdPartyClicked", new String[0], new Object[0]);
            onSignInChooserScreenSignInViaThirdPartyClickedNative(thirdPartyName);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInChooserScreenSignInViaThirdPartyClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInChooserScreenSignInViaThirdPartyClickedNative(String thirdPartyName);


    /**
     * The email for this sign-in screen goes to its own native method, not the one used by
     * onSignInEnterEmailScreenNextClicked.
     */
    public void onSignInFedRAMPScreenNextClicked(String email) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInFedRAMPScreenNextClicked", new String[0], new Object[0]);
            onSignInFedRAMPScreenNextClickedNative(email);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInFedRAMPScreenNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInFedRAMPScreenNextClickedNative(String email);


    /**
     * Ok for the popup on that same screen, with no arguments.
     */
    public void onSignInFedRAMPScreenPopUpOkClicked() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInFedRAMPScreenPopUpOkClicked", new String[0], new Object[0]);
            onSignInFedRAMPScreenPopUpOkClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInFedRAMPScreenPopUpOkClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInFedRAMPScreenPopUpOkClickedNative();

    /**
    * Called by Android once the 'code' parameter is successfully
    * fetched from the triggered callback URL, from within the Browser Authentication screen.
    */
    public String buildOAuthRedirectionUrlForCode(String code, String excpected_logout_url, String redirect_url) {
        // The code and two URLs are passed positionally as code, expected logout URL, redirect
        // URL. The built URL is returned, but only its length is logged, so 180 characters log
        // returned string length: 180.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "buildOAuthRedirectionUrlForCode", new String[0], new Object[0]);
            String returnValue = buildOAuthRedirectionUrlForCodeNative(code, excpected_logout_url, redirect_url);
            long callDuration = System.currentTimeMillis() - start;
            // As with the other string results, length() needs a non-null native result to reach
            // the return.
            String retStr = "returned string length: " + returnValue.length();
            LogHelper.logFunctionReturn("IOnboardingViewModel", "buildOAuthRedirectionUrlForCode", callDuration, retStr);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native String buildOAuthRedirectionUrlForCodeNative(String code, String excpected_logout_url, String redirect_url);

    /**
    * Called by Android once the 'error' parameter is
    * fetched from the triggered callback URL, from within the Browser Authentication screen.
    */
    public String buildOAuthRedirectionUrlForError(String error, String errorDescription, String excpected_logout_url, String redirect_url) {
        // Error counterpart of buildOAuthRedirectionUrlForCode: the same trailing pair of expected
        // logout URL and redirect URL, with error and errorDescription in front instead of a code.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "buildOAuthRedirectionUrlForError", new String[0], new Object[0]);
            String returnValue = buildOAuthRedirectionUrlForErrorNative(error, errorDescription, excpected_logout_url, redirect_url);
            long callDuration = System.currentTimeMillis() - start;
            // Only the length of the built URL is logged, keeping the error details out of the
            // return log.
            String retStr = "returned string length: " + returnValue.length();
            LogHelper.logFunctionReturn("IOnboardingViewModel", "buildOAuthRedirectionUrlForError", callDuration, retStr);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native String buildOAuthRedirectionUrlForErrorNative(String error, String errorDescription, String excpected_logout_url, String redirect_url);


    /*
     * handleOAuthRedirection is called by Android
     * to handle the redirection response from OAuth 2.0 authentications.
     *
     * params
     * redirectionUrl: URL used to redirect to Webex app
     */
    public void handleOAuthRedirection(String redirectionUrl) {
        // Takes the whole redirection URL rather than its parts and returns nothing.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleOAuthRedirection", new String[0], new Object[0]);
            handleOAuthRedirectionNative(redirectionUrl);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleOAuthRedirection", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleOAuthRedirectionNative(String redirectionUrl);


    /**
     * Cancel for the browser auth screen; no arguments.
     */
    public void onBrowserAuthScreenCancelClicked() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onBrowserAuthScreenCancelClicked", new String[0], new Object[0]);
            onBrowserAuthScreenCancelClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onBrowserAuthScreenCancelClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onBrowserAuthScreenCancelClickedNative();


    /**
     * Starts unlinking for a provider name; verifyUnlinkThirdPartyProviderOTP and
     * handleUnlinkThirdPartyProviderOTPSendItAgain take no provider name.
     */
    public void handleUnlinkThirdPartyProviderNextClicked(String thirdPartyName) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleUnlinkThirdPartyProviderNextClicked", new String[0], new Object[0]);
            handleUnlinkThirdPartyProviderNextClickedNative(thirdPartyName);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleUnlinkThirdPartyProviderNextClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleUnlinkThirdPartyProviderNextClickedNative(String thirdPartyName);

    /**
     * Called by Android to verify the otp received in unlink third party provider screen
     */
    public void verifyUnlinkThirdPartyProviderOTP(String otp) {
        // Forwards the OTP unlogged; no provider name goes with it.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "verifyUnlinkThirdPartyProviderOTP", new String[0], new Object[0]);
            verifyUnlinkThirdPartyProviderOTPNative(otp);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "verifyUnlinkThirdPartyProviderOTP", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void verifyUnlinkThirdPartyProviderOTPNative(String otp);

    /**
     * Called by Android to refresh the otp received in unlink third party provider screen
     */
    public void handleUnlinkThirdPartyProviderOTPSendItAgain() {
        // Argument-free resend for the unlink OTP.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleUnlinkThirdPartyProviderOTPSendItAgain", new String[0], new Object[0]);
            handleUnlinkThirdPartyProviderOTPSendItAgainNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleUnlinkThirdPartyProviderOTPSendItAgain", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleUnlinkThirdPartyProviderOTPSendItAgainNative();

    /*
     * setOnboardingAppServerEnvType is called by Android to let us know the
     * environment that the App Server is hosted at.
     *
     * params
     * appServerEnvType - indicates from the App Server perspective which cloud environment Webex
     * app is connected to
     */
    public void setOnboardingAppServerEnvType(AppServerEnvType appServerEnvType) {
        // Setter paired with getOnboardingAppServerEnvType; each reaches native code every time,
        // and the Java object caches nothing between them.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "setOnboardingAppServerEnvType", new String[0], new Object[0]);
            setOnboardingAppServerEnvTypeNative(appServerEnvType);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "setOnboardingAppServerEnvType", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void setOnboardingAppServerEnvTypeNative(AppServerEnvType appServerEnvType);

    /*
     * getOnboardingAppServerEnvType is called by Android to get the
     * environment that the App Server is hosted at.
     *
     * returns
     * the AppServerEnvType indicating from the App Server perspective which cloud environment Webex
     * app is connected to
     */
    public AppServerEnvType getOnboardingAppServerEnvType() {
        // Returns the enum value that native code reports; it is logged as an object and returned
        // unchanged.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "getOnboardingAppServerEnvType", new String[0], new Object[0]);
            AppServerEnvType returnValue = getOnboardingAppServerEnvTypeNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "getOnboardingAppServerEnvType", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native AppServerEnvType getOnboardingAppServerEnvTypeNative();


    /*
     * handleIntuneEnrollmentStatus is used to set the Intune Enrollment Status
     */
    public void handleIntuneEnrollmentStatus(int intuneEnrollmentStatus, String intuneEnrollmentResponse) {
        // The int status and the response string are forwarded unchanged, with no range check on
        // the int in Java.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "handleIntuneEnrollmentStatus", new String[0], new Object[0]);
            handleIntuneEnrollmentStatusNative(intuneEnrollmentStatus, intuneEnrollmentResponse);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "handleIntuneEnrollmentStatus", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void handleIntuneEnrollmentStatusNative(int intuneEnrollmentStatus, String intuneEnrollmentResponse);




    /*
     * onSignInAlternateOneTimePinClicked is handled by native to re-direct the user to email otp verification
     * when the "Sign in using OTP" button is clicked in the alternate sign in page
     */
    public void onSignInAlternateOneTimePinClicked() {
        // One-time pin choice on the alternate screen; no email is passed.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInAlternateOneTimePinClicked", new String[0], new Object[0]);
            onSignInAlternateOneTimePinClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInAlternateOneTimePinClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInAlternateOneTimePinClickedNative();


    /*
     * onSignInAlternateScreenSignInViaThirdPartyClicked is handled by native to re-direct the user to the
     * appropriate signin page when a third party link is clicked.
     */
    public void onSignInAlternateScreenSignInViaThirdPartyClicked(String thirdPartyLoginName) {
        // Provider name from the alternate sign-in screen; a separate native method from the
        // sign-in chooser's third-party handler.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInAlternateScreenSignInViaThirdPartyClicked", new String[0], new Object[0]);
            onSignInAlternateScreenSignInViaThirdPartyClickedNative(thirdPartyLoginName);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInAlternateScreenSignInViaThirdPartyClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInAlternateScreenSignInViaThirdPartyClickedNative(String thirdPartyLoginName);


    /*
     * onSignInOneTimePinComplete is called by android when all characters on the one time key in page have been
     * entered
     */
    public void onSignInOneTimePinComplete(String pin) {
        // Receives the complete pin, so partial entry stays in the UI layer; the pin is not
        // logged.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInOneTimePinComplete", new String[0], new Object[0]);
            onSignInOneTimePinCompleteNative(pin);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInOneTimePinComplete", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInOneTimePinCompleteNative(String pin);


    /*
     * onSignInOneTimePinSendItAgainClicked is called from Android when 'send otp to my email' button is clicked in
     * otp page and send it again button on key in page is clicked
     */
    public void onSignInOneTimePinSendItAgainClicked() {
        // Argument-free resend for the sign-in one-time pin.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInOneTimePinSendItAgainClicked", new String[0], new Object[0]);
            onSignInOneTimePinSendItAgainClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInOneTimePinSendItAgainClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSignInOneTimePinSendItAgainClickedNative();

    /*
     * onSettingsMenuClicked is called when the settings menu is clicked
     */
    public void onSettingsMenuClicked() {
        // Opening the menu carries no data; getOnboardingMenuItemsModel is the call that returns
        // menu content.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSettingsMenuClicked", new String[0], new Object[0]);
            onSettingsMenuClickedNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSettingsMenuClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSettingsMenuClickedNative();

    /*
     * onSettingsMenuOptionClicked is called when an option of the settings menu is clicked
     */
    public void onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType  clickedItemType) {
        // Forwards the chosen OnboardingSettingsMenuItemType; the Java side has no switch on it.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onSettingsMenuOptionClicked", new String[0], new Object[0]);
            onSettingsMenuOptionClickedNative(clickedItemType);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onSettingsMenuOptionClicked", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onSettingsMenuOptionClickedNative(OnboardingSettingsMenuItemType  clickedItemType);


    /**
     * No arguments and no return value; only the call and its duration are logged.
     */
    public void sendFeedback() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "sendFeedback", new String[0], new Object[0]);
            sendFeedbackNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "sendFeedback", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void sendFeedbackNative();


    /**
     * No arguments and no return value, following the same template as sendFeedback but through
     * its own native method.
     */
    public void sendLogs() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "sendLogs", new String[0], new Object[0]);
            sendLogsNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "sendLogs", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void sendLogsNative();


    /*
     * onCrosslaunchSuccess is handled by native to process cross launch returns when auth is successful
     */
    public void onCrosslaunchSuccess() {
        // Entry point for the success case only, with no payload.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "onCrosslaunchSuccess", new String[0], new Object[0]);
            onCrosslaunchSuccessNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onCrosslaunchSuccess", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native void onCrosslaunchSuccessNative();


    /*
     * sendTelemetryForWebview is handled by native to process telemetries events for webview implementation
     */
    public void sendTelemetryForWebview(String screenName, String actionType,
                                        String detail, String comment, String targetId,
                                        String browserType, String browserVersion, boolean hasResponse, boolean shouldShowCookies) {
        // Nine positional parameters, seven Strings and then two booleans, forwarded in
        // declaration order; a call site with two String arguments swapped still compiles and
        // sends the wrong fields.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "sendTelemetryForWebview", new String[0], new Object[0]);
            sendTelemetryForWebviewNative(screenName, actionType, detail, comment, targetId, browserType, browserVersion, hasResponse, shouldShowCookies);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "sendTelemetryForWebview", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    /**
     * Parameter order must stay the same as the wrapper's native call and the native
     * implementation, since nothing but position ties the values together.
     */
    private native void sendTelemetryForWebviewNative(String screenName, String actionType,
                                                      String detail, String comment, String targetId,
                                                      String browserType, String browserVersion, boolean hasResponse, boolean shouldShowCookies);


    /*
     * sendTelemetryForSystemBrowser is handled by native to process telemetries events for system browser implementation
     */
    public void sendTelemetryForSystemBrowser(String screenName, String actionType, String detail, String comment,
                                              String targetId, String errorType, String errorDescription) {
        // Seven positional Strings, ending with errorType and errorDescription; the same
        // swapped-argument risk as in sendTelemetryForWebview applies.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "sendTelemetryForSystemBrowser", new String[0], new Object[0]);
            sendTelemetryForSystemBrowserNative(screenName, actionType, detail, comment, targetId, errorType, errorDescription);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "sendTelemetryForSystemBrowser", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void sendTelemetryForSystemBrowserNative(String screenName, String actionType, String detail, String comment,
                                                            String targetId, String errorType, String errorDescription);


    /**
     * Called by android to check the webinar registration status
     */
    public void checkWebinarRegistrationStatus() {
        // Starts a check and returns nothing; no webinar identifier is passed from Java.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "checkWebinarRegistrationStatus", new String[0], new Object[0]);
            checkWebinarRegistrationStatusNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "checkWebinarRegistrationStatus", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void checkWebinarRegistrationStatusNative();


    /**
     * Boolean query sent to native code on every call; nothing is cached in Java.
     */
    public boolean isRunningInAirGap () {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "isRunningInAirGap", new String[0], new Object[0]);
            boolean returnValue = isRunningInAirGapNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "isRunningInAirGap", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native boolean isRunningInAirGapNative();

    /**
     * Same shape as isRunningInAirGap: a fresh native call whose value is logged and then
     * returned.
     */
    public boolean isNewStyleLoginEnabled () {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "isNewStyleLoginEnabled", new String[0], new Object[0]);
            boolean returnValue = isNewStyleLoginEnabledNative();
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "isNewStyleLoginEnabled", callDuration, returnValue);
            return returnValue;
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }

    private native boolean isNewStyleLoginEnabledNative();

    /*
     * This API is invoked to update the AI module library path in SDK
     *
     * Parameters:
     *     doOnceOnly: when enabled, the lib path is only updated once.
     */
    public void setAIModuleLibPath (boolean doOnceOnly) {
        // The doOnceOnly flag is forwarded; Java keeps no once-only bookkeeping, so repeated calls
        // from Java each reach native code.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IOnboardingViewModel", "setAIModuleLibPath", new String[0], new Object[0]);
            setAIModuleLibPathNative(doOnceOnly);
            long callDuration = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IOnboardingViewModel", "setAIModuleLibPath", callDuration, "void");
        } else {
            throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");
        }
    }
    private native void setAIModuleLibPathNative(boolean doOnceOnly);
}
