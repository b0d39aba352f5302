package kz.fentabex.bizbirgemiz.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.fentabex.bizbirgemiz.core.BaseActivity
import kz.fentabex.bizbirgemiz.update.UpdateChecker

/**
 * A new checker is built on every resume, so the update check runs again each time the
 * activity returns to the foreground.
 */
class LauncherActivity: BaseActivity() {

    private lateinit var updateChecker: UpdateChecker

    override fun onResume() {
        super.onResume()
        updateChecker = UpdateChecker(this)
        lifecycleScope.launch {
            updateChecker.checkForUpdate()
        }
    }
}
