// Stand-in for the ads, premium and analytics SDK's main object, which no registry serves. It
// keeps what the app hands it and shows, sends and sells nothing.
package com.zipoapps.premiumhelper;

import android.os.Bundle;
import android.util.Log;

public final class PremiumHelper {
  private static final PremiumHelper INSTANCE = new PremiumHelper();

  /** The SDK's preferences: remembers whether the intro was completed. */
  public final Preferences i_3 = new Preferences();
  /** The SDK's analytics: events are only logged. */
  public final Analytics k = new Analytics();
  /** The SDK's happy-moment state. */
  public final HappyMoment n = new HappyMoment();

  private PremiumHelper() {
  }

  public static PremiumHelper getInstance() {
    return INSTANCE;
  }

  public static final class Preferences {
    public boolean introComplete;

    public void o(boolean value, String key) {
      if ("intro_complete".equals(key)) {
        introComplete = value;
      }
    }
  }

  public static final class Analytics {
    public void r(String event, Bundle... parameters) {
      Log.d("PremiumHelper", "event " + event);
    }
  }

  public static final class HappyMoment {
    /** Set when the app reaches a happy moment; the stand-in task clears it. */
    public boolean h;
  }
}
