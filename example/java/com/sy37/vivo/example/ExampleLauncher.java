package com.sy37.vivo.example;

import android.os.Looper;

import com.sy37.vivo.server.GameServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the example game under Robolectric (the manifest's SQVivoApplication is created by it),
 * with the server stand-in behind the proxy settings, and prints the game's result lines.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    @Test
    public void run() throws Exception {
        GameServer.start();
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        // wait until pay answered and the page and exit were asked for
        while (!logged("activity page opened")) {
            if (System.currentTimeMillis() > end) {
                print();
                fail("timed out");
            }
            main.idle();
            Thread.sleep(5);
        }
        // a bit more: the page's 200 ms load and the vivo stand-in's exit answer (cancel)
        for (int i = 0; i < 5; i++) {
            main.idleFor(Duration.ofMillis(300));
            main.idle();
            Thread.sleep(5);
        }
        GameActivity.log(game.isFinishing() ? "exit confirmed, game finished" : "exit dialog cancelled, game goes on");
        print();
    }

    private static boolean logged(String prefix) {
        for (String line : GameActivity.LOG) {
            if (line.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static void print() {
        for (String line : GameActivity.LOG) {
            System.out.println("[example] " + line);
        }
    }
}
