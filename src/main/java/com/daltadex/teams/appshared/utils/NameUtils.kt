package com.daltadex.teams.appshared.utils

/**
 * Helpers for splitting display names into first and last name parts.
 */
object NameUtils {

    fun getLastName(name: String): String {
        if (name.isEmpty()) return ""

        return if (isLastNameFirstFormat(name)) {
            splitLastNameFirstFormat(name)[0].trim()
        } else {
            // A single word gives no last name, because it is kept as the first name.
            getShortName(name).split(" ")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
                .let { if (it.size > 1) it[it.lastIndex] else "" }
        }
    }

    fun getFirstNameLastInitial(name: String): String {
        if (name.isEmpty()) return ""

        val fullName = if (isLastNameFirstFormat(name)) {
            getFullNameIfLastFirstFormat(name)
        } else {
            name
        }
        val firstName = getFirstName(fullName)
        val lastInitial = getLastName(fullName).takeIf { it.isNotEmptyOrBlank() }?.get(0) ?: '\u0000'

        return when {
            firstName.isNotEmpty() && lastInitial != '\u0000' -> "$firstName $lastInitial."
            firstName.isNotEmpty() && lastInitial == '\u0000' -> firstName
            firstName.isEmpty() && lastInitial != '\u0000' -> "$lastInitial."
            else -> ""
        }
    }

    private fun getShortName(name: String?): String = name?.trim { it <= ' ' }?.run {
        // Cuts at the first " -X", else " -T", else " (", so "Ann Lee (Guest)" becomes "Ann Lee".
        // A missing marker or one at index 0 leaves the name whole.
        val prefixIdx = indexOf(" -X")
            .takeIf { it > 0 } ?: indexOf(" -T")
            .takeIf { it > 0 } ?: indexOf(" (")
            .takeIf { it > 0 }
        prefixIdx?.let {
            substring(0, it)
        } ?: this
    } ?: ""

    fun getFirstName(name: String?): String {
        if (name == null || name.isEmpty()) return ""

        return if (isLastNameFirstFormat(name)) {
            return splitLastNameFirstFormat(name)[1].trim()
        } else {
            val trimmedName = name.trim { it <= ' ' }
            // With more than one word, the first name is the first word before a space
            trimmedName.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray().let {
                if (it.size > 1) it[0] else getShortName(trimmedName)
            }
        }
    }

    private fun isLastNameFirstFormat(name: String): Boolean {
        // Any comma means "Last, First", so the text before the first comma is taken as the last
        // name.
        return name.contains(",")
    }

    private fun splitLastNameFirstFormat(name: String): List<String> {
        return name.trim().split(",")
    }

    /**
     * Converts the LastName, FirstName format to FirstName LastName format
     *
     * @param displayName
     * @return Full name after formatting. Returns the passed name if the format is not of the type lastname, firstname
     */
    fun getFullNameIfLastFirstFormat(displayName: String): String {
        return splitLastNameFirstFormat(displayName).run {
            // With more than one comma only the first two parts are used, so "A, B, C" becomes "B
            // A".
            if (size >= 2) {
                "${this[1].trim()} ${this[0].trim()}"
            } else {
                displayName
            }
        }
    }

    /**
     * @return Domain of the specified email or null.
     */
    fun getDomainFromEmail(email: String?): String? =
        email?.let { email.indexOf('@') + 1 }?.takeIf { it != 0 && it < email.orEmpty().length }
            ?.let { email?.substring(it) }
}
