/*
 * Runs the main screen's bottom bar: each id in tabs is matched by index to the fragment at the
 * same index, and a click calls showTab with that index. A fragment is added to the container the
 * first time its tab opens and is only hidden or shown after that, so it keeps its view and state.
 * Ads are set up after the first tab is shown, and only when AdConfig.adsDisabled is false.
 */
package paper.ocvnaew.simidachengyu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import paper.ocvnaew.simidachengyu.ad.AdConfig;
import paper.ocvnaew.simidachengyu.ad.AdManager;
import paper.ocvnaew.simidachengyu.base.BaseActivity;
import paper.ocvnaew.simidachengyu.fragment.HomeFragment;
import paper.ocvnaew.simidachengyu.fragment.MineFragment;
import paper.ocvnaew.simidachengyu.fragment.Tab2Fragment;
import paper.ocvnaew.simidachengyu.fragment.Tab3Fragment;

/**
 * The main screen: four tabs in a bottom bar, each showing its fragment, which keeps its state
 * while hidden; with ads on, a banner above the bar and a full-screen video preloaded.
 */
public class MainActivity extends BaseActivity {

    private final int[] tabs = {R.id.tab_home, R.id.tab_story, R.id.tab_notes, R.id.tab_mine};
    private final Fragment[] fragments = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment(), new MineFragment()};
    /**
     * The visible fragment, null before the first showTab, so the first call hides nothing.
     */
    private Fragment current;

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        current = fragments[index];
        if (current.isAdded()) {
            transaction.show(current);
        } else {
            transaction.add(R.id.container, current);
        }
        // commitNow applies the change before returning, so the fragment is attached when the
        // selection loop runs.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            findViewById(tabs[i]).setSelected(i == index);
        }
    }

    @Override
    protected void initView() {
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            findViewById(tabs[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);

        if (!AdConfig.adsDisabled) {
            AdManager adManager = AdManager.getInstance().setActivity(this);
            adManager.showBannerAd(findViewById(R.id.banner));
            adManager.loadFullScreenVideo(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
