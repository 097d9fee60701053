package com.daltadex.teams.ui.aiassistant

import com.daltadex.scf.commonhead.models.Button

/**
 * Represents a button in the AI Assistant Header.
 *
 * @property buttonType The type of the button, represented by the AiAssistantHeaderButtonType enum.
 * @property button The actual Button instance.
 */
data class AiAssistantHeaderButton(
    var buttonType: AiAssistantHeaderButtonType = AiAssistantHeaderButtonType.Settings,
    var button: Button = Button(),
)
