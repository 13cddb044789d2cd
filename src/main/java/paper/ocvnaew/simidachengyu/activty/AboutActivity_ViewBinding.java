/*
 * Binds AboutActivity's top bar and version label from the inflated view tree, and clears them on
 * unbind. findRequiredViewAsType fails with the quoted field description if an id is missing or
 * has the wrong view type. unbind nulls both fields before it drops the target reference.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.tvVersion = null;
    target = null;
  }
}
