/*
 * The README's start command (mvn test -Dtest=StartApp): starts the program under Robolectric as
 * Android does, with the backend stand-in running, lets the flow go on by itself, then prints what
 * the screen shows and writes it to target/screen.png.
 */
package host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @BeforeClass
    public static void backend() throws Exception {
        System.out.println("Backend stand-in at " + AppHost.startBackend().baseUrl());
    }

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        long seconds = Long.getLong("seconds", 10);
        host.runUntil(() -> false, seconds * 1000);
        System.out.println("Screen: " + host.current.getClass().getName());
        if (AppHost.dialog() != null) {
            System.out.println("Dialog on top");
        }
        for (String text : host.texts()) {
            System.out.println("  " + text);
        }
        host.screenshot("target/screen.png");
        System.out.println("Wrote target/screen.png");
    }
}
