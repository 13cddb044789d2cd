/*
 * Connects HomeFragment's list and topBar fields to the views with ids list and topbar in the
 * given root view; findRequiredViewAsType fails if either is missing or of another type. unbind
 * clears both fields and the target reference.
 */
package paper.ocvnaew.simidachengyu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class HomeFragment_ViewBinding implements Unbinder {

  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.list = null;
    target.topBar = null;
    target = null;
  }
}
