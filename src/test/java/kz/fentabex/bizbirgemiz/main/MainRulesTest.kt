/*
 * Checks the rules behind the main screen's risk card by calling the formatter functions and the
 * TracingViewModel directly, with no screen launched. Robolectric runs the tests so that string
 * and plural resources resolve as they do in the app. Each case compares a result with a fixed
 * code, a visibility constant or a resource text.
 */
package kz.fentabex.bizbirgemiz.main

import android.view.View
import kz.fentabex.bizbirgemiz.AppHost
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel
import kz.fentabex.bizbirgemiz.util.formatter.formatRiskContact
import kz.fentabex.bizbirgemiz.util.formatter.formatTimeFetched
import kz.fentabex.bizbirgemiz.util.formatter.isLowRiskVisible
import kz.fentabex.bizbirgemiz.util.formatter.isUnknownRiskRowVisible
import kz.fentabex.bizbirgemiz.util.formatter.tracingStatusHelper
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The rules the main screen and the risk card rest on. */
@RunWith(RobolectricTestRunner::class)
class MainRulesTest {

    /**
     * Read through a getter on each use, so it always takes the application that Robolectric built
     * for the running test.
     */
    private val res get() = RuntimeEnvironment.getApplication().resources

    @Before
    fun setUp() = AppHost.setUp()

    @Test
    fun statusPutsDeviceSwitchesBeforeLogging() {
        // The five cases fix a precedence among the four flags. A false last flag gives 4 even
        // when the first flag is also false, and all flags false give 2, so a code is not simply
        // the position of the first false flag.
        assertEquals(0, tracingStatusHelper(true, true, true, true))
        assertEquals(1, tracingStatusHelper(false, true, true, true))
        assertEquals(2, tracingStatusHelper(false, false, false, false))
        assertEquals(3, tracingStatusHelper(true, true, false, false))
        assertEquals(4, tracingStatusHelper(false, true, true, false))
    }

    @Test
    fun riskLevelTwoIsLowThreeHighAnyOtherUnknown() {
        assertEquals(View.VISIBLE, isLowRiskVisible(2))
        // Only level 2 shows the low-risk row; level 3, values outside the known levels and null
        // all hide it.
        for (level in listOf(3, 0, 1, 5, null)) assertEquals(View.GONE, isLowRiskVisible(level))
        for (level in listOf(2, 3)) assertEquals(View.GONE, isUnknownRiskRowVisible(level))
        // The unknown row is the complement of levels 2 and 3, so null and 4 both count as
        // unknown.
        for (level in listOf(0, 1, 4, 5, null)) assertEquals(View.VISIBLE, isUnknownRiskRowVisible(level))
    }

    @Test
    fun activeTracingDaysAreWholeDaysCappedAtRetention() {
        val preferences = SecurityHelper.getGlobalEncryptedSharedPreferencesInstance()
        val viewModel = TracingViewModel()
        fun daysFor(activation: Long?): Long? {
            // commit() writes synchronously, so refreshRiskLevel reads the value just set. A null
            // activation removes the key, which covers the never-activated case.
            preferences.edit().apply {
                if (activation == null) remove("preference_initial_tracing_activation_time")
                else putLong("preference_initial_tracing_activation_time", activation)
            }.commit()
            viewModel.refreshRiskLevel()
            return viewModel.activeTracingDaysInRetentionPeriod.value
        }
        val now = System.currentTimeMillis()
        assertEquals(0L, daysFor(null))
        // Three days and five hours truncate to 3 whole days.
        assertEquals(3L, daysFor(now - TimeUnit.HOURS.toMillis(3 * 24 + 5)))
        // Twenty days are capped at 14.
        assertEquals(14L, daysFor(now - TimeUnit.DAYS.toMillis(20)))
        // An activation time in the future gives 0, not a negative count.
        assertEquals(0L, daysFor(now + TimeUnit.DAYS.toMillis(2)))
    }

    @Test
    fun riskContactAndFetchTimeTexts() {
        // With level 0 both texts are empty, whatever the other arguments are.
        assertEquals("", formatRiskContact(0, 2))
        assertEquals(res.getString(R.string.risk_card_body_contact_none), formatRiskContact(2, null))
        assertEquals(res.getQuantityString(R.plurals.risk_card_body_contact_value, 2, 2), formatRiskContact(3, 2))

        // Calendar.set leaves the current seconds in place. The expected text shows only
        // day.month.year hour:minute, so the seconds do not matter, and both sides use the default
        // time zone.
        val date = Calendar.getInstance().apply { set(2020, Calendar.AUGUST, 5, 9, 7) }.time
        assertEquals("", formatTimeFetched(0, 0, date))
        assertEquals(res.getString(R.string.risk_card_body_not_updated), formatTimeFetched(3, null, null))
        assertEquals(res.getString(R.string.risk_card_body_time_fetched, "05.08.2020 09:07"), formatTimeFetched(0, 2, date))
    }
}
