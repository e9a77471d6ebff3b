package tabconfig;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** The intro's tab strategy: each page gets a plain tab; the indicator marks the current one. */
public final class IndexedTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
  public IndexedTabStrategy(int index) {
  }

  @Override
  public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
  }
}
