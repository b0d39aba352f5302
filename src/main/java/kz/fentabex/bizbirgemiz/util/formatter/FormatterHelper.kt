/*
 * Pure helpers that turn tracing and risk values into a status code, view visibility and card
 * texts. The text helpers read strings through Res.context, so they follow the language of the
 * context set there and need it assigned first. All of them accept null levels and counts.
 */
package kz.fentabex.bizbirgemiz.util.formatter

import android.view.View

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.util.Res

/**
 * Stored risk levels: 2 is low risk, 3 is high (increased) risk, any other value or null is unknown.
 */
const val RISK_LEVEL_LOW = 2
const val RISK_LEVEL_HIGH = 3

/**
 * Tracing status shown on the main screen: 0 active, 1 logging off, 2 bluetooth off, 3 no internet,
 * 4 location off. The device switches come first, so a tracing API that is still on while
 * Bluetooth is off reads as "bluetooth off" and the switch shows off; logging off is reported only
 * when the device is ready.
 */
fun tracingStatusHelper(tracing: Boolean, bluetooth: Boolean, connection: Boolean, location: Boolean): Int =
    when {
        // Example: tracing off, Bluetooth on, no connection and location on gives 3. Tracing off
        // is reported only once all three switches are on.
        !bluetooth -> 2
        !connection -> 3
        !location -> 4
        !tracing -> 1
        else -> 0
    }

/**
 * View.VISIBLE for true, View.GONE for false.
 */
fun formatVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

/**
 * The low risk card shows only for risk level 2.
 */
fun isLowRiskVisible(riskLevel: Int?): Int = formatVisibility(riskLevel == RISK_LEVEL_LOW)

/**
 * The unknown risk card shows for every level that is neither low nor high, null included.
 */
fun isUnknownRiskRowVisible(riskLevel: Int?): Int =
    formatVisibility(riskLevel != RISK_LEVEL_LOW && riskLevel != RISK_LEVEL_HIGH)

/**
 * "N risk contacts" for a known risk level (a missing count counts as 0); empty for unknown risk.
 */
fun formatRiskContact(riskLevel: Int?, matchedKeyCount: Int?): String {
    if (riskLevel != RISK_LEVEL_LOW && riskLevel != RISK_LEVEL_HIGH) {
        return ""
    }
    val count = matchedKeyCount ?: 0
    val resources = Res.context.resources
    // Zero has its own text. Any other count picks the plural form by its value and is also
    // inserted, so 3 gives the form for 3 with 3 filled in.
    return if (count == 0) {
        resources.getString(R.string.risk_card_body_contact_none)
    } else {
        resources.getQuantityString(R.plurals.risk_card_body_contact_value, count, count)
    }
}

/**
 * "Updated: <date>" when the risk is known, or when it is unknown now but the last successful
 * calculation (score) was low or high, so that the date tells how old that result is. Without a
 * fetch date the text says it was never updated; otherwise empty.
 */
fun formatTimeFetched(riskLevel: Int?, score: Int?, date: Date?): String {
    val known = riskLevel == RISK_LEVEL_LOW || riskLevel == RISK_LEVEL_HIGH
    val calculatedBefore = score == RISK_LEVEL_LOW || score == RISK_LEVEL_HIGH
    // Example: riskLevel 0, score 3 and no date gives the never-updated text. riskLevel 0 with
    // score 0 gives an empty text whatever the date.
    if (!known && !calculatedBefore) {
        return ""
    }
    val resources = Res.context.resources
    if (date == null) {
        return resources.getString(R.string.risk_card_body_not_updated)
    }
    // Digits only, so the pattern reads the same in every language.
    val format = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT)
    return resources.getString(R.string.risk_card_body_time_fetched, format.format(date))
}
