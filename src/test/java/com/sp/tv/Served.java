/*
 * Starts the file server on the sample data and waits on the main looper. start may be called by
 * every test: a second bind fails with BindException, which is taken to mean the server is already
 * up in this JVM.
 */
package com.sp.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import configserver.FileServer;
import java.net.BindException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The config server stand-in on the sample data, and a wait for the app's background loads. */
public final class Served {
    public static void start() throws Exception {
        try {
            // The path is relative, so tests must run with the project root as the working
            // directory for the sample data to be found.
            FileServer.start(Paths.get("stubs/configserver/data"));
        } catch (BindException alreadyServing) {
            // started by an earlier test in this JVM
        }
    }

    /** Runs the main looper, where background loads post their results, until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling plus a 20 ms sleep each, about 10 seconds in all. The sleep
        // gives background threads time to post, and the idle runs what they posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition still false after the last round fails
        // the test, not just ends the wait.
        assertTrue(done.getAsBoolean());
    }
}
