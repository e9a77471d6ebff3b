package handlers;

import android.view.View;

import com.pelvalix.guard.screenfilter.hidescreen.myService;

/** A tap on the overlay's collapsed panel shows the bottom panel in its place. */
public final class ServiceClickHandler implements View.OnClickListener {
  private final myService service;

  public ServiceClickHandler(myService service, int index) {
    this.service = service;
  }

  @Override
  public void onClick(View view) {
    service.panelView.setVisibility(View.GONE);
    service.bottomPanel.setVisibility(View.VISIBLE);
  }
}
