package insets;

import android.view.View;

/** The view whose window the insets controllers act on. */
public final class InsetsHelper {
  public final View view;

  public InsetsHelper(View view) {
    this.view = view;
  }
}
