/*
 * Models every scroll request the message list can act on as one sealed set of cases. The five
 * jump-to-a-message cases expose their index through the shared targetPosition of
 * IScrollToTargetMessage, so a handler can treat them alike. The object cases carry no position
 * and signal bottom, keyboard and initial scrolling.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.UiConfigChangeState

sealed class ScrollingAction {
    data class ScrollToNewMessage(val newMessagePosition: Int) : ScrollingAction(),
        IScrollToTargetMessage {

        override val targetPosition: Int = newMessagePosition
    }

    data class ScrollToNewReplyMessage(val newReplyMessagePosition: Int) : ScrollingAction(),
        IScrollToTargetMessage {

        override val targetPosition: Int = newReplyMessagePosition
    }

    data class ScrollToQuotedMessage(val quotedMessagePosition: Int) : ScrollingAction(),
        IScrollToTargetMessage {
        override val targetPosition: Int = quotedMessagePosition
    }

    data class ScrollToPinnedMessage(val pinnedMessagePosition: Int) : ScrollingAction(),
        IScrollToTargetMessage {
        override val targetPosition: Int = pinnedMessagePosition
    }

    data class ScrollToOverseasMessage(val overseasMessagePosition: Int) : ScrollingAction(),
        IScrollToTargetMessage {

        override val targetPosition: Int = overseasMessagePosition
    }

    /**
     * Unlike the other jump cases, this one does not implement IScrollToTargetMessage, so it has
     * no targetPosition; its position is -1 when the caller gives none.
     */
    data class ScrollToSourceMessage(val sourceMessagePosition: Int = -1) : ScrollingAction()

    data object ScrollToBottomForced : ScrollingAction()

    data object ScrollToBottomModerated : ScrollingAction()

    data object KeyboardOpened : ScrollingAction()

    data object KeyboardClosed : ScrollingAction()

    data object InitialScroll : ScrollingAction()

    data class ScrollToConfigChangeMessage(val uiConfigChangeState: UiConfigChangeState) : ScrollingAction()
}
