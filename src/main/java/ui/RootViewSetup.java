package ui;

import android.view.View;

import java.util.Objects;

/** Checks the binding's root before it becomes the content view. */
public final class RootViewSetup {
  private RootViewSetup() {
  }

  public static void configure(View root) {
    Objects.requireNonNull(root, "getRoot(...)");
  }
}
