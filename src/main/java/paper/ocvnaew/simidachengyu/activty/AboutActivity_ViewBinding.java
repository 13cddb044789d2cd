package paper.ocvnaew.simidachengyu.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    // Binds the top bar and version label by view id; the layout must contain both ids or binding
    // fails when the activity is created.
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvVersion = c.c(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }
}
