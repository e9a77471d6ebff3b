package listeners;

import android.view.View;

import com.pelvalix.guard.screenfilter.hidescreen.myService;

/** A tap on the minimised icon removes its window and shows the overlay again. */
public final class ClickListenerAdapter implements View.OnClickListener {
  private final myService service;

  public ClickListenerAdapter(myService service, int index) {
    this.service = service;
  }

  @Override
  public void onClick(View view) {
    service.windowManager.removeView(service.minimizedIcon);
    service.overlayRoot.setVisibility(View.VISIBLE);
    service.bottomPanel.setVisibility(View.VISIBLE);
  }
}
