package com.daltadex.teams.interfaces

/**
 * The private constructor means only the nested Success and Failure classes can extend this type.
 */
abstract class IntuneEnrollmentResult private constructor(
    val code: Int,
    val message: String
) {
    override fun toString(): String {
        // For example, "[code=1005, message=An unexpected error...]".
        return "[code=$code, message=$message]"
    }

    class Success : IntuneEnrollmentResult(0, "")

    /**
     * A code of 0 becomes AUTHORIZATION_NEEDED (1005), because 0 belongs to Success. An empty
     * message becomes GENERIC_MESSAGE.
     */
    class Failure(code: Int, msg: String) : IntuneEnrollmentResult(
        if (code == 0) AUTHORIZATION_NEEDED else code,
        if (msg.isEmpty()) GENERIC_MESSAGE else msg
    )

    companion object {
        const val ENROLLMENT_CANCELLED = 1001

        //Initialize the user context.
        const val ACQUIRE_USER_TOKEN_FAILED = 1002

        // MSAL could not be initialized, no additional user messages are not applicable.
        const val INITIALIZATION_FAILED = 1003

        // Errors from the MSAL library not specific to acquire user tokens.
        // Retry authorization may be required.  No additional user messages are not applicable.
        const val MSAL_CLIENT_EXCEPTION = 1004

        // Unknown error, initialization failed. Retry authorization may be required.
        // Application messaging: Contact system administrator
        const val AUTHORIZATION_NEEDED = 1005

        // Represents an interrupted exception. Retry authorization may be required.
        const val INTERRUPTED_EXCEPTION = 1006

        // PCA renewal failed.
        const val PCA_RENEWAL_FAILED = 1007

        const val GENERIC_MESSAGE: String =
            "An unexpected error occurred during enrollment. Please contact your system administrator."
    }
}
