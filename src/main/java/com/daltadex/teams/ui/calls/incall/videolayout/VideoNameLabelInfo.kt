/*
 * Flattens a NameLabelControl into plain fields that a video tile can render. The secondary
 * constructor copies type and color, picks name texts out of nameLabels by MediaNameLabelType, and
 * reduces the indicators list to an audio state, a sharing flag and a sign language role, ignoring
 * hidden indicators. Equality and hashing use only type, display name, icon label, color and hide
 * mode, so two instances that differ only in pronouns, audio, sharing or sign language compare
 * equal.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.AutoHideControl
import com.daltadex.scf.commonhead.models.IndicatorType
import com.daltadex.scf.commonhead.models.LabelIndicator
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaNameLabel
import com.daltadex.scf.commonhead.models.MediaNameLabelType
import com.daltadex.scf.commonhead.models.NameLabelControl
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.StageNameLabelType
import com.daltadex.teams.ui.calls.incall.isOneOf

class VideoNameLabelInfo {
    var type: StageNameLabelType = StageNameLabelType.None

    var displayName = ""
    var labelWithIcon: LabelWithIcon = LabelWithIcon()
    var pronouns = ""
    var color = ""
    var audioState = ParticipantAudioState.None
    var isSharing = false
    var signLanguageIndicator = SignLanguageIndicatorType.None
    var hideControlType = NameLabelHideControlType.AutoHide

    constructor()

    constructor(nameLabel: NameLabelControl) : this() {
        type = nameLabel.type
        with(nameLabel.nameLabels) {
            // The first DisplayName label wins; a missing label or null text leaves an empty
            // string.
            displayName = find { it.type == MediaNameLabelType.DisplayName }?.text.orEmpty()
            labelWithIcon = getLabelWithIcon(this)
            pronouns = find { it.type == MediaNameLabelType.Pronouns }?.text.orEmpty()
            color = nameLabel.color
        }
        with(nameLabel.indicators) {
            audioState = getAudioState(this)
            isSharing = hasIndicator(this, IndicatorType.Sharing)
            signLanguageIndicator = getSignLanguageIndicatorType(this)
        }
        hideControlType = getHideControlType(nameLabel)
    }

    /**
     * Takes the first label in list order whose type is SubTitle or Domain, so when both are
     * present the earlier one is used; when neither is, a fresh default LabelWithIcon is returned.
     */
    private fun getLabelWithIcon(names: List<MediaNameLabel>): LabelWithIcon = (names.find {
        it.type == MediaNameLabelType.SubTitle || it.type == MediaNameLabelType.Domain
    } as LabelWithIcon?) ?: LabelWithIcon()

    /**
     * Hidden indicators count as absent.
     */
    private fun hasIndicator(indicators: List<LabelIndicator>, type: IndicatorType): Boolean =
        indicators.find { it.type == type && !it.isHidden } != null

    // Falls back to NoAudio when no visible audio indicator is present
    private fun getAudioState(indicators: List<LabelIndicator>): ParticipantAudioState {
        val audioStateIndicator = setOf(
            IndicatorType.NoAudio,
            IndicatorType.AudioMuted,
            IndicatorType.AudioHardMuted,
            IndicatorType.AudioSpeaking
        )
        // Picks the first visible match in list order, not by any priority among the four types:
        // for [AudioSpeaking hidden, AudioMuted visible] the result comes from AudioMuted.
        val indicatorType = indicators.find { it.type.isOneOf(audioStateIndicator) && !it.isHidden }?.type
        return (indicatorType ?: IndicatorType.NoAudio).getAudioState()
    }

    private fun getSignLanguageIndicatorType(indicators: List<LabelIndicator>): SignLanguageIndicatorType = when {
        // Subscriber is checked first, so a label showing both sign language indicators reports
        // Subscriber.
        hasIndicator(indicators, IndicatorType.SignLanguageSubscriber) -> SignLanguageIndicatorType.Subscriber
        hasIndicator(indicators, IndicatorType.SignLanguageInterpreter) -> SignLanguageIndicatorType.Interpreter
        else -> SignLanguageIndicatorType.None
    }

    private fun getHideControlType(hideControl: AutoHideControl): NameLabelHideControlType = when {
        // isHidden overrides autoHide: a control that is hidden with autoHide true still yields
        // AlwaysHide.
        hideControl.isHidden -> NameLabelHideControlType.AlwaysHide
        hideControl.autoHide -> NameLabelHideControlType.AutoHide
        else -> NameLabelHideControlType.AlwaysVisible
    }

    /**
     * Combines the same five fields that equals compares, keeping equal objects on equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + labelWithIcon.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + hideControlType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) {
            return false
        }
        other as VideoNameLabelInfo
        return type == other.type && displayName == other.displayName &&
            labelWithIcon == other.labelWithIcon && color == other.color && hideControlType == other.hideControlType
    }
}
