package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a child view by id, as the generated view bindings do. */
public final class ViewLookup {
  private ViewLookup() {
  }

  public static View findChildView(int id, View root) {
    return ViewBindings.findChildViewById(root, id);
  }
}
