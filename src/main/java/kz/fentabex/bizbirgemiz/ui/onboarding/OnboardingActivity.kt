/*
 * Hosts the onboarding navigation graph and chooses where the flow starts. The IS_LANG_SHOWED
 * extra picks the start screen: true starts at second_onboarding, while false or a missing extra
 * starts at first_onboarding. Activity results are passed on to the fragment currently shown in
 * the nav host.
 */
package kz.fentabex.bizbirgemiz.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.BaseActivity

class OnboardingActivity : BaseActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val navHostFragment = supportFragmentManager.primaryNavigationFragment
        // first() throws on an empty list, so this expects the nav host to hold at least one child
        // fragment whenever a result arrives.
        val fragment = navHostFragment?.childFragmentManager?.fragments?.first()
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_on_boarding_navhost_fragment) as NavHostFragment
        navHostFragment.navController.apply {
            val graph =
                this.navInflater.inflate(R.navigation.nav_onboarind_graph)
            // The start destination must be set on the inflated graph before the graph is assigned
            // below.
            graph.startDestination =
                if (intent.getBooleanExtra("IS_LANG_SHOWED", false)) R.id.second_onboarding else R.id.first_onboarding

            // Set the graph on the NavController
            this.graph = graph
        }
    }
}
