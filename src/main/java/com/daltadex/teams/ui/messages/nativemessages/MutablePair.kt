/*
 * Pairs a fixed start integer with a reassignable count.
 */
package com.daltadex.teams.ui.messages.nativemessages

data class MutablePair (val start: Int, var count: Int)
