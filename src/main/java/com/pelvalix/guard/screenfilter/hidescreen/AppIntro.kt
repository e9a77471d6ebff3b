package com.pelvalix.guard.screenfilter.hidescreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.W_2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.zipoapps.ads.banner.PhShimmerBannerAdView
import com.zipoapps.premiumhelper.PremiumHelper
import clicks.IndexedClickListener
import handlers.IndexedClickHandler
import tabconfig.IndexedTabStrategy
import views.ViewLookup

class AppIntro : Fragment() {
    private var binding: W_2? = null

    /**
     * Starts MainActivity, then finishes the host activity so Back does not return to the intro.
     */
    fun completeIntro() {
        val instance = PremiumHelper.getInstance()
        instance.i_3.o(true, "intro_complete")
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root must be a LinearLayout; the cast further down throws ClassCastException
        // otherwise.
        val root = inflater.inflate(R.layout.fragment_app_intro, container, false)
        // Each required view is checked in turn; the first missing one is reported by its resource name.
        var missingId = R.id.action_button
        val actionButton = ViewLookup.findChildView(R.id.action_button, root) as Button?
        if (actionButton != null) {
            missingId = R.id.skipText
            val skipText = ViewLookup.findChildView(R.id.skipText, root) as TextView?
            if (skipText != null) {
                missingId = R.id.banner_ad_section
                // The ad sections and banner view are only checked for presence and are not kept
                // in the binding.
                if ((ViewLookup.findChildView(R.id.banner_ad_section, root) as ConstraintLayout?) != null) {
                    missingId = R.id.native_ad_section
                    if ((ViewLookup.findChildView(R.id.native_ad_section, root) as ConstraintLayout?) != null) {
                        val root2: LinearLayout = root as LinearLayout
                        missingId = R.id.ad_shimmerView
                        val shimmerLayout = ViewLookup.findChildView(R.id.ad_shimmerView, root) as FrameLayout?
                        if (shimmerLayout != null) {
                            missingId = R.id.banner_ad_view
                            if ((ViewLookup.findChildView(R.id.banner_ad_view, root) as PhShimmerBannerAdView?) != null) {
                                missingId = R.id.tabLayout
                                val tabLayout = ViewLookup.findChildView(R.id.tabLayout, root) as TabLayout?
                                if (tabLayout != null) {
                                    missingId = R.id.viewPager
                                    val viewPager = ViewLookup.findChildView(R.id.viewPager, root) as ViewPager2?
                                    if (viewPager != null) {
                                        val binding2 = W_2(root2, actionButton, skipText, shimmerLayout, tabLayout, viewPager)
                                        this.binding = binding2
                                        return root2
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names that view.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops it holding views past the view lifecycle; any later binding!!
        // access throws.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        (binding.f as ViewPager2).adapter = AppIntroViewPager2Adapter()

        val binding2 = this.binding!!
        val binding3 = this.binding!!
        // The tab strategy and the click handlers below take fixed indices, passed on unchanged.
        val mediator = IndexedTabStrategy(0)
        val tabLayout = binding2.e as TabLayout
        val viewPager2 = binding3.f as ViewPager2
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, mediator)
        tabLayoutMediator.attach()
        val binding4 = this.binding!!
        // The binding is read when a page is selected, not when the callback is created.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page index 2 shows the get_started label; every other page shows next_step.
                if (position == 2) {
                    val binding5 = this@AppIntro.binding!!
                    (binding5.b as Button).text = this@AppIntro.getString(R.string.get_started)
                    val binding6 = this@AppIntro.binding!!
                    (binding6.b as Button).contentDescription = this@AppIntro.getString(R.string.get_started)
                } else {
                    val binding5 = this@AppIntro.binding!!
                    (binding5.b as Button).text = this@AppIntro.getString(R.string.next_step)
                    val binding6 = this@AppIntro.binding!!
                    (binding6.b as Button).contentDescription = this@AppIntro.getString(R.string.next_step)
                }
            }
        }
        (binding4.f as ViewPager2).registerOnPageChangeCallback(callback)
        val binding7 = this.binding!!
        (binding7.c as TextView).setOnClickListener(IndexedClickHandler(this, 6))
        val binding8 = this.binding!!
        (binding8.b as Button).setOnClickListener(IndexedClickListener(this, 7))

    }

}
