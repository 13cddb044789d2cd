/*
 * Tests the Mine tab's rows and the screens they open: which activity and type each row starts,
 * which asset page PrivacyActivity loads for each type, the About version and back button, and
 * Feedback's thanks before it closes.
 */
package paper.ocvnaew.simidachengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import paper.ocvnaew.simidachengyu.activty.AboutActivity;
import paper.ocvnaew.simidachengyu.activty.FeedBackActivity;
import paper.ocvnaew.simidachengyu.activty.PrivacyActivity;
import paper.ocvnaew.simidachengyu.ad.AdConfig;

/** The Mine tab and its About, Feedback, Privacy policy and User agreement screens. */
public class MineTest extends AppTest {

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        AdConfig.adsDisabled = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        // Both privacy rows open PrivacyActivity and differ only by type.
        Class<?>[] screens = {AboutActivity.class, FeedBackActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        int[] rows = {R.id.about, R.id.feedback, R.id.privacy, R.id.userrule};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // Lets ButterKnife take clicks again.
            until(() -> true);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i > 1) {
                // Rows 2 and 3 must pass type 0 and 1; -1 means the extra is missing.
                assertEquals(i - 2, intent.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void privacyLoadsThePageOfItsType() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Type 2 is also accepted, with its own title and asset page, though no row here opens it.
        String[][] pages = {{"隐私政策", "privacy_policy.html"}, {"用户协议", "user_agreement.html"}, {"购买须知", "vip.html"}};
        for (int type = 0; type < pages.length; type++) {
            PrivacyActivity.start(about, type);
            Activity privacy = next(about, PrivacyActivity.class);
            assertNotNull(find(privacy.getWindow().getDecorView(), pages[type][0]));
            // Each page is read from the app's assets, not from the server.
            assertEquals("file:///android_asset/" + pages[type][1], shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void aboutShowsTheVersionAndFeedbackThanks() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNotNull(find(about.getWindow().getDecorView(), "V1.1"));
        // The QMUI top bar's back item must finish the screen.
        about.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());

        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting with the fields left as built still thanks the user.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Polls because the finish comes after the toast, once the looper has run.
        until(feedback::isFinishing);
    }
}
