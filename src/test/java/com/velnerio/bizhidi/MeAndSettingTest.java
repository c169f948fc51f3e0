/*
 * Drives the Me tab (index 2) and the Setting tab (index 3) of a freshly started MainActivity. It
 * clicks each entry and checks which activity the click starts, and for privacy entries the "type"
 * extra that the start carries. The setting test also flips the personal-recommendation toggle,
 * checking the stored RecommendSettings value, the icon colour and the toast text. It then starts
 * the app again to show that the closed state is still there and can be reopened.
 */
package com.velnerio.bizhidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.velnerio.bizhidi.activty.AboutActivity;
import com.velnerio.bizhidi.activty.FeedbackActivity;
import com.velnerio.bizhidi.activty.MainActivity;
import com.velnerio.bizhidi.activty.PrivacyActivity;
import com.velnerio.bizhidi.common.RecommendSettings;

import football.iiet.xiaozi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 8 and 9: the Me and Setting tabs' entries, and the recommendation switch.
 */
public class MeAndSettingTest extends AppTest {

    /**
     * The toggle's state is told apart only by these opaque ARGB values, read from its icon's
     * top-left pixel.
     */
    private static final int OPEN = 0xFF4CAF50;
    private static final int CLOSED = 0xFF9E9E9E;

    /**
     * The -1 default makes a start without a "type" extra fail the check, unless -1 is the
     * expected type.
     */
    private static void opensPrivacy(MainActivity activity, View entry, int type) {
        click(entry);
        assertEquals(type, started(activity, PrivacyActivity.class).getIntExtra("type", -1));
    }

    /**
     * The cast fails the test with a ClassCastException if the toggle's icon is not a
     * BitmapDrawable.
     */
    private static int iconColour(ImageView toggle) {
        return ((BitmapDrawable) toggle.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void meEntriesOpenFeedbackPolicyUserRulesAndAbout() {
        MainActivity activity = startApp();
        View me = openTab(activity, 2).getView();
        click(me.findViewById(R.id.feedback));
        started(activity, FeedbackActivity.class);
        opensPrivacy(activity, me.findViewById(R.id.policy), 0);
        opensPrivacy(activity, me.findViewById(R.id.userRule), 1);
        click(me.findViewById(R.id.about));
        started(activity, AboutActivity.class);
    }

    @Test
    public void settingEntriesOpenTheirScreensAndTheToggleFlipsTheStoredSetting() {
        MainActivity activity = startApp();
        View setting = openTab(activity, 3).getView();
        click(setting.findViewById(R.id.feedback));
        started(activity, FeedbackActivity.class);
        // In the Setting tab the policy id opens type 1 and layoutPrivacy opens type 0, while in
        // the Me tab policy opens 0 and userRule opens 1.
        opensPrivacy(activity, setting.findViewById(R.id.policy), 1);
        opensPrivacy(activity, setting.findViewById(R.id.layoutPrivacy), 0);

        ImageView toggle = setting.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(OPEN, iconColour(toggle));
        click(toggle);
        assertFalse(RecommendSettings.isPersonalRecommendOn());
        assertEquals(CLOSED, iconColour(toggle));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // This is a new MainActivity, so finding CLOSED here shows the state comes from the stored
        // setting, not from the first tab's views.
        ImageView again = openTab(startApp(), 3).getView().findViewById(R.id.qib_user_notice);
        assertEquals(CLOSED, iconColour(again));
        click(again);
        assertTrue(RecommendSettings.isPersonalRecommendOn());
        assertEquals(OPEN, iconColour(again));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }
}
