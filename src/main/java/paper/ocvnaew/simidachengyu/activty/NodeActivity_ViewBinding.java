package paper.ocvnaew.simidachengyu.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class NodeActivity_ViewBinding implements Unbinder {
  public NodeActivity_ViewBinding(NodeActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // Title and content inputs must exist in the note layout under these ids.
    target.title = c.c(source, R.id.title, "field 'title'", EditText.class);
    target.content = c.c(source, R.id.content, "field 'content'", EditText.class);
  }
}
