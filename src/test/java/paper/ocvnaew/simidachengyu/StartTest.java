/*
 * Drives the app's start under Robolectric: the consent dialog, LauncherActivity's config request
 * that sets the static AdConfig.adsDisabled before MainActivity opens, and rxhttp's cookie file
 * and cached answers. launch() starts whatever activity the manifest marks MAIN/LAUNCHER, while
 * launcherGoesToMain() skips the consent step; config tests preset the flag so the assertion shows
 * whether the launcher changed it.
 */
package paper.ocvnaew.simidachengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import paper.ocvnaew.simidachengyu.activty.LauncherActivity;
import paper.ocvnaew.simidachengyu.activty.PrivacyActivity;
import paper.ocvnaew.simidachengyu.ad.AdConfig;
import paper.ocvnaew.simidachengyu.ad.AdSdk;
import paper.ocvnaew.simidachengyu.entity.AdConfigModel;

import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

/** The start: consent, the launcher's config call and the HTTP set-up. */
public class StartTest extends AppTest {

    /** The app as its launcher icon starts it. */
    private static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity gives null if this package declares no MAIN/LAUNCHER activity, and the
        // next line then throws.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The intent is made explicit so the activity receives the icon's MAIN/LAUNCHER intent;
        // setup() runs it through to resumed and visible.
        return Robolectric.buildActivity(cls, intent.setClassName(context, cls.getName())).setup().get();
    }

    private static void screen(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
    }

    /** The README's start: consent on the first run, the launcher, then the main screen. */
    @Test
    public void firstRunAgreesThroughLauncherToMain() throws Exception {
        serve("YOUR_APP_ID/official=1.0");
        AdConfig.adsDisabled = false;
        Activity start = launch();
        screen(start);
        // Found as the latest dialog Robolectric recorded, so it must have been shown during
        // setup().
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Dialog: " + ((TextView) dialog.findViewById(R.id.message)).getText());
        dialog.findViewById(R.id.privacy).performClick();
        // The default -1 makes a missing extra fail; 0 is what the privacy link sends.
        assertEquals(0, next(start, PrivacyActivity.class).getIntent().getIntExtra("type", -1));
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(start.isFinishing());

        LauncherActivity launcher = next(start, LauncherActivity.class);
        screen(launcher);
        // The launcher starts MainActivity only after asynchronous work; peek leaves the intent in
        // place for next() to take.
        until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        MainActivity main = next(launcher, MainActivity.class);
        screen(main);
        // Printed, not asserted; a missing id or a view that is not a TextView still fails through
        // the cast or getText().
        for (int tab : new int[]{R.id.tab_home, R.id.tab_story, R.id.tab_notes, R.id.tab_mine}) {
            System.out.println("Tab: " + ((TextView) main.findViewById(tab)).getText());
        }
        // "1.0" leaves the ads on: the ad SDK was started, and its splash, not filled, gave way.
        assertFalse(AdConfig.adsDisabled);
        // getAdManager throws until AdSdk is started, so a value here shows the launch started it.
        assertNotNull(AdSdk.getAdManager());
    }

    @Test
    public void refuseClosesTheApp() throws Exception {
        Activity start = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.refuse).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        // Asked again on the next run.
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void secondRunSkipsTheDialog() throws Exception {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        // Forgets the recorded dialogs so the null check below covers only the second launch.
        ShadowDialog.reset();
        Activity second = launch();
        assertNull(ShadowDialog.getLatestDialog());
        next(second, LauncherActivity.class);
    }

    /**
     * Builds LauncherActivity without the consent step and returns once it has started
     * MainActivity.
     */
    private static void launcherGoesToMain() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        next(launcher, MainActivity.class);
    }

    @Test
    public void version11TurnsAdsOff() throws Exception {
        // official=1.1 under YOUR_APP_ID turns ads off; the other field's 1.0 does not stop it.
        serve("YOUR_APP_ID/official=1.1", "YOUR_APP_ID/other=1.0");
        AdConfig.adsDisabled = false;
        launcherGoesToMain();
        assertTrue(AdConfig.adsDisabled);
    }

    @Test
    public void otherVersionOrUnknownKeyLeavesAdsOn() throws Exception {
        // Any other official value, here 1.2, resets the preset true to false.
        serve("YOUR_APP_ID/official=1.2");
        AdConfig.adsDisabled = true;
        launcherGoesToMain();
        assertFalse(AdConfig.adsDisabled);

        stopServer();
        serve("OTHER_APP/official=1.1");
        AdConfig.adsDisabled = true;
        launcherGoesToMain();
        // With no YOUR_APP_ID entry in the answer, the preset true stays.
        assertTrue(AdConfig.adsDisabled);
    }

    @Test
    public void serverDownKeepsAdsAsTheyWere() throws Exception {
        // An empty config and then a dead server: MainActivity is still reached and the flag is
        // unchanged.
        serve();
        serverDown();
        AdConfig.adsDisabled = true;
        launcherGoesToMain();
        assertTrue(AdConfig.adsDisabled);
    }

    @Test
    public void cookiesOutliveTheJar() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cookies");
        HttpUrl url = HttpUrl.get("http://localhost/api/");
        // old=1 has Max-Age=0, so it is expired at once and not kept.
        new CookieStore(file).saveFromResponse(url, List.of(Cookie.parse(url, "sid=42; Max-Age=3600"), Cookie.parse(url, "old=1; Max-Age=0")));
        // A second jar on the same file replaces sid by name: 42 becomes 43.
        new CookieStore(file).saveFromResponse(url, List.of(Cookie.parse(url, "sid=43; Max-Age=3600")));
        // A third jar still sees the cookie, so cookies live in the file and not in one jar.
        List<Cookie> cookies = new CookieStore(file).loadForRequest(url);
        assertEquals(1, cookies.size());
        assertEquals("43", cookies.get(0).value());
    }

    @Test
    public void cachedAnswerWhenTheNetworkFails() throws Exception {
        serve("YOUR_APP_ID/official=1.1");
        // A form POST whose answer parses into AdConfigModel; getObj() maps field names to their
        // values.
        AdConfigModel answer = RxHttp.postForm("api/queryConfigByKey").add("key", "YOUR_APP_ID").add("time", 1).asClass(AdConfigModel.class).blockingFirst();
        assertEquals("1.1", answer.getObj().get("official"));
        serverDown();
        // Found again with only the time changed; another key has nothing cached.
        answer = RxHttp.postForm("api/queryConfigByKey").add("key", "YOUR_APP_ID").add("time", 2).asClass(AdConfigModel.class).blockingFirst();
        assertEquals("1.1", answer.getObj().get("official"));
        // OTHER has nothing cached, so the network failure surfaces from blockingFirst as a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> RxHttp.postForm("api/queryConfigByKey").add("key", "OTHER").asClass(AdConfigModel.class).blockingFirst());
    }
}
