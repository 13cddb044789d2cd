/*
 * Generated binder that assigns HomeArticleDetailActivity's top bar and ProgressWebView from the
 * inflated layout by id, and nulls them and the target on unbind. A missing or mistyped view fails
 * at bind time with the quoted field name.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.view.ProgressWebView;

public class HomeArticleDetailActivity_ViewBinding implements Unbinder {
  private HomeArticleDetailActivity target;

  public HomeArticleDetailActivity_ViewBinding(HomeArticleDetailActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.webView = null;
    target = null;
  }
}
