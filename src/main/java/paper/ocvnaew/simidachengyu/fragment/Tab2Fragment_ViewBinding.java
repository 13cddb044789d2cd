/*
 * Fills Tab2Fragment's list1, list2 and topBar from the views with ids list1, list2 and topbar in
 * the given root; findRequiredViewAsType fails if one is absent or of another type. unbind nulls
 * each field and the target so the fragment no longer holds the views.
 */
package paper.ocvnaew.simidachengyu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class Tab2Fragment_ViewBinding implements Unbinder {

  private Tab2Fragment target;

  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.list1 = null;
    target.list2 = null;
    target.topBar = null;
    target = null;
  }
}
