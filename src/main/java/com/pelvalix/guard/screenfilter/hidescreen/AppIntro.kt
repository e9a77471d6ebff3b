/*
 * Shows the onboarding pages as a fragment: it inflates the intro layout, checks each required
 * child view by hand and keeps the found views in a binding. onViewCreated then sets up the pager,
 * its tab strip, a page callback that relabels the action button, and click handlers for the skip
 * text and action button. The binding exists only between onCreateView and onDestroyView, and
 * every use of it in onViewCreated and the page callback depends on that window. completeIntro
 * records a flag through PremiumHelper, opens MainActivity and closes the host activity.
 */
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
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvalix.guard.screenfilter.hidescreen.databinding.FragmentAppIntroBinding
import com.google.android.material.tabs.TabLayout
import com.zipoapps.ads.banner.PhShimmerBannerAdView
import com.zipoapps.premiumhelper.PremiumHelper
import clicks.IndexedClickListener
import handlers.IndexedClickHandler
import tabconfig.IndexedTabStrategy

class AppIntro : Fragment() {
    private var binding: FragmentAppIntroBinding? = null

    /**
     * MainActivity is started before finish() so that the launch comes from a live activity;
     * requireActivity throws IllegalStateException if this fragment is no longer attached.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val root = inflater.inflate(R.layout.fragment_app_intro, container, false)
        // Each required view is checked in turn; the first missing one is reported by its resource name.
        var missingId = R.id.action_button
        val actionButton = ViewBindings.findChildViewById<Button>(root, R.id.action_button)
        if (actionButton != null) {
            missingId = R.id.skipText
            val skipText = ViewBindings.findChildViewById<TextView>(root, R.id.skipText)
            if (skipText != null) {
                // The two ad sections must be present, but neither is kept in the binding.
                missingId = R.id.banner_ad_section
                if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.banner_ad_section) != null) {
                    missingId = R.id.native_ad_section
                    if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.native_ad_section) != null) {
                        // This cast throws ClassCastException if the layout's root is not a
                        // LinearLayout, so the layout must keep that root type.
                        val root2: LinearLayout = root as LinearLayout
                        missingId = R.id.ad_shimmerView
                        val shimmerLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.ad_shimmerView)
                        if (shimmerLayout != null) {
                            missingId = R.id.banner_ad_view
                            if (ViewBindings.findChildViewById<PhShimmerBannerAdView>(root, R.id.banner_ad_view) != null) {
                                missingId = R.id.tabLayout
                                val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.tabLayout)
                                if (tabLayout != null) {
                                    missingId = R.id.viewPager
                                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
                                    if (viewPager != null) {
                                        // The binding is set only after every lookup has
                                        // succeeded, so it is never left partly filled.
                                        this.binding = FragmentAppIntroBinding(root2, actionButton, skipText, shimmerLayout, tabLayout, viewPager)
                                        return root2
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and missingId still holds that view's
        // id. For example, if the tab strip is absent, the message names R.id.tabLayout.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy; any later binding!! access
        // throws NullPointerException.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion holds because onCreateView either set the binding or threw.
        this.binding!!.viewPager.adapter = AppIntroViewPager2Adapter()

        val mediator = IndexedTabStrategy(0)
        val tabLayoutMediator = TabLayoutMediator(this.binding!!.tabLayout, this.binding!!.viewPager, mediator)
        // attach() links the tab strip to the pager and builds one tab per adapter item through
        // the given strategy.
        tabLayoutMediator.attach()
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page index 2 shows get_started and pages 0 and 1 show next_step. The content
                // description is given the same text so screen readers announce the current label.
                if (position == 2) {
                    this@AppIntro.binding!!.actionButton.text = this@AppIntro.getString(R.string.get_started)
                    this@AppIntro.binding!!.actionButton.contentDescription = this@AppIntro.getString(R.string.get_started)
                } else {
                    this@AppIntro.binding!!.actionButton.text = this@AppIntro.getString(R.string.next_step)
                    this@AppIntro.binding!!.actionButton.contentDescription = this@AppIntro.getString(R.string.next_step)
                }
            }
        }
        // The callback fires on each page selection, so the label follows swipes as well as tab
        // taps.
        this.binding!!.viewPager.registerOnPageChangeCallback(callback)
        this.binding!!.skipText.setOnClickListener(IndexedClickHandler(this, 6))
        this.binding!!.actionButton.setOnClickListener(IndexedClickListener(this, 7))

    }

}
