/*
 * Turns a collapsed-thread model into values a view can bind directly: visibility constants, label
 * strings and a resolved color. The overflow badge text and its visibility both come from the
 * number of reply senders, and the badge appears only above five. The summary color lets a send
 * failure take precedence over new replies.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.view.View

import com.daltadex.scf.commonhead.models.MessageListCollapsedThreadInfo
import com.daltadex.teams.R
import com.daltadex.teams.util.ResourceUtils

class CollapsedThreadItem(private val context: Context, private val messageListCollapsedThreadInfo: MessageListCollapsedThreadInfo) {
	private fun responderSize(): Int {
		return messageListCollapsedThreadInfo.replySenders.size
	}
	
	fun isShowResponderCount(): Int {
		return if (responderSize() > 5) View.VISIBLE else View.GONE
	}
	
	fun counts(): String {
		// For example, 8 senders give "+3", while 5 or fewer give an empty string, which matches
		// GONE from isShowResponderCount.
		return if (responderSize() > 5) "+" + (responderSize() - 5) else ""
	}
	
	fun responderSummaryLabel(): String {
		return messageListCollapsedThreadInfo.expandThreadButton.text
	}
	
	fun responderSummaryTextColor(): Int {
		val color = when {
			messageListCollapsedThreadInfo.hasFailedToSendMessage -> R.color.theme_text_error_normal_ldt
			messageListCollapsedThreadInfo.hasNewReplies -> R.color.theme_text_accent_normal_ldt
			else -> R.color.theme_text_secondary_normal_ldt
		}
		return ResourceUtils.getColor(context, color)
	}
	
	fun isShowMessageSendFailureLabel(): Int {
		return if (messageListCollapsedThreadInfo.hasFailedToSendMessage) View.VISIBLE else View.GONE
	}
	
	fun sendFailureMessage(): String {
		return messageListCollapsedThreadInfo.failedToSendMessageLabel
	}
	
}
