/*
 * Tests the main screen with ads off: switching tabs, opening articles from the lists, loading an
 * article page from the stub server or failing to, and the grid decoration's offsets. Each test
 * starts from a fresh MainActivity built in openMain, and shown and tap reach whichever fragment
 * is currently visible.
 */
package paper.ocvnaew.simidachengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import paper.ocvnaew.simidachengyu.activty.HomeArticleDetailActivity;
import paper.ocvnaew.simidachengyu.activty.Tab2ArticleDetailActivity;
import paper.ocvnaew.simidachengyu.ad.AdConfig;
import paper.ocvnaew.simidachengyu.adapter.Tab2Adapter;
import paper.ocvnaew.simidachengyu.decoration.GridSpacingDecoration;
import paper.ocvnaew.simidachengyu.entity.HomeModel;
import paper.ocvnaew.simidachengyu.entity.Tab2Model;
import paper.ocvnaew.simidachengyu.fragment.HomeFragment;
import paper.ocvnaew.simidachengyu.fragment.Tab2Fragment;

/** The main screen's tabs, the Home and Idiom-story lists and the article screens. */
public class ContentTest extends AppTest {

    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        // Set before the activity is built, since MainActivity reads it in initView to skip the
        // banner and video setup.
        AdConfig.adsDisabled = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An always-true condition runs the main looper once, for 100 ms on its clock, so work
        // posted during setup has run.
        until(() -> true);
    }

    /**
     * Returns the first fragment that is not hidden; showTab hides all but the current one, so
     * this is the tab in view.
     */
    private Fragment shown() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    private void tap(int listId, int position) throws Exception {
        RecyclerView list = shown().getView().findViewById(listId);
        // Waits because a row exists only after the list has laid out on the looper.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void tabsSwitchAndKeepTheirFragments() throws Exception {
        assertTrue(shown() instanceof HomeFragment);
        main.findViewById(R.id.tab_story).performClick();
        assertTrue(shown() instanceof Tab2Fragment);
        assertTrue(main.findViewById(R.id.tab_story).isSelected());
        assertFalse(main.findViewById(R.id.tab_home).isSelected());
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(shown() instanceof HomeFragment);
        // Only Home and the story tab were opened, so two fragments exist, and Home was shown
        // again rather than added twice.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void rowsOpenTheirArticles() throws Exception {
        tap(R.id.list, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is a serialized copy, so it is compared by title rather than by identity.
        assertEquals(HomeModel.getData().get(1).title1, ((HomeModel) intent.getSerializableExtra("homeModel")).title1);

        main.findViewById(R.id.tab_story).performClick();
        tap(R.id.list1, 0);
        // Position 0 of the first list on the story tab maps to the first hot story.
        assertEquals(Tab2Model.getHotSale().get(0).url, ((Tab2Model) shadowOf(main).getNextStartedActivity().getSerializableExtra("tab2Model")).url);
        tap(R.id.list2, 3);
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Tab2ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Tab2Model.getStory().get(3).url, ((Tab2Model) intent.getSerializableExtra("tab2Model")).url);
    }

    @Test
    public void articleShowsOnlyItsStory() throws Exception {
        // serve sets the simidachengyu.server property before the model is built below.
        serve();
        HomeModel model = HomeModel.getData().get(0);
        HomeArticleDetailActivity.start(main, model);
        HomeArticleDetailActivity detail = next(main, HomeArticleDetailActivity.class);
        assertNotNull(find(detail.getWindow().getDecorView(), model.title1));
        View webView = detail.findViewById(R.id.webView);
        // Polls because the page is loaded as data only after the looper has run.
        until(() -> shadowOf((WebView) webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf((WebView) webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("张僧繇") && html.contains("<img") && html.contains("width=\"100%\""));
        // The page must keep the story text and full-width images but lose its links, frames, and
        // the navigation and comment text.
        assertFalse(html, html.contains("href") || html.contains("iframe") || html.contains("首页") || html.contains("评论"));
    }

    @Test
    public void failedDownloadShowsTheTip() throws Exception {
        serve();
        // The property still names the stopped server's port, so the download has to fail.
        serverDown();
        Tab2ArticleDetailActivity.start(main, Tab2Model.getStory().get(0));
        Tab2ArticleDetailActivity detail = next(main, Tab2ArticleDetailActivity.class);
        until(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载失败，请重试！") != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        assertNull(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void gridSpacingKeepsColumnsEqual() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
        List<Tab2Model> items = new ArrayList<>(Tab2Model.getStory());
        items.addAll(Tab2Model.getHotSale());
        grid.setAdapter(new Tab2Adapter(items));
        // Measure and layout create the child views that getItemOffsets is asked about; the
        // decoration itself is never added to the grid.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 2000);
        GridSpacingDecoration decoration = new GridSpacingDecoration(3, 10, 20);
        // With 3 columns, spacing 10 and edge 20, total is 2*20 + 2*10 = 60 and each column's
        // share is 20. Column 1 gets left 20+10-20 = 10 and right 40-20-10 = 10. Item 3 starts the
        // second row, so its top is the spacing, 10.
        int[][] expected = {{20, 0, 20}, {10, 10, 20}, {0, 20, 20}, {20, 0, 10}};
        for (int i = 0; i < expected.length; i++) {
            Rect offsets = new Rect();
            decoration.getItemOffsets(offsets, grid.getChildAt(i), grid, null);
            // left, right and top; each column's left plus right is the same 20.
            assertEquals("item " + i, expected[i][0] + " " + expected[i][1] + " " + expected[i][2], offsets.left + " " + offsets.right + " " + offsets.top);
        }
    }
}
