package com.velnerio.bizhidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velnerio.bizhidi.activty.MainActivity;
import com.velnerio.bizhidi.adapter.PageAdapter;
import com.velnerio.bizhidi.stubs.StubServer;

import football.iiet.xiaozi.R;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric with the stand-in server (stubs/server) for the wallpaper site
 * and the backend: the site's https address is routed to it and api.baseUrl points at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    /** Where the site's pages are fetched from; a test may point it at a closed port. */
    protected static final String SITE_PORT = "site.port";

    static {
        // Once per JVM: Robolectric loads this class anew in every sandbox.
        if (System.getProperty(SITE_PORT) == null) {
            try {
                // If the server can't start, class initialisation fails with an
                // IllegalStateException, and every test extending this class fails with it.
                int port = new StubServer(new File("stubs/server")).port();
                System.setProperty(SITE_PORT, String.valueOf(port));
                System.setProperty("stub.base", "http://127.0.0.1:" + port);
                // One port serves both the site pages and, under /m/, the backend paths.
                System.setProperty("api.baseUrl", "http://127.0.0.1:" + port + "/m/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The JVM accepts only one URL handler factory and throws an Error on a second call,
            // which the SITE_PORT guard prevents. Returning null for other protocols keeps their
            // default handlers.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http://127.0.0.1:" + System.getProperty(SITE_PORT) + url.getFile()).openConnection();
                }
            });
        }
    }

    /** The stand-in server's address, as its pages give it. */
    protected static final String BASE = System.getProperty("stub.base");

    /** Runs posted work until the condition holds, while background loads go on. */
    protected static void idleUntil(BooleanSupplier condition) {
        // At most 200 rounds with a 50 ms sleep, so about 10 seconds before failing. The condition
        // is checked after each idle, so results that background threads have posted are counted.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MainActivity startApp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    /** Taps the tab label of a page and returns that page's fragment. */
    protected static <T extends Fragment> T openTab(MainActivity activity, int page) {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(page).performClick();
        // lets the pager's scroll to the page finish: it ends on the frames drawn after it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        frame(activity);
        frame(activity);
        idle();
        return page(activity, page);
    }

    /** Draws the window as a frame on screen would. */
    protected static Bitmap frame(Activity activity) {
        View window = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw; native graphics mode makes the draw produce real pixels.
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(frame));
        return frame;
    }

    /** The fragment of a page. */
    protected static <T extends Fragment> T page(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        @SuppressWarnings("unchecked")
        T fragment = (T) ((PageAdapter) pager.getAdapter()).getItem(page);
        return fragment;
    }

    /** Clicks the view and lets its posted work run. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The next screen started, which must be of the given class. */
    protected static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // screen started; if none was started, the test fails here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The address the image viewer shows. */
    protected static String viewerShows() {
        Dialog viewer = ShadowDialog.getLatestDialog();
        View content = viewer.findViewById(android.R.id.content);
        // Expects the first child of the newest dialog's content view to be an ImageView;
        // String.valueOf turns a missing description into "null".
        return String.valueOf(((ImageView) ((ViewGroup) content).getChildAt(0)).getContentDescription());
    }
}
