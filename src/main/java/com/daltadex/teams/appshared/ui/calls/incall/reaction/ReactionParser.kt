/*
 * Maps reaction keys and skin-tone keys to bundled resources and to downloaded files for in-call
 * reactions. A fixed table, reactionsMap, holds a list of variants for each reaction key. The
 * parse functions search that table and return a resource ID, with 0 meaning none was found. The
 * file functions ignore the table and only build paths under the reaction directory from the two
 * keys and a suffix, so they can point at files that do not exist. getStaticReactionDrawable uses
 * both: it can prefer a downloaded PNG and otherwise falls back to the bundled drawable.
 */
package com.daltadex.teams.appshared.ui.calls.incall.reaction

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import java.io.File
import com.daltadex.teams.appshared.R as SharedR

/**
 * Stateless singleton whose only data is the immutable table below, built once when the object is
 * first used, so lookups share no mutable state.
 */
object ReactionParser {
    /**
     * Public so callers can name the raise-hand reaction; unlike most keys in the table it is a
     * hyphenated word, and it is used as-is when building downloaded file names.
     */
    const val RAISE_HAND_CODE_POINTS: String = "raise-hand"
    /**
     * Private key for the folded-hands entry; callers outside this object must pass the same
     * literal string to match it.
     */
    private const val FOLADED_HAND_CODE_POINTS: String = "folded-hands"

