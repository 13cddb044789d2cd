package paper.ocvnaew.simidachengyu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

/**
 * Binds list1, list2 and topBar from the tab 2 layout.
 */
public class Tab2Fragment_ViewBinding implements Unbinder {

  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {

    target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }
}
