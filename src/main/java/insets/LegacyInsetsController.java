package insets;

import android.view.View;
import android.view.Window;

import statusbar.StatusBarAppearanceController;

/** Before API 30 the status bar's icons follow the decor view's system UI flags. */
public final class LegacyInsetsController extends StatusBarAppearanceController {
  private final Window window;

  public LegacyInsetsController(Window window, InsetsHelper helper) {
    this.window = window;
  }

  @Override
  public void setLightStatusBars(boolean light) {
    View decor = window.getDecorView();
    int flags = decor.getSystemUiVisibility();
    decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }
}
