package clicks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvalix.guard.screenfilter.hidescreen.AppIntro;
import com.pelvalix.guard.screenfilter.hidescreen.R;

/** Next on the intro: moves to the next page, and on the last page completes the intro. */
public final class IndexedClickListener implements View.OnClickListener {
  private final AppIntro fragment;

  public IndexedClickListener(AppIntro fragment, int index) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ViewPager2 pager = fragment.requireView().findViewById(R.id.viewPager);
    int next = pager.getCurrentItem() + 1;
    if (next < pager.getAdapter().getItemCount()) {
      pager.setCurrentItem(next);
    } else {
      fragment.completeIntro();
    }
  }
}
