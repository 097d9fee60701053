package com.daltadex.teams.ui.aiassistant

/**
 * Enum class representing the possible types of buttons in the AI Assistant Header.
 */
enum class AiAssistantHeaderButtonType {
    /**
     * Settings is the default type of AiAssistantHeaderButton.
     */
    Settings, // Represents a settings button.
    Clear     // Represents a clear button.
}
