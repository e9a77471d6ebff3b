/*
 * Keeps the fragment it is built with and calls its completeIntro on every click, so the intro
 * ends from whatever page is showing.
 */
package handlers;

import android.view.View;

import com.pelvalix.guard.screenfilter.hidescreen.AppIntro;

/** Skip on the intro: completes it. */
public final class IndexedClickHandler implements View.OnClickListener {
  private final AppIntro fragment;

  public IndexedClickHandler(AppIntro fragment, int index) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.completeIntro();
  }
}
