/*
 * Checks the first-run path: the first StartActivity opens GuideActivity and stores 1 under
 * fixedAppVersionPref, and a second start, with that value stored, opens LoginActivity.
 */
package com.prilevex.amc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.prilevex.amc.activity.GuideActivity;
import com.prilevex.amc.activity.LoginActivity;
import com.prilevex.amc.activity.StartActivity;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreenTest {

    @Test
    public void firstStartShowsTheGuideOnceThenTheLoginScreen() {
        Screens.open(StartActivity.class);
        Intent next = Screens.nextStarted();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, PrefsUtils.getInt2(RuntimeEnvironment.getApplication(), Constants.fixedAppVersionPref, 0));

        // Runs in the same application as the first start, so it reads the version value just
        // stored.
        Screens.open(StartActivity.class);
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
