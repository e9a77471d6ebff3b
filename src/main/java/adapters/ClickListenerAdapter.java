package adapters;

import android.view.View;
import android.view.WindowManager;

import com.pelvalix.guard.screenfilter.hidescreen.myService;

/**
 * restore_button folds the controls back, the reverse of the expand button: the controls and the
 * bottom panel hide, the expand button shows, and touches pass through the overlay again.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
  private final myService service;

  public ClickListenerAdapter(myService service, int index) {
    this.service = service;
  }

  @Override
  public void onClick(View view) {
    service.controlsLayout.setVisibility(View.GONE);
    service.bottomPanel.setVisibility(View.GONE);
    service.expandButton.setVisibility(View.VISIBLE);
    WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.overlayRoot.getLayoutParams();
    params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    service.windowManager.updateViewLayout(service.overlayRoot, params);
  }
}
