package dispatch;

import android.content.Intent;
import android.view.View;

import com.pelvalix.guard.screenfilter.hidescreen.ColorActivity;
import com.pelvalix.guard.screenfilter.hidescreen.myService;

/** color_filter on the overlay opens ColorActivity, in a new task since a service starts it. */
public final class ClickDispatcher implements View.OnClickListener {
  private final myService service;

  public ClickDispatcher(myService service, int index) {
    this.service = service;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(service, ColorActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    service.startActivity(intent);
  }
}
