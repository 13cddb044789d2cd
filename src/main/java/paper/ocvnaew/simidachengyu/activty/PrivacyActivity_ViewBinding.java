/*
 * Generated binder that assigns PrivacyActivity's WebView and top bar from the inflated layout by
 * id. A missing or mistyped view fails at bind time with the quoted field name. unbind nulls both
 * fields and then the target.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.webView = null;
    target.topBar = null;
    target = null;
  }
}