    /**
     * Fifteen reaction keys, each mapped to a list whose first entry has an empty skin key and
     * serves as the default variant. Six keys (the two named constants and four others) carry six
     * variants each: the default plus five skin keys. The other nine have only the default, so
     * asking them for any non-empty skin key finds no exact match. Each entry holds a skin key, a
     * drawable and two raw resources. List order matters because the lookups take the first match
     * with firstOrNull.
     */
    private val reactionsMap: Map<String, List<ReactionSkinToneInfo>> =
        mapOf(
            RAISE_HAND_CODE_POINTS to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_raise_hand,
                    SharedR.raw.ic_raise_hand_reaction,
                    SharedR.raw.ic_raise_hand_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FB",
                    R.drawable.ic_raise_hand_light,
                    SharedR.raw.ic_raise_hand_light_reaction,
                    SharedR.raw.ic_raise_hand_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FC",
                    R.drawable.ic_raise_hand_medium_light,
                    SharedR.raw.ic_raise_hand_medium_light_reaction,
                    SharedR.raw.ic_raise_hand_medium_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FD",
                    R.drawable.ic_raise_hand_medium,
                    SharedR.raw.ic_raise_hand_medium_reaction,
                    SharedR.raw.ic_raise_hand_medium_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FE",
                    R.drawable.ic_raise_hand_medium_dark,
                    SharedR.raw.ic_raise_hand_medium_dark_reaction,
                    SharedR.raw.ic_raise_hand_medium_dark_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FF",
                    R.drawable.ic_raise_hand_dark,
                    SharedR.raw.ic_raise_hand_dark_reaction,
                    SharedR.raw.ic_raise_hand_dark_emoji
                )
            ),
            FOLADED_HAND_CODE_POINTS to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_folded_hands,
                    SharedR.raw.ic_folded_hands_reaction,
                    SharedR.raw.ic_folded_hands_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FB",
                    R.drawable.ic_folded_hands_light,
                    SharedR.raw.ic_folded_hands_light_reaction,
                    SharedR.raw.ic_folded_hands_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FC",
                    R.drawable.ic_folded_hands_medium_light,
                    SharedR.raw.ic_folded_hands_medium_light_reaction,
                    SharedR.raw.ic_folded_hands_medium_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FD",
                    R.drawable.ic_folded_hands_medium,
                    SharedR.raw.ic_folded_hands_medium_reaction,
                    SharedR.raw.ic_folded_hands_medium_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FE",
                    R.drawable.ic_folded_hands_medium_dark,
                    SharedR.raw.ic_folded_hands_medium_dark_reaction,
                    SharedR.raw.ic_folded_hands_medium_dark_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FF",
                    R.drawable.ic_folded_hands_dark,
                    SharedR.raw.ic_folded_hands_dark_reaction,
                    SharedR.raw.ic_folded_hands_dark_emoji
                )
            ),
            "1F44D" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_thumb_up,
                    SharedR.raw.ic_thumb_up_reaction,
                    SharedR.raw.ic_thumb_up_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FB",
                    R.drawable.ic_thumb_up_light,
                    SharedR.raw.ic_thumb_up_light_reaction,
                    SharedR.raw.ic_thumb_up_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FC",
                    R.drawable.ic_thumb_up_medium_light,
                    SharedR.raw.ic_thumb_up_medium_light_reaction,
                    SharedR.raw.ic_thumb_up_medium_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FD",
                    R.drawable.ic_thumb_up_medium,
                    SharedR.raw.ic_thumb_up_medium_reaction,
                    SharedR.raw.ic_thumb_up_medium_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FE",
                    R.drawable.ic_thumb_up_medium_dark,
                    SharedR.raw.ic_thumb_up_medium_dark_reaction,
                    SharedR.raw.ic_thumb_up_medium_dark_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FF",
                    R.drawable.ic_thumb_up_dark,
                    SharedR.raw.ic_thumb_up_dark_reaction,
                    SharedR.raw.ic_thumb_up_dark_emoji
                )
            ),
            "1F44F" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_clap,
                    SharedR.raw.ic_clap_reaction,
                    SharedR.raw.ic_clap_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FB",
                    R.drawable.ic_clap_light,
                    SharedR.raw.ic_clap_light_reaction,
                    SharedR.raw.ic_clap_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FC",
                    R.drawable.ic_clap_medium_light,
                    SharedR.raw.ic_clap_medium_light_reaction,
                    SharedR.raw.ic_clap_medium_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FD",
                    R.drawable.ic_clap_medium,
                    SharedR.raw.ic_clap_medium_reaction,
                    SharedR.raw.ic_clap_medium_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FE",
                    R.drawable.ic_clap_medium_dark,
                    SharedR.raw.ic_clap_medium_dark_reaction,
                    SharedR.raw.ic_clap_medium_dark_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FF",
                    R.drawable.ic_clap_dark,
                    SharedR.raw.ic_clap_dark_reaction,
                    SharedR.raw.ic_clap_dark_emoji
                )
            ),
            "1F64F" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_pray,
                    SharedR.raw.ic_pray_reaction,
                    SharedR.raw.ic_pray_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FB",
                    R.drawable.ic_pray_light,
                    SharedR.raw.ic_pray_light_reaction,
                    SharedR.raw.ic_pray_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FC",
                    R.drawable.ic_pray_medium_light,
                    SharedR.raw.ic_pray_medium_light_reaction,
                    SharedR.raw.ic_pray_medium_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FD",
                    R.drawable.ic_pray_medium,
                    SharedR.raw.ic_pray_medium_reaction,
                    SharedR.raw.ic_pray_medium_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FE",
                    R.drawable.ic_pray_medium_dark,
                    SharedR.raw.ic_pray_medium_dark_reaction,
                    SharedR.raw.ic_pray_medium_dark_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FF",
                    R.drawable.ic_pray_dark,
                    SharedR.raw.ic_pray_dark_reaction,
                    SharedR.raw.ic_pray_dark_emoji
                )
            ),
            "1F44E" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_thumb_down,
                    SharedR.raw.ic_thumb_down_reaction,
                    SharedR.raw.ic_thumb_down_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FB",
                    R.drawable.ic_thumb_down_light,
                    SharedR.raw.ic_thumb_down_light_reaction,
                    SharedR.raw.ic_thumb_down_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FC",
                    R.drawable.ic_thumb_down_medium_light,
                    SharedR.raw.ic_thumb_down_medium_light_reaction,
                    SharedR.raw.ic_thumb_down_medium_light_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FD",
                    R.drawable.ic_thumb_down_medium,
                    SharedR.raw.ic_thumb_down_medium_reaction,
                    SharedR.raw.ic_thumb_down_medium_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FE",
                    R.drawable.ic_thumb_down_medium_dark,
                    SharedR.raw.ic_thumb_down_medium_dark_reaction,
                    SharedR.raw.ic_thumb_down_medium_dark_emoji
                ),
                ReactionSkinToneInfo(
                    "1F3FF",
                    R.drawable.ic_thumb_down_dark,
                    SharedR.raw.ic_thumb_down_dark_reaction,
                    SharedR.raw.ic_thumb_down_dark_emoji
                )
            ),
            "1F642" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_smile,
                    SharedR.raw.ic_smile_reaction,
                    SharedR.raw.ic_smile_emoji
                )
            ),
            "1F603" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_haha,
                    SharedR.raw.ic_haha_reaction,
                    SharedR.raw.ic_haha_emoji
                )
            ),
            "1F62E" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_wow,
                    SharedR.raw.ic_wow_reaction,
                    SharedR.raw.ic_wow_emoji
                )
            ),
            "1F625" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_sad,
                    SharedR.raw.ic_sad_reaction,
                    SharedR.raw.ic_sad_emoji
                )
            ),
            "1F389" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_celebrate,
                    SharedR.raw.ic_celebrate_reaction,
                    SharedR.raw.ic_celebrate_emoji
                )
            ),
            "2764" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_heart,
                    SharedR.raw.ic_heart_reaction,
                    SharedR.raw.ic_heart_emoji
                )
            ),
            "1F407" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_speed_up,
                    SharedR.raw.ic_speed_up_reaction,
                    SharedR.raw.ic_speed_up_emoji
                )
            ),
            "1F422" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_slow_down,
                    SharedR.raw.ic_slow_down_reaction,
                    SharedR.raw.ic_slow_down_emoji
                )
            ),
            "1F525" to listOf<ReactionSkinToneInfo>(
                ReactionSkinToneInfo(
                    "",
                    R.drawable.ic_fire,
                    SharedR.raw.ic_fire_reaction,
                    SharedR.raw.ic_fire_emoji
                )
            )
        )

    /**
     * Path of the on-video animation file for this reaction and skin key; for example "1F44D" with
     * "1F3FE" gives "1F44D-1F3FE-on-video.json". Whether the file exists is not checked.
     */
    fun getVideoReactionFile(context: Context, reactionCode: String, skinToneCode: String): File? {
        return getReactionResFile(context, reactionCode, skinToneCode, "-on-video.json")
    }

    /**
     * Same naming as getVideoReactionFile but with a plain ".json" suffix; for example "1F525"
     * with an empty skin key gives "1F525.json".
     */
    fun getPreviewReactionFile(
        context: Context,
        reactionCode: String,
        skinToneCode: String
    ): File? {
        return getReactionResFile(context, reactionCode, skinToneCode, ".json")
    }

    /**
     * Path of the downloaded static PNG; getStaticReactionDrawable reads it when asked to check
     * downloaded resources.
     */
    fun getStaticReactionFile(context: Context, reactionCode: String, skinToneCode: String): File? {
        return getReactionResFile(context, reactionCode, skinToneCode, "-static@3x.png")
    }

    /**
     * Builds the file name from the keys and the suffix and resolves it inside
     * FileUtils.getReactionDirectory. The keys are not checked against reactionsMap, so any
     * non-empty reactionCode yields a File.
     */
    private fun getReactionResFile(
        context: Context,
        reactionCode: String,
        skinToneCode: String,
        postFix: String = ""
    ): File? {
        // An empty reaction key is the only case that returns null; an empty skin key is allowed.
        return if (reactionCode.isNotEmpty()) {
            // The hyphen is added only when there is a skin key: "raise-hand" plus "1F3FB" and
            // ".json" gives "raise-hand-1F3FB.json", while an empty skin key gives
            // "raise-hand.json".
            val fileName =
                if (skinToneCode.isNotEmpty()) "$reactionCode-$skinToneCode$postFix" else "$reactionCode$postFix"
            // The File is only a path here; nothing is created or read, so callers must check
            // exists() themselves.
            File(FileUtils.getReactionDirectory(context), fileName)
        } else {
            null
        }
    }

    /**
     * Returns a drawable for the reaction, or null when neither a readable downloaded PNG nor a
     * table entry is found. checkDownloadRes defaults to false, so by default only bundled
     * drawables are used.
     */
    fun getStaticReactionDrawable(
        context: Context,
        reactionCode: String,
        skinToneCode: String,
        checkDownloadRes: Boolean = false
    ): Drawable? {
        // The downloaded file is used only when it exists and decodes; a missing or undecodable
        // file falls through to the bundled lookup instead of returning null.
        if (checkDownloadRes) {
            val file = getStaticReactionFile(context, reactionCode, skinToneCode)
            if (file != null && file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                // BitmapFactory.decodeFile returns null when the content cannot be decoded as an
                // image, so this check keeps a bad file from producing a drawable.
                if (bitmap != null) {
                    TeamsLogger.debug("CallingReaction", "get static reaction with file name:${file.name}")
                    return BitmapDrawable(context.resources, bitmap)
                }
            }
        }
        // The bundled lookup uses the same keys; a skin key with no exact entry still resolves to
        // the default variant through parseStaticReaction.
        val resId = parseStaticReaction(reactionCode, skinToneCode)
        // 0 is the not-found value from parseStaticReaction, returned for an unknown reaction key;
        // it is not a usable resource ID, so it must not reach ContextCompat.getDrawable.
        if (resId == 0) {
            return null
        }
        return ContextCompat.getDrawable(context, resId)
    }

    // Falls back to the default skin tone when the requested one is not available
    fun parseStaticReaction(codePoints: String, skinCodePoints: String): Int {
        // Tries an exact skin match first, then the entry with an empty skin key, then 0. For
        // example, "1F642" with "1F3FB" has no exact entry and returns the default drawable, while
        // an unknown key such as "abc" returns 0.
        return reactionsMap[codePoints]?.let {
            (it.firstOrNull { reaction ->
                reaction.skinCodePoints == skinCodePoints
            })?.emojiRes ?: reactionsMap[codePoints]?.firstOrNull { reaction ->
                reaction.skinCodePoints.isEmpty()
            }?.emojiRes
        } ?: 0
    }

    /**
     * Unlike parseStaticReaction there is no default fallback: "1F642" with "1F3FB" returns 0, so
     * single-variant reactions must be asked for with an empty skin key.
     */
    fun parseVideoReaction(codePoints: String, skinCodePoints: String): Int {
        return reactionsMap[codePoints]?.firstOrNull { reaction ->
            reaction.skinCodePoints == skinCodePoints
        }?.rawResReaction ?: 0
    }

    /**
     * Same exact-match rule as parseVideoReaction but returns the other raw resource of the entry;
     * a skin key missing from the list gives 0.
     */
    fun parsePreviewReaction(codePoints: String, skinCodePoints: String): Int {
        return reactionsMap[codePoints]?.firstOrNull { reaction ->
            reaction.skinCodePoints == skinCodePoints
        }?.rawResPreview ?: 0
    }

    /**
     * Returns the variants in table order, default first, or an empty list for an unknown key; it
     * never returns null, so callers can iterate without checks.
     */
    fun getReactionList(codePoints: String): List<ReactionSkinToneInfo> {
        return reactionsMap[codePoints] ?: emptyList<ReactionSkinToneInfo>()
    }

    /**
     * Exact, case-sensitive key check: "1F44D" is present but "1f44d" is not. Skin variants are
     * not keys either, so "1F44D-1F3FB" also returns false.
     */
    fun containsReaction(reactionCodePoints: String): Boolean {
        return reactionsMap.containsKey(reactionCodePoints)
    }
}
