/*
 * Each test starts the app and works on the Home page's grid. The checks cover: four big addresses
 * from each of six pages in order, a click showing the small image at that position, the category
 * buttons starting ImgListActivity with title and tag, an unreachable site leaving both lists
 * empty, and late pages causing no crash and appearing on return.
 */
package com.velnerio.bizhidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnerio.bizhidi.activty.ImgListActivity;
import com.velnerio.bizhidi.activty.MainActivity;
import com.velnerio.bizhidi.adapter.HomeAdapter;
import com.velnerio.bizhidi.fragment.HomeFragment;
import com.velnerio.bizhidi.fragment.HotFragment;

import football.iiet.xiaozi.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 2 to 4: the Home tab's grid, its clicks and its category buttons.
 */
public class HomeFragmentTest extends AppTest {

    /**
     * Listed in the order their images must appear; each page gives files 1 to 4.
     */
    private static final String[] PAGES = {"bizhi/27149", "pic/46478", "pic/38478", "bizhi/37252", "bizhi/36532", "bizhi/44675"};

    private static RecyclerView loadedGrid(MainActivity activity) {
        RecyclerView grid = page(activity, 0).getView().findViewById(R.id.list);
        // Waits, within idleUntil's limit, until the background load has filled the adapter.
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    @Test
    public void gridFillsFromTheSixPagesInOrderAndTheLoadingDialogGoesAfterTwoSeconds() {
        MainActivity activity = startApp();
        RecyclerView grid = loadedGrid(activity);
        List<String> expected = new ArrayList<>();
        for (String page : PAGES) {
            for (int file = 1; file <= 4; file++) {
                expected.add(BASE + "/big/" + page + "/" + file + ".png");
            }
        }
        assertEquals(expected, ((HomeAdapter) grid.getAdapter()).getData());
        RecyclerView hot = page(activity, 1).getView().findViewById(R.id.list);
        // Waiting for Hot's adapter as well leaves neither load pending. A dialog must still be
        // showing then, and none after two more seconds of looper time.
        idleUntil(() -> hot.getAdapter() != null);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    @Test
    public void gridClickOpensTheViewerAtThatPositionOverTheSmallImages() {
        RecyclerView grid = loadedGrid(startApp());
        idle();
        // Position 4 is the first image of the second page, pic/46478 file 1, because each page
        // gives four; the viewer must show its small version.
        click(grid.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(BASE + "/small/pic/46478/1.png", viewerShows());
    }

    @Test
    public void categoryButtonsOpenTheImageListWithTitleAndTag() {
        MainActivity activity = startApp();
        View home = page(activity, 0).getView();
        int[] buttons = {R.id.basketball, R.id.football, R.id.tennis};
        String[] titles = {"篮球", "足球", "网球"};
        for (int tag = 0; tag < 3; tag++) {
            // started removes each intent it reads, so every round checks the intent from its own
            // click.
            click(home.findViewById(buttons[tag]));
            Intent intent = started(activity, ImgListActivity.class);
            assertEquals(titles[tag], intent.getStringExtra("title"));
            assertEquals(tag, intent.getIntExtra("tag", -1));
        }
    }

    @Test
    public void anUnreachableSiteShowsNothingAndTheLoadingDialogsGo() throws Exception {
        String port = System.getProperty(SITE_PORT);
        // Port 0 picks a free port, and closing it at once leaves a port with nothing listening,
        // so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(SITE_PORT, String.valueOf(closed.getLocalPort()));
        }
        try {
            MainActivity activity = startApp();
            // The fixed wait lets both background fetches fail before their posted work is run.
            Thread.sleep(1000);
            idle();
            HomeFragment home = page(activity, 0);
            HotFragment hot = page(activity, 1);
            assertEquals(0, ((RecyclerView) home.getView().findViewById(R.id.list)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) hot.getView().findViewById(R.id.list)).getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        } finally {
            // The property is global to the JVM, so it is restored for the tests that follow.
            System.setProperty(SITE_PORT, port);
        }
    }

    @Test
    public void pagesThatComeAfterTheUserLeftCrashNothingAndHomeShowsThemOnReturn() throws Exception {
        String port = System.getProperty(SITE_PORT);
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Collects exceptions from every thread, including the background loaders, whose failures
        // the test thread would otherwise never see.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try (ServerSocket slow = new ServerSocket(0)) {
            // Connections queue on this bound socket and get no answer until accept below, so both
            // loads stay pending while the test moves away.
            System.setProperty(SITE_PORT, String.valueOf(slow.getLocalPort()));
            MainActivity activity = startApp();
            openTab(activity, 3);
            // ViewPager keeps one neighbouring page by default, so on page 3 only pages 2 and 3
            // keep views, and Home and Hot have none while their loads wait.
            assertNull(page(activity, 0).getView());
            assertNull(page(activity, 1).getView());
            // Home's and Hot's first pages come now, with one image each; the rest from the site.
            // A load left running by an earlier test may come here too.
            System.setProperty(SITE_PORT, port);
            slow.setSoTimeout(5000);
            // Every accepted request gets the same one-image page whatever it asked for; the loop
            // ends only after both first-page request lines were seen.
            Set<String> firstPages = new HashSet<>(List.of("GET /bizhi/27149.html HTTP/1.1", "GET /bizhi/3515.html HTTP/1.1"));
            while (!firstPages.isEmpty()) {
                try (Socket request = slow.accept()) {
                    BufferedReader head = new BufferedReader(new InputStreamReader(request.getInputStream()));
                    firstPages.remove(head.readLine());
                    // Reads the header lines up to the blank line that ends the request head
                    // before replying.
                    while (!head.readLine().isEmpty()) {
                    }
                    // HTTP/1.0 with no Content-Length, so closing the socket marks the end of the
                    // body.
                    request.getOutputStream().write(("HTTP/1.0 200 OK\r\nContent-Type: text/html\r\n\r\n"
                            + "<div class=\"listM\"><li><a><img bigpic=\"first\"></a></li></div>").getBytes(StandardCharsets.UTF_8));
                }
            }
            Thread.sleep(1000);
            idle();
            assertEquals(List.of(), crashes);
            RecyclerView grid = openTab(activity, 0).getView().findViewById(R.id.list);
            // 21 = the 1 image from the first page served above plus 4 from each of the other five
            // pages.
            assertEquals(21, grid.getAdapter().getItemCount());
        } finally {
            System.setProperty(SITE_PORT, port);
            // Restored so that later tests report uncaught exceptions as usual.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
