/*
 * Generated binder that assigns NodeActivity's top bar and its title and content EditTexts from
 * the inflated layout by id. A missing or mistyped view fails at bind time with the quoted field
 * name. unbind nulls all three fields and then the target.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class NodeActivity_ViewBinding implements Unbinder {
  private NodeActivity target;

  public NodeActivity_ViewBinding(NodeActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.title = null;
    target.content = null;
    target = null;
  }
}
