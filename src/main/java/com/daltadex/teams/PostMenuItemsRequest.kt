package com.daltadex.teams

import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel

/**
 * Posts the onboarding menu items model through the onboarding callback.
 */
@Suppress("ForbiddenPublicDataClass")
data class PostMenuItemsRequest(
    @Transient private val application: TeamsApplication,
    val model: OnboardingMenuItemsModel,
) {
    /**
     * Forwards the model unchanged to the onboarding callback; nothing is returned.
     */
    @Suppress("UnusedPrivateMember")
    suspend operator fun invoke() {
        application.onboardingCallback.invokeMenuItemsPostRequest(model)
    }
}
