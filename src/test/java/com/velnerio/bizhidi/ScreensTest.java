/*
 * Checks three screens on their own. PrivacyActivity shows the backend's policy text for the type
 * it is started with, or the backend's message as a toast. FeedbackActivity refuses empty text and
 * otherwise hands the text to a send chooser. AboutActivity shows a fixed name and version. The
 * privacy check reads stubs/server/policy-1.html by a relative path, so the tests must run from
 * the folder that holds stubs.
 */
package com.velnerio.bizhidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.velnerio.bizhidi.activty.AboutActivity;
import com.velnerio.bizhidi.activty.FeedbackActivity;
import com.velnerio.bizhidi.activty.MainActivity;
import com.velnerio.bizhidi.activty.PrivacyActivity;

import football.iiet.xiaozi.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 10 to 12: the policy texts from the backend, feedback and about.
 */
public class ScreensTest extends AppTest {

    @Test
    public void privacyShowsTheBackendsTextForItsTypeOrItsMessage() throws Exception {
        MainActivity main = startApp();
        // The Me tab's userRule entry starts PrivacyActivity with type 1, which is why
        // policy-1.html is the expected text.
        click(openTab(main, 2).getView().findViewById(R.id.userRule));
        Intent intent = started(main, PrivacyActivity.class);
        // Robolectric only records a started activity without launching it, so the captured intent
        // is replayed into a separately built PrivacyActivity.
        TextView content = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(R.id.content);
        // Waits until the content view is non-empty, since the text is filled in after setup
        // returns.
        idleUntil(() -> content.length() > 0);
        String stored = new String(Files.readAllBytes(Paths.get("stubs/server/policy-1.html")), StandardCharsets.UTF_8);
        // The comparison is against Html.fromHtml's plain text, so the screen must render the
        // stored HTML rather than show its tags.
        assertEquals(Html.fromHtml(stored).toString(), content.getText().toString());

        // The expected toast is the backend's error msg for type 7, so this needs type 7 to have
        // no policy file.
        Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", 7)).setup();
        idleUntil(() -> "没有该类型的内容: 7".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackRefusesEmptyTextAndHandsTextToASendChooser() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        click(activity.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // With no text entered, nothing may be started; getNextStartedActivity gives null when no
        // start was recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.content)).setText("壁纸很好看");
        click(activity.findViewById(R.id.submit));
        // getNextStartedActivity consumes each recorded start, so this is the start made by the
        // second submit.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, which is where
        // Intent.createChooser puts it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("壁纸很好看", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("体育壁纸", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
    }
}
