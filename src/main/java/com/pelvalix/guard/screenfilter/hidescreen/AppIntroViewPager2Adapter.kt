/*
 * Supplies three fixed intro pages to a RecyclerView-based pager. Every page inflates the same
 * IntroAppDesignBinding layout, wrapped in PagerVH2. onBindViewHolder then fills in the title,
 * description and image for that position.
 */
package com.pelvalix.guard.screenfilter.hidescreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.guard.screenfilter.hidescreen.databinding.IntroAppDesignBinding

class AppIntroViewPager2Adapter() : RecyclerView.Adapter<PagerVH2>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH2 {
        val binding =
            IntroAppDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagerVH2(binding)
    }

    override fun onBindViewHolder(holder: PagerVH2, position: Int) {
        val itemView = holder.itemView
        // Each branch sets all three views, so a recycled holder never keeps text or an image from
        // an earlier page.
        if (position == 0) {
            holder.bindingDesign.introTitle.setText(itemView.context.getString(R.string.intro_title_1))
            holder.bindingDesign.introDescription.setText(itemView.context.getString(R.string.intro_description_1))
            holder.bindingDesign.introImage.setImageResource(R.drawable.intro1)
        }
        if (position == 1) {
            holder.bindingDesign.introTitle.setText(itemView.context.getString(R.string.intro_title_2))
            holder.bindingDesign.introDescription.setText(itemView.context.getString(R.string.intro_description_2))
            holder.bindingDesign.introImage.setImageResource(R.drawable.intro2)
        }
        if (position == 2) {
            holder.bindingDesign.introTitle.setText(itemView.context.getString(R.string.intro_title_3))
            holder.bindingDesign.introDescription.setText(itemView.context.getString(R.string.intro_description_3))
            holder.bindingDesign.introImage.setImageResource(R.drawable.intro3)
        }
    }

    override fun getItemCount(): Int {
        // Must match the position branches in onBindViewHolder; positions 0, 1 and 2 are the only
        // ones bound.
        return 3
    }

}
