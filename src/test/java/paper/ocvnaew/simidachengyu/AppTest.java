package paper.ocvnaew.simidachengyu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** What the app's tests share: the stubs/ server, the main looper and the screens' views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private HttpServer server;

    /** Starts the stubs/ server on a free port with these config lines and points the app at it. */
    protected void serve(String... config) throws IOException {
        Properties properties = new Properties();
        for (String line : config) {
            String[] keyValue = line.split("=");
            properties.setProperty(keyValue[0], keyValue[1]);
        }
        server = StubServer.start(0, properties);
        System.setProperty("simidachengyu.server", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Stops the server, the app still pointed at it. */
    protected void serverDown() {
        server.stop(0);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("simidachengyu.server");
    }

    /** Runs the main looper and its clock until done holds, for ten seconds of real time at most. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail();
    }

    /** The view under root whose text (a top bar's title too) starts with text, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)
                || root instanceof QMUIQQFaceView && ((QMUIQQFaceView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the screen that from asked for last, which must be a cls. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
