/*
 * Maps each keypad key to a numeric key code, a raw sound resource and the id of its button view.
 * The lookup by view id scans the entries in order and returns the first match.
 */
package com.daltadex.teams.ringtone

import androidx.annotation.IdRes
import androidx.annotation.RawRes
import com.daltadex.teams.R

enum class KeypadTone(val key: Int, @RawRes val soundRes: Int, @IdRes val viewId: Int) {
    /* digit 0 */
    KEYPAD_0(0, R.raw.keypad_digit_0, R.id.n0),
    /* digit 1 */
    KEYPAD_1(1, R.raw.keypad_digit_1, R.id.n1),
    /* digit 2 */
    KEYPAD_2(2, R.raw.keypad_digit_2, R.id.n2),
    /* digit 3 */
    KEYPAD_3(3, R.raw.keypad_digit_3, R.id.n3),
    /* digit 4 */
    KEYPAD_4(4, R.raw.keypad_digit_4, R.id.n4),
    /* digit 5 */
    KEYPAD_5(5, R.raw.keypad_digit_5, R.id.n5),
    /* digit 6 */
    KEYPAD_6(6, R.raw.keypad_digit_6, R.id.n6),
    /* digit 7 */
    KEYPAD_7(7, R.raw.keypad_digit_7, R.id.n7),
    /* digit 8 */
    KEYPAD_8(8, R.raw.keypad_digit_8, R.id.n8),
    /* digit 9 */
    KEYPAD_9(9, R.raw.keypad_digit_9, R.id.n9),
    /* '*' */
    KEYPAD_ASTERISK(10, R.raw.keypad_digit_asterisk, R.id.star),
    /* '#' */
    KEYPAD_HASH(11, R.raw.keypad_digit_hash, R.id.pound);

    companion object {
        fun getKeypadToneByViewId(@IdRes viewId: Int): KeypadTone {
            // An unknown view id falls back to KEYPAD_0, so the caller always gets a tone, the
            // digit-0 one, rather than null.
            return values().firstOrNull { it.viewId == viewId } ?: KEYPAD_0
        }
    }
}
