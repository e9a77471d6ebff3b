/*
 * Hosts the intro navigation graph in a full-screen activity with no title and a hidden action
 * bar. onCreate inflates the layout, checks the banner, the nested nav host and the toolbar by
 * hand, builds the binding and sets it as content. It then takes the NavController from the
 * NavHostFragment, ties it to the action bar with appIntro as the top-level destination, and adds
 * a destination listener. navController and appBarConfiguration are lateinit and are set only on
 * that full path, which onSupportNavigateUp depends on.
 */
package com.pelvalix.guard.screenfilter.hidescreen

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import includes.ContentBannerBinding
import intro.IntroDestinationListener
import viewbindings.ActivityIntroScreenBinding

class IntroScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIntroScreenBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, which comes later in this
        // method; requesting it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar!!.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val root = layoutInflater.inflate(R.layout.activity_intro_screen, null, false)
        // The first missing required view is reported by its resource name.
        var missingId = R.id.banner
        val bannerView = ViewBindings.findChildViewById<View>(root, R.id.banner)
        if (bannerView != null) {
            // The nav host is looked up inside the banner view rather than the root, and its
            // absence throws straight away with its own id.
            val navHostView = ViewBindings.findChildViewById<FragmentContainerView>(bannerView, R.id.nav_host_fragment)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bannerView.resources.getResourceName(R.id.nav_host_fragment)
                )
            val banner = ContentBannerBinding(navHostView)
            val rootLayout = root as CoordinatorLayout
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
            if (toolbar != null) {
                binding = ActivityIntroScreenBinding(rootLayout, banner, toolbar, 2)
                setContentView(binding.root)

                // The fragment is found by the container view's id. If none is found, onCreate
                // returns without setting navController or appBarConfiguration.
                val navHostFragment = supportFragmentManager.findFragmentById(binding.banner.navHostFragment.id)
                        as NavHostFragment? ?: return


                navController = navHostFragment.navController
                // Because appIntro is a top-level destination, no Up arrow is shown there.
                appBarConfiguration = AppBarConfiguration.Builder(R.id.appIntro).build()
                setupActionBarWithNavController(navController, appBarConfiguration)

                navController.addOnDestinationChangedListener(IntroDestinationListener(this))
                return
            }
            // This is reached only when the banner was found but the toolbar is missing.
            missingId = R.id.toolbar
        }
        // missingId is R.id.banner when the banner is absent and R.id.toolbar otherwise.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when there is nothing to go up to, for example on appIntro, and
        // then the superclass handles it.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object {
        const val defaultFlags: Int = 0
    }
}
