package com.zalrator.manhua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalrator.manhua.base.BaseActivity;
import com.zalrator.manhua.server.StandInServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that run the app under Robolectric against the stand-in server: the server
 * runs as the JVM's proxy for the whole test class (so the app's own URLs reach it), BaseActivity's
 * permissions are granted before each test (its init hooks wait for them), and runUntil runs the
 * main looper while the app's background work goes on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseActivity.permissions);
    }

    /** runUntil with a 20 s limit. */
    public static void runUntil(String what, BooleanSupplier condition) {
        runUntil(what, 20_000, condition);
    }

    /**
     * Runs the main looper, letting its clock follow real time so that delayed posts come due,
     * until the condition holds; fails with "timed out: what" after about timeoutMs.
     */
    public static void runUntil(String what, long timeoutMs, BooleanSupplier condition) {
        for (long waited = 0; ; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited > timeoutMs) {
                throw new AssertionError("timed out: " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
