package com.daltadex.teams.vidcast.prototype

import java.net.URI

/**
 * Tells VidCast links apart from other links, so that they open in the embedded VidCast player.
 */
class VidCastClient {

    companion object {
        private const val VIDCAST_HOST_NAME = "vidcast"

        /**
         * A link counts as a VidCast link when its host names VidCast; a link that can't be parsed
         * does not.
         */
        fun isVidCastLink(url: String): Boolean {
            val host = try {
                URI(url.trim()).host
            } catch (e: Exception) {
                null
            } ?: return false
            return host.split('.').any { it.equals(VIDCAST_HOST_NAME, ignoreCase = true) }
        }
    }
}
