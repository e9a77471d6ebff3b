package insets;

import android.view.Window;
import android.view.WindowInsetsController;

import statusbar.StatusBarAppearanceController;

/**
 * From API 30 the status bar's icons go through the window's insets controller. When the caller
 * sets window, its decor flags are kept in step, as the legacy controller sets them.
 */
public final class ModernInsetsController extends StatusBarAppearanceController {
  private final WindowInsetsController controller;
  public Window window;

  public ModernInsetsController(WindowInsetsController controller, InsetsHelper helper) {
    this.controller = controller;
  }

  @Override
  public void setLightStatusBars(boolean light) {
    if (window != null) {
      new LegacyInsetsController(window, null).setLightStatusBars(light);
    }
    controller.setSystemBarsAppearance(
        light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
  }
}
