/*
 * Decides whether a translation setting has a language chosen. A null or empty title, or a title
 * equal to the localized no-language-selected string, means none is chosen; hasLanguageSelected is
 * the negation.
 */
@file:JvmName("TranslationExtensionsKt")

package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import com.daltadex.scf.commonhead.models.TranslationSetting
import com.daltadex.teams.wrapper.R

fun TranslationSetting.isLanguageNotSelected(context: Context) = currentLanguageTitle.isNullOrEmpty() ||
        currentLanguageTitle == context.getString(R.string.LS_TranslationLanguageNoLanguageSelected)

fun TranslationSetting.hasLanguageSelected(context: Context) = !isLanguageNotSelected(context)
