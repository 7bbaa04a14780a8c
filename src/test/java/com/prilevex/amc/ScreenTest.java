/*
 * Subclasses need no teardown of their own; this @After runs after each of their tests.
 */
package com.prilevex.amc;

import org.junit.After;

/**
 * A test that opens screens: each is destroyed after the test, as leaving it would, so nothing it
 * started reaches the next test.
 */
public abstract class ScreenTest {

    @After
    public void leaveScreens() {
        Screens.closeAll();
    }
}
