package com.daltadex.teams.appshared.utils

import android.content.Context
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale

object LanguageUtils {
    fun installLanguage(languageCode: String, context: Context, loggingTag: String = "WebexTeams") {
        // Check if a new language needs to be installed
        TeamsLogger.debug(loggingTag, "Checking if language needs to be installed. Application language: ${osLanguage.split("-")[0]}, Preferred language: $languageCode")
        // Only the part before the first "-" is compared, so "en-US" against "en" counts as equal;
        // a mismatch is only logged.
        if (osLanguage.split("-")[0] != languageCode) {
            TeamsLogger.info(loggingTag, "New language needs to be installed. Application language: ${osLanguage.split("-")[0]}, Preferred language: $languageCode")
        }
    }

    fun logLocaleInfo(locale: Locale, prefix: String, loggingTag: String = "WebexTeams") {
        TeamsLogger.debug(loggingTag, "$prefix locale language: ${locale.language}")
        TeamsLogger.debug(loggingTag, "$prefix locale country: ${locale.country}")
        TeamsLogger.debug(loggingTag, "$prefix locale: $locale")
    }
}

/** The language of the device (not the app's own locale), as a BCP 47 tag such as "en-US"; read anew each time. */
val osLanguage: String
    get() = android.content.res.Resources.getSystem().configuration.locales[0].toLanguageTag()
