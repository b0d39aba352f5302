/*
 * Inflates the activity layout, whose nav host fragment holds the navigation graph, and passes
 * activity results on to the fragment that host currently shows. BaseActivity's onCreate runs
 * before the layout is set.
 */
package kz.fentabex.bizbirgemiz

import android.content.Intent
import android.os.Bundle
import kz.fentabex.bizbirgemiz.core.BaseActivity

/**
 * Hosts the main navigation graph, which starts at the main screen.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /**
     * Results of the exposure notification API's resolutions reach the activity, so they are
     * passed on to the fragment the nav host shows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // If the host or its primary fragment is missing, the null checks drop the result;
        // fragments further back in the stack never see it.
        navHost?.childFragmentManager?.primaryNavigationFragment
            ?.onActivityResult(requestCode, resultCode, data)
    }
}
