/*
 * Enumerates eight fixed UI states: one unpaired, five paired and two submitted.
 */
package kz.fentabex.bizbirgemiz.util

enum class DeviceUIState {
    UNPAIRED, PAIRED_NO_RESULT, PAIRED_POSITIVE, PAIRED_POSITIVE_TELETAN, PAIRED_NEGATIVE, PAIRED_ERROR, SUBMITTED_INITIAL, SUBMITTED_FINAL
}
