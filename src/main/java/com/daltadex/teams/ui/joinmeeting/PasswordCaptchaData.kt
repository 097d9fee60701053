/*
 * Groups the four arguments of a password or captcha prompt into one value so a single event can
 * carry them to the screen.
 */
package com.daltadex.teams.ui.joinmeeting

import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct

data class PasswordCaptchaData(
    val requestParam: RequestJoinMeetingStruct,
    val initialType: MeetingInfoInitialType,
    val param: MeetingInfoInputParam,
    val captchaInfo: MeetingInfoCaptchaInfo
)
