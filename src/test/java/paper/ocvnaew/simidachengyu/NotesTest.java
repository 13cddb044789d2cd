/*
 * Tests the notes tab against the LitePal database: adding and editing through NodeActivity,
 * refusing empty fields, and deleting after a confirmation on long press. edit drives the editor
 * that the tab asked for and returns its result to MainActivity by hand. stored reads the table
 * back newest first so the list can be checked against it.
 */
package paper.ocvnaew.simidachengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.litepal.LitePal;

import paper.ocvnaew.simidachengyu.activty.NodeActivity;
import paper.ocvnaew.simidachengyu.ad.AdConfig;
import paper.ocvnaew.simidachengyu.entity.NodeModel;

/** The study notes: list, add, edit and delete, kept in the database. */
public class NotesTest extends AppTest {

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void openNotes() throws Exception {
        AdConfig.adsDisabled = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_notes).performClick();
        // Index 1 is the notes fragment, since only Home, added first, and notes have been
        // attached.
        list = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list);
    }

    /**
     * Ordered by id descending, newest first, which is the order the list is expected to show.
     */
    private static List<NodeModel> stored() {
        return LitePal.order("id desc").find(NodeModel.class);
    }

    /** What the row at position shows in its view of that id. */
    private String text(int position, int id) throws Exception {
        // Waits because the row is bound only after the list lays out on the looper.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Fills in and saves the editor that the notes tab opened, and hands its result back. */
    private void edit(String title, String content) {
        // The editor is built from the intent the tab started, so it gets whatever extras the tab
        // put in it.
        Intent request = shadowOf(main).getNextStartedActivity();
        NodeActivity editor = Robolectric.buildActivity(NodeActivity.class, request).setup().get();
        ((EditText) editor.findViewById(R.id.title)).setText(title);
        ((EditText) editor.findViewById(R.id.content)).setText(content);
        editor.findViewById(R.id.topbar_right_btn1).performClick();
        assertTrue(editor.isFinishing());
        // The editor was built apart from main, so its result is handed back by hand with the
        // original request.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    @Test
    public void addAndEditNotes() throws Exception {
        // A fresh database shows the empty-list hint instead of rows.
        until(() -> find(list, "还没有学习记录，点右上角的加号添加一条吧") != null);
        main.findViewById(R.id.topbar_right_btn1).performClick();
        edit("守株待兔", "不劳而获");
        main.findViewById(R.id.topbar_right_btn1).performClick();
        edit("亡羊补牢", "为时未晚");
        // The newest note comes first, matching stored's id desc order.
        assertEquals("亡羊补牢", text(0, R.id.title));
        assertEquals("守株待兔", text(1, R.id.title));
        assertEquals("亡羊补牢", stored().get(0).getTitle());

        // Tapping a row opens the editor for that note; saving changes the row in place and adds
        // no note.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        edit("守株待兔", "要靠自己努力");
        assertEquals("要靠自己努力", text(1, R.id.content));
        assertEquals(2, stored().size());
        assertEquals("要靠自己努力", stored().get(1).getContent());
    }

    @Test
    public void emptyTitleOrContentSavesNothing() {
        NodeActivity editor = Robolectric.buildActivity(NodeActivity.class).setup().get();
        editor.findViewById(R.id.topbar_right_btn1).performClick();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "标题不能为空哦！"));
        ((EditText) editor.findViewById(R.id.title)).setText("画龙点睛");
        editor.findViewById(R.id.topbar_right_btn1).performClick();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内容不能为空哦！"));
        assertFalse(editor.isFinishing());
        // Neither failed save wrote a note, and the editor stays open.
        assertEquals(0, stored().size());
    }

    @Test
    public void longPressAsksBeforeDeleting() throws Exception {
        for (String title : new String[]{"井底之蛙", "掩耳盗铃"}) {
            NodeModel node = new NodeModel();
            node.setTitle(title);
            node.setContent(title);
            node.save();
        }
        // A new MainActivity, so that the notes tab reads the two saved notes when it loads.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_notes).performClick();
        list = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list);
        assertEquals("掩耳盗铃", text(0, R.id.title));

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Cancel keeps both notes.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        assertEquals(2, stored().size());

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The second long press asks again; confirming deletes the row, shows a toast, and leaves
        // the older note first.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否删除？"));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().size());
        assertEquals("井底之蛙", stored().get(0).getTitle());
        assertEquals("井底之蛙", text(0, R.id.title));
    }
}
