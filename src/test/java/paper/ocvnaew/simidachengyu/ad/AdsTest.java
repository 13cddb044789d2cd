/*
 * Tests AdSdk and AdManager against the TTAdSdk stub, where fill() decides whether loads give
 * blank ads or errors. Their state is static, so noAdsYet resets it before each test, through
 * reflection where needed, and builds an AboutActivity to host ads and Asker fragments. Asker
 * counts onAdFinished, which a fragment gets once its ad request is over: shown and closed,
 * skipped by the counter, or not filled.
 */
package paper.ocvnaew.simidachengyu.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import paper.ocvnaew.simidachengyu.AppTest;
import paper.ocvnaew.simidachengyu.MainActivity;
import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.activty.AboutActivity;
import paper.ocvnaew.simidachengyu.activty.LauncherActivity;
import paper.ocvnaew.simidachengyu.fragment.HomeFragment;

/** The ads: SDK start, splash, full-screen video and interstitial spacing, banner and dislike. */
public class AdsTest extends AppTest {

    /** A Home tab that counts the ads it waited for. */
    public static class Asker extends HomeFragment {
        int finished;

        @Override
        protected void onAdFinished() {
            // Counts in place of HomeFragment's own reaction, which is not called.
            finished++;
        }
    }

    /**
     * A second Asker class, so a test can see that a close reaches only the fragment that asked.
     */
    public static class OtherAsker extends Asker {
    }

    /**
     * Two reasons, the second with two sub-options; DislikeDialog flattens them into three rows.
     */
    private static final DislikeInfo DISLIKE = new DislikeInfo(Arrays.asList(new FilterWord("不感兴趣"),
            new FilterWord("屏蔽", new FilterWord("内容重复"), new FilterWord("广告太多"))));

    private ActivityController<AboutActivity> hostController;
    private AboutActivity host;

    /**
     * Sets a static field by name, non-public ones included.
     */
    private static void reset(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Before
    public void noAdsYet() throws Exception {
        reset(AdSdk.class, "initialized", false);
        reset(AdManager.class, "instance", null);
        AdConfig.adsDisabled = false;
        AdConfig.videoCounter = 0;
        AdConfig.interstitialCounter = 0;
        TTAdSdk.fill(false, null);
        hostController = Robolectric.buildActivity(AboutActivity.class).setup();
        host = hostController.get();
    }

    /** Ends the askers too, which would otherwise still take this class's close events. */
    @After
    public void closeHost() {
        hostController.destroy();
        // fill is static in the stub too, so later tests start without fill.
        TTAdSdk.fill(false, null);
    }

    /**
     * commitNow adds the fragment at once, so it is attached before the test calls it.
     */
    private <T extends Asker> T ask(T asker) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, asker).commitNow();
        return asker;
    }

    @Test
    public void sdkStartsOnceAndOnlyThenHandsOutItsManager() {
        // The manager is handed out only after init; a second init keeps the same one.
        assertThrows(RuntimeException.class, AdSdk::getAdManager);
        AdSdk.init();
        Object manager = AdSdk.getAdManager();
        AdSdk.init();
        assertSame(manager, AdSdk.getAdManager());
    }

    @Test
    public void noFillFinishesAtOnce() throws Exception {
        AdSdk.init();
        Asker asker = ask(new Asker());
        asker.showInterstitialAd();
        // With no fill the request ends without a show, and onAdFinished still comes.
        until(() -> asker.finished == 1);
    }

    @Test
    public void videoEverySixthCallAndItsCloseReachesTheAsker() throws Exception {
        TTAdSdk.fill(true, null);
        AdSdk.init();
        // Preloads a video into the manager so call 1 has one ready; the stub delivers it at once.
        AdManager.getInstance().setActivity(host).loadFullScreenVideo(false);
        Asker asker = ask(new Asker());
        OtherAsker other = ask(new OtherAsker());
        asker.showInterstitialAd();
        until(() -> ShadowDialog.getShownDialogs().size() == 1);
        assertEquals(0, asker.finished);
        // Dismissing makes the stub report onAdClose, which is what ends asker's wait.
        ShadowDialog.getLatestDialog().dismiss();
        until(() -> asker.finished == 1);
        // The close went only to the fragment that asked.
        assertEquals(0, other.finished);
        for (int call = 2; call <= 6; call++) {
            asker.showInterstitialAd();
            // Calls 2 to 6 finish synchronously, with no dialog and no wait: the counter skips
            // them.
            assertEquals(call, asker.finished);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        asker.showInterstitialAd();
        // Call 7 shows the second video, so one shows on every sixth call, starting from the
        // first.
        until(() -> ShadowDialog.getShownDialogs().size() == 2);
    }

    @Test
    public void interstitialEverySixthCall() throws Exception {
        TTAdSdk.fill(true, null);
        AdSdk.init();
        for (int call = 1; call <= 7; call++) {
            AdManager.getInstance().setActivity(host).showInterstitialAd();
            until(() -> true);
        }
        // Seven calls, two dialogs: on call 1 and call 7.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void splashShowsUntilItsTimeIsOver() throws Exception {
        serve("YOUR_APP_ID/official=1.0");
        TTAdSdk.fill(true, null);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout container = launcher.findViewById(R.id.splash_container);
        // The stub splash's view is placed in splash_container, and the launcher still goes on to
        // MainActivity.
        until(() -> container.getChildCount() == 1);
        until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerGoesOnceADislikeIsChosen() throws Exception {
        TTAdSdk.fill(true, DISLIKE);
        AdSdk.init();
        FrameLayout container = new FrameLayout(host);
        AdManager.getInstance().setActivity(host).showBannerAd(container);
        // The stub renders at once, so the banner view is in place without waiting.
        assertEquals(1, container.getChildCount());
        // A tap on the stub view shows the dislike dialog the app set on the ad.
        container.getChildAt(0).performClick();
        ListView words = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dislike_custom);
        until(() -> words.getChildCount() == 3);
        words.performItemClick(words.getChildAt(0), 0, 0);
        // Choosing the first reason removes the banner.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void dislikeDialogListsSecondOptionsFlat() throws Exception {
        List<String> chosen = new ArrayList<>();
        DislikeDialog dialog = new DislikeDialog(host, DISLIKE);
        dialog.setOnFilterWordSelectedListener(word -> chosen.add(word.getName()));
        dialog.show();
        ListView words = dialog.findViewById(R.id.lv_dislike_custom);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < words.getAdapter().getCount(); i++) {
            names.add(((FilterWord) words.getAdapter().getItem(i)).getName());
        }
        // 不感兴趣 has no options and stays; 屏蔽 is replaced by its two options.
        assertEquals(Arrays.asList("不感兴趣", "内容重复", "广告太多"), names);
        // A null view is enough: position 2 picks 广告太多, which reaches the listener, and the dialog
        // closes.
        words.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList("广告太多"), chosen);
        assertFalse(dialog.isShowing());
    }
}
