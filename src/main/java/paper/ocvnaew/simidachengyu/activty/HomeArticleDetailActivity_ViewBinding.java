package paper.ocvnaew.simidachengyu.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.view.ProgressWebView;

public class HomeArticleDetailActivity_ViewBinding implements Unbinder {
  public HomeArticleDetailActivity_ViewBinding(HomeArticleDetailActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // Both views must exist in the web layout under these ids.
    target.webView = c.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }
}
