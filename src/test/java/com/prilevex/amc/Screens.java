/*
 * Static helpers that drive Robolectric activities the way Android would. open records every
 * activity controller it builds in the opened list, and closeAll destroys them, so a test that
 * opens screens must end with closeAll, which ScreenTest does. waitUntil is the one place where
 * time passes: nextStarted and the tests' waits all run the main looper through it. field,
 * setField and tapKey reach into private state and adapters, so they fail with an AssertionError
 * rather than returning null.
 */
package com.prilevex.amc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilevex.amc.api.AppCookieStore;
import com.prilevex.amc.util.ProblemDbHelper;
import com.prilevex.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app's screens the way Android would: starts activities from the intents the app
 * sends and lets background tasks finish.
 */
public final class Screens {

    /**
     * Seeded from the clock, so numbers differ between runs that share one backend; the backend
     * keeps its accounts for the whole JVM, so a number must never repeat.
     */
    private static int mobiles = (int) (System.nanoTime() % 1000000);

    private Screens() {
    }

    /** The backend stand-in, started once for the run; the app starts with no session. */
    public static BackendServer backend() {
        try {
            // Returns the already running instance after the first call, so accounts and grades
            // from earlier tests are still there.
            BackendServer backend = BackendServer.start();
            // Dropping the cookies drops the session token, so the app starts logged out.
            AppCookieStore.getInstance().getCookieStore().clear();
            // The database helper is a singleton bound to the application of the test that made it.
            java.lang.reflect.Field helper = ProblemDbHelper.class.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
            return backend;
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A mobile number no earlier test has used. */
    public static String newMobile() {
        // Prefix 139 and eight zero-padded digits: counter value 42 gives "13900000042".
        return String.format("139%08d", ++mobiles);
    }

    /** Types into the text view with this id. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Clicks the view with this id. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Scrolls a BottomScrollView past its bottom, as a fling would. */
    public static void scrollToBottom(View scrollView) {
        try {
            // onOverScrolled is protected on View, so it is called by reflection; clampedY true
            // with scrollY 100 tells the view it was stopped at its bottom edge.
            java.lang.reflect.Method overScrolled = android.view.View.class.getDeclaredMethod("onOverScrolled",
                    int.class, int.class, boolean.class, boolean.class);
            overScrolled.setAccessible(true);
            overScrolled.invoke(scrollView, 0, 100, false, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of an object, private ones included. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so a field declared in a
            // superclass is not found and fails the test.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets a field of an object, private ones included. */
    public static void setField(Object owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the grid cell whose text is this key. */
    public static void tapKey(android.widget.GridView grid, String key) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Cells are matched by the adapter item's toString; the first match is tapped, with a
            // freshly built view.
            if (key.equals(grid.getAdapter().getItem(i).toString())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no key " + key);
    }

    /** The text of the text view with this id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds, for at most 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time; each round advances the looper's clock by 20 ms and
        // sleeps 20 ms, so real background threads and scheduled looper work move forward
        // together.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call returns a newer
        // start, and an intent taken here can't be seen again.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Android ignores a clear-task flag that comes without the new-task flag.
        if ((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                && (next[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
            throw new AssertionError("clear-task without new-task: " + next[0]);
        }
        return next[0];
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> opened = new ArrayList<>();

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            // The intent must name its component, or getComponent returns null and this throws.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(type, intent).setup();
            opened.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the screens a test opened, as leaving them would, so their timers stop. */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            // Robolectric gives each test a fresh application, so a controller from an earlier
            // application is skipped and only dropped from the list.
            if (screen.get().getApplication() == RuntimeEnvironment.getApplication()) {
                screen.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Whether a timer is cancelled: a cancelled timer refuses new tasks. */
    public static boolean cancelled(java.util.Timer timer) {
        try {
            // A live timer accepts this no-op task and runs it soon; a cancelled one throws
            // IllegalStateException, which is the answer.
            timer.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                }
            }, 0);
            return false;
        } catch (IllegalStateException refused) {
            return true;
        }
    }

    /** Starts the activity of the given class with an empty intent. */
    public static <T extends Activity> T open(Class<T> type) {
        return type.cast(open(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** The texts of the visible text views under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible view is skipped together with its whole subtree, even children that are
        // themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
