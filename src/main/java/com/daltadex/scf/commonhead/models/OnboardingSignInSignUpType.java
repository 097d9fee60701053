package com.daltadex.scf.commonhead.models;

/**
 * Models default to values()[0], so NA must stay the first constant to remain the default.
 */
public enum OnboardingSignInSignUpType{
    ///<summary>
    /// This value can be used to flag that no value is set.
    ///</summary>
    NA,
    ///<summary>
    /// Flags that the current screen is for Signing In.
    ///</summary>
    SignIn,
    ///<summary>
    /// Flags that the current screen is for Signing Up.
    ///</summary>
    SignUp,
    ///<summary>
    /// Flags that the current screen is for Signing In and Joining.
    ///</summary>
    SignInAndJoin,
    ///<summary>
    /// Flags that the current screen is for the new Sign Up variant.
    ///</summary>
    SignUpNew,
}
