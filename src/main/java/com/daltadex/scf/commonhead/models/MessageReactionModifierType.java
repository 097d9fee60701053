package com.daltadex.scf.commonhead.models;

/**
 * Use for displaying an emoji reactions modifier type.
 */
public enum MessageReactionModifierType {
    /**
     * Each emoji would have a custom color that can be used
     */
    Yellow,
    /**
     * User has chosen their skin color (if applicable) for the emoji
     */
    SkinTone1, SkinTone2, SkinTone3, SkinTone4, SkinTone5,
}
