package com.daltadex.teams.appshared.utils

import android.util.Patterns
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.regex.Pattern

object Strings {
    fun isEmailAddress(email: String?): Boolean {
        if (email == null) return false
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun sha256(base: String): String {
        // Output is 64 lowercase hex chars; checked exceptions are rethrown unchecked.
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash: ByteArray = digest.digest(base.toByteArray(Charset.forName("UTF-8")))
            return hexify(hash)
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }
    }

    private fun hexify(hash: ByteArray): String {
        val builder = StringBuilder()
        for (b in hash) {
            // A negative byte sign-extends, e.g. -16 gives "fffffff0", so only the last two digits
            // are kept; 10 gives "a" and is padded to "0a".
            val hexString = Integer.toHexString(b.toInt())
            when {
                hexString.length == 1 -> {
                    builder.append('0')
                    builder.append(hexString[hexString.length - 1])
                }
                else -> {
                    builder.append(hexString.substring(hexString.length - 2))
                }
            }
        }

        return builder.toString()
    }

    @JvmStatic
    fun isValidSipUri(sipUri: String): Boolean {
        if (sipUri.isEmpty()) {
            return false
        }

        var count = 0
        var index = 0
        // Exactly one '@' is required, so the split below yields user and host; an empty host then
        // fails the length check.
        while (sipUri.indexOf('@', index).also { index = it } != -1) {
            count++
            index++
        }

        if (count != 1) {
            return false
        }

        val parts = sipUri.split("@").toTypedArray()
        if (parts.size != 2) {
            return false
        }

        val user = parts[0] // the user part of the sip uri
        val host = parts[1] // the host part of the sip uri
        // User part: at most 47 chars, each a letter, digit or one of the listed punctuation
        // marks.
        if (user.length > 47) {
            return false
        }
        for (ch in user.toCharArray()) {
            if (!(Character.isLetterOrDigit(ch)) && !("!$%&*_+~-=?\\`,./'".indexOf(ch) != -1)) {
                return false
            }
        }

        // the host part of the sip uri must have at least two characters
        if (host.length < 2) {
            return false
        }

        // the host part must not be prefixed or suffixed with the hyphen
        if (host.startsWith("-") || host.endsWith("-")) {
            return false
        }

        // the host part must not start with a period
        if (host.startsWith(".")) {
            return false
        }

        // the host part may only contain letters, digits, hyphens and periods, with no consecutive periods
        for (i in host.indices) {
            val ch = host[i]
            if (!(Character.isLetterOrDigit(ch)) && !("-.".indexOf(ch) != -1)) {
                return false
            }
            if (ch == '.') {
                if (i + 1 < host.length && host[i + 1] == '.') return false
            }
        }

        return true
    }

    fun isPhoneNumber(number: String): Boolean {
        return Patterns.PHONE.matcher(number).matches()
    }

    fun empty(): String {
        return ""
    }

    fun orEmpty(s: String?): String {
        return s ?: empty()
    }

    fun emoJiFromUnicode(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    fun emoJiFromUnicode(unicode: Int, modifier: Int): String {
        // Concatenates two code points, e.g. a base emoji followed by a modifier; an invalid code
        // point throws IllegalArgumentException.
        return String(Character.toChars(unicode) + Character.toChars(modifier))
    }

    fun hideString(str: String): String {
        // Keeps up to two leading chars plus the length, e.g. "secret" becomes "se***(6)".
        if (str.isEmptyOrBlank()) return empty()
        val sb = StringBuilder()
        if (str.length == 1) {
            sb.append(str[0])
        } else {
            sb.append(str.subSequence(0, 2))
        }
        sb.append("***(${str.length})")

        return sb.toString()
    }

    /**
     * Replaces all non-space characters in a string to support PII requirements.
     */
    fun sanitizeName(str: String?, replacement: String = "*"): String = str?.replace("\\S".toRegex(), replacement) ?: empty()

    /**
     * Runs the sanitizePIIHelper function against the email and phone regex's.
     */
    fun sanitizePII(str: String): String {
        // Emails are masked before phone numbers, so the phone pass sees '*' where each email was.
        return sanitizePIIHelper(Patterns.EMAIL_ADDRESS, str, "*")
                .let { sanitizePIIHelper(Patterns.PHONE, it, "x") }
    }

    /**
     * Matches logic using precompiled regex patterns and replaces any characters captured.
     * Will not replace leading or trailing whitespace.
     */
    private fun sanitizePIIHelper(p: Pattern, s: String, r: String): String {
        return with(p.matcher(s)) {
            when {
                // matches prevents this from returning true if there's leading/trailing whitespace
                matches() -> replaceAll(r.repeat(s.length))
                else -> {
                    var output = s
                    while (find()) {
                        // Each replacement has the match's length, so offsets found in s stay
                        // valid in output.
                        output = output.replaceRange(start(), end(), r.repeat(end() - start()))
                    }
                    output
                }
            }
        }
    }
}
