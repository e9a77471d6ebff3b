/*
 * Watches each navigation change in the activity's NavController and acts only on the appIntro
 * destination; nothing here clears the flag or shows the toolbar again when another destination
 * follows.
 */
package intro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.pelvalix.guard.screenfilter.hidescreen.R;

/** On the appIntro destination the window may draw past the screen and the toolbar hides. */
public final class IntroDestinationListener implements NavController.OnDestinationChangedListener {
  private final Activity activity;

  public IntroDestinationListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onDestinationChanged(@NonNull NavController controller,
      @NonNull NavDestination destination, @Nullable Bundle arguments) {
    if (destination.getId() == R.id.appIntro) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      // Needs a view with id toolbar in the activity's current layout; findViewById returns null
      // otherwise and this call throws.
      activity.findViewById(R.id.toolbar).setVisibility(View.GONE);
    }
  }
}
