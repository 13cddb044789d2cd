package paper.ocvnaew.simidachengyu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

/**
 * Binds HomeFragment's list and topBar from the inflated view; both ids must exist in the layout,
 * or binding fails here.
 */
public class HomeFragment_ViewBinding implements Unbinder {

  public HomeFragment_ViewBinding(HomeFragment target, View source) {

    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }
}
