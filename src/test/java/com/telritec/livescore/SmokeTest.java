package com.telritec.livescore;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.telritec.livescore.activity.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void splash() throws Exception {
    System.out.println("APP " + RuntimeEnvironment.getApplication().getClass());
    SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
    for (int i = 0; i < 40; i++) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
    Intent next = Shadows.shadowOf(a).getNextStartedActivity();
    System.out.println("NEXT " + next);
  }
}
