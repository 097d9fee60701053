/*
 * Models one VidCast record read from JSON with Gson: the four asset URLs and the avatar URL read
 * snake_case keys through SerializedName, and every other property reads the key spelled like its
 * name.
 */
package com.daltadex.teams.vidcast.prototype

import com.google.gson.annotations.SerializedName

/**
 * Only the screen and audio asset URLs are declared nullable, yet Gson fills fields by reflection,
 * so a missing key can still leave a non-null property null.
 */
data class VidCast(

        val id: String,
        val name: String,
        val description: String,
        @SerializedName("avatar_url")
        val avatarUrl: String,
        val shared: Boolean,
        val created: Long,
        val updated: Long,
        val userId: String,
        val userName: String,
        @SerializedName("screen_thumbnail_asset_url")
        val screenThumbnailAssetURL: String,
        @SerializedName("screen_asset_url")
        val screenAssetURL: String?,
        @SerializedName("audio_asset_url")
        val audioAssetUrl: String?,
        @SerializedName("caption_asset_url")
        val captionAssetUrl: String
)
