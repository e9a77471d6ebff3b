/*
 * Holds the inflated intro page binding so the adapter can set its views directly.
 */
package com.pelvalix.guard.screenfilter.hidescreen

import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.guard.screenfilter.hidescreen.databinding.IntroAppDesignBinding

class PagerVH2(val bindingDesign: IntroAppDesignBinding) : RecyclerView.ViewHolder(
    bindingDesign.root
)
