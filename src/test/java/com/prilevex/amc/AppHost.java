/*
 * Runs as a JUnit test but asserts nothing; its value is the printed output. Each loop pass opens
 * StartActivity, then opens the intent it started. The second pass runs on whatever preferences
 * the first pass left, which makes it a later start.
 */
package com.prilevex.amc;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.amc.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host that starts the app here (README's start command): the application, then the
 * launcher screen, its one-second splash and the screen it opens, twice, as a first start and a
 * later one, against the backend stand-in. Each screen reached is printed with its visible
 * texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() {
        Screens.backend();
        for (String run : new String[] {"first start", "later start"}) {
            show(run, Screens.open(StartActivity.class));
            Intent next = Screens.nextStarted();
            show(run, Screens.open(next));
        }
    }

    private static void show(String run, Activity screen) {
        // Prints the run label, the screen's simple class name and every text Screens.texts
        // collects from the whole window.
        System.out.println("[" + run + "] " + screen.getClass().getSimpleName() + ": "
                + Screens.texts(screen.getWindow().getDecorView()));
    }
}
