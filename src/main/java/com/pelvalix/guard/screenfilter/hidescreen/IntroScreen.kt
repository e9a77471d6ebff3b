/*
 * Shows the intro navigation graph in a full-screen activity with no title bar and a hidden action
 * bar. onCreate finds the NavHostFragment inside the banner layout and links its controller to the
 * action bar. It also hides the toolbar whenever appIntro becomes the current destination.
 */
package com.pelvalix.guard.screenfilter.hidescreen

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import viewbindings.ActivityIntroScreenBinding

class IntroScreen : AppCompatActivity() {
    private lateinit var binding: ActivityIntroScreenBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must be called before setContentView, so it comes before the layout
        // is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Throws if the theme supplies no support action bar.
        supportActionBar!!.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityIntroScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.banner.navHostFragment.id) as NavHostFragment?
                ?: return
        navController = navHostFragment.navController
        // Marking appIntro as a top-level destination means no Up arrow is shown there.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.appIntro))
        setupActionBarWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.appIntro) {
                // This flag is added here only, so it stays on the window after leaving appIntro.
                window
                    .addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                binding.toolbar.visibility = View.GONE
            }
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        // Uses the activity's default Up handling when the controller cannot navigate up.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
