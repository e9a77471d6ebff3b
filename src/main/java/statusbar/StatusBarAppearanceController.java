package statusbar;

/** Sets the status bar's icons light or dark. */
public abstract class StatusBarAppearanceController {
  /** True gives dark icons for a light status bar, false light icons for a dark one. */
  public abstract void setLightStatusBars(boolean light);
}
