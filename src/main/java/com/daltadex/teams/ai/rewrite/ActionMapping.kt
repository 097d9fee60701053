package com.daltadex.teams.ai.rewrite

/**
 * Mapping from [WritingAction] to the appropriate API calls.
 *
 * @param rewriteStyle The rewrite API style to use, or null if no rewrite is needed
 * @param useProofread Whether to call the Proofreader API first
 */
data class ActionMapping(
    val rewriteStyle: Int? = null,
    val useProofread: Boolean = false
)
