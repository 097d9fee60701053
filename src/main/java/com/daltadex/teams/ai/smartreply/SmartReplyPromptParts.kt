package com.daltadex.teams.ai.smartreply

/**
 * The prompt input data for smart reply generation.
 *
 * @property prefix A preamble including non-conversation details such as the smartReply goal, example conversations and other static instructions.
 * @property suffix A suffix that follows the conversation. This can include conversation specific instructions or what to reply to.
 */
data class SmartReplyPromptParts(
  val prefix: String,
  val suffix: String,
)
