/*
 * Stand-in: the sign-in service and the signed-in account, as the native core's stand-in plays them (README,
 * "Stand-ins"). No server signs anybody in on this host, so the stand-in plays an email sign-in on the onboarding
 * bridge alone: the start screen's sign-in asks for an email, a well-formed address asks for a password, any
 * non-empty password signs the user in, and the core then reports the user signed in. The signed-in user is a free
 * account: the capabilities a free account has are true, isFreeUser is true, and nothing else changes. The state
 * lives in memory only: every start of the core begins with nobody signed in.
 */
package nativecore.standin;

import com.daltadex.scf.ICoreFrameworkCallback;
import com.daltadex.scf.commonhead.models.ClientCapability;
import com.daltadex.scf.commonhead.models.ExperimentalOptionResponse;
import com.daltadex.scf.commonhead.models.NetworkEvent;
import com.daltadex.scf.commonhead.models.OnboardingExperimentalOption;
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility;
import com.daltadex.scf.commonhead.models.OnboardingModel;
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult;
import com.daltadex.scf.commonhead.models.OnboardingSignInSignUpType;
import com.daltadex.scf.commonhead.models.OnboardingState;
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModelCallback;

import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Pattern;

final class SignInService {
    /** What a free account may use: messaging, meetings, app-to-app calling, presence, sharing, whiteboards. */
    private static final Set<ClientCapability> FREE_ACCOUNT = EnumSet.of(ClientCapability.Message,
            ClientCapability.Meet, ClientCapability.Call, ClientCapability.Presence, ClientCapability.Share,
            ClientCapability.Whiteboard);
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");

    /** The methods played here, as "DeclaringClass.method"; every other native method answers plainly. */
    private static final Set<String> PLAYED = Set.of(
            "IOnboardingViewModel.getOnboardingStateNative",
            "IOnboardingViewModel.onStartScreenSignInClickedNative",
            "IOnboardingViewModel.isValidEmailNative",
            "IOnboardingViewModel.isValidEmailOrExperimentalOptionNative",
            "IOnboardingViewModel.onSignInEnterEmailScreenNextClickedNative",
            "IOnboardingViewModel.validatePasswordNative",
            "IOnboardingViewModel.onCreatePasswordScreenCreateClickedNative",
            "ISettingsViewModel.hasCapabilityNative",
            "IMobileSettingsViewModel.isFreeUserNative",
            "CoreFramework.isLoggedInNative");

    private static ICoreFrameworkCallback core;
    private static OnboardingModel current;
    private static String email;
    private static boolean signedIn;

    private SignInService() {
    }

    static boolean plays(Method m) {
        return PLAYED.contains(m.getDeclaringClass().getSimpleName() + "." + m.getName());
    }

    /** CoreFramework.initNative: a new start of the core, with nobody signed in. */
    static synchronized void coreStarted(Object callback) {
        core = (ICoreFrameworkCallback) callback;
        current = null;
        email = null;
        signedIn = false;
    }

    /** IOnboardingViewModel.startLogin: sign-in's first screen. */
    static void startLogin(Object listener) {
        report(listener, model(OnboardingState.Start));
    }

    static Object answer(Method m, Object bridge, Object[] args) {
        Object listener = NativeCoreStandIn.listenerOf(bridge);
        switch (m.getName()) {
            case "getOnboardingStateNative":
                synchronized (SignInService.class) {
                    return current != null ? current : model(OnboardingState.NotStarted);
                }
            case "onStartScreenSignInClickedNative":
                report(listener, model(OnboardingState.SignIn_SignUp_EnterEmail));
                return null;
            case "isValidEmailNative":
                return isEmail(args[0]);
            case "isValidEmailOrExperimentalOptionNative": {
                ExperimentalOptionResponse response = new ExperimentalOptionResponse(true);
                response.option = isEmail(args[0]) ? OnboardingExperimentalOption.Email_Valid
                        : OnboardingExperimentalOption.Email_Invalid;
                return response;
            }
            case "onSignInEnterEmailScreenNextClickedNative":
                // A malformed address keeps the email screen.
                if (isEmail(args[0])) {
                    synchronized (SignInService.class) {
                        email = (String) args[0];
                    }
                    report(listener, model(OnboardingState.CreatePassword));
                } else {
                    report(listener, model(OnboardingState.SignIn_SignUp_EnterEmail));
                }
                return null;
            case "validatePasswordNative": {
                OnboardingPasswordValidationResult result = new OnboardingPasswordValidationResult(true);
                result.isValid = args[0] != null && !((String) args[0]).isEmpty();
                return result;
            }
            case "onCreatePasswordScreenCreateClickedNative":
                if (args[0] != null && !((String) args[0]).isEmpty() && email != null) {
                    signIn(listener);
                }
                return null;
            case "hasCapabilityNative":
                return signedIn() && FREE_ACCOUNT.contains((ClientCapability) args[0]);
            case "isFreeUserNative":
            case "isLoggedInNative":
                return signedIn();
            default:
                return null;
        }
    }

    private static synchronized boolean signedIn() {
        return signedIn;
    }

    private static boolean isEmail(Object text) {
        return text instanceof String && EMAIL.matcher((String) text).matches();
    }

    /** The user is signed in: sign-in completes, then the core reports, from its own thread, the user's start. */
    private static void signIn(Object listener) {
        ICoreFrameworkCallback callback;
        synchronized (SignInService.class) {
            signedIn = true;
            callback = core;
        }
        OnboardingModel complete = model(OnboardingState.Complete);
        Thread thread = new Thread(() -> {
            report(listener, complete);
            if (callback != null) {
                callback.onDataWarehouseInitialized();
                callback.onNetworkStatusChanged(NetworkEvent.UserAuthenticated);
                callback.onApplicationStartupCompleted();
            }
        }, "native-core-signin");
        thread.setDaemon(true);
        thread.start();
    }

    /** The onboarding model of a sign-in state, with the labels of the screens this service plays. */
    private static synchronized OnboardingModel model(OnboardingState state) {
        OnboardingModel model = new OnboardingModel(true);
        model.state = state;
        model.userData.email = email != null ? email : "";
        model.start.signIn.text = "Sign in";
        model.signIn_SignUp_EnterEmail.signInSignUpType = OnboardingSignInSignUpType.SignIn;
        model.signIn_SignUp_EnterEmail.header.title = "Enter your email address";
        model.signIn_SignUp_EnterEmail.email.hintText = "Email address";
        model.signIn_SignUp_EnterEmail.next.text = "Next";
        // this service signs in only: the email screen offers no sign-up link
        model.signIn_SignUp_EnterEmail.signUp.itemVisibility = OnboardingItemVisibility.Hide;
        model.createPassword.header.title = "Enter your password";
        model.createPassword.password.hintText = "Password";
        model.createPassword.create.text = "Sign in";
        current = model;
        return model;
    }

    private static void report(Object listener, OnboardingModel model) {
        if (listener != null) {
            ((IOnboardingViewModelCallback) listener).onOnboardingModelChangedNative(model);
        }
    }
}
