/*
 * Binds the two views that Tab2ArticleDetailActivity declares with @BindView. The constructor
 * looks each one up by id in the given root view and writes it straight into the activity's
 * fields, and unbind() clears them again.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.view.ProgressWebView;

public class Tab2ArticleDetailActivity_ViewBinding implements Unbinder {
	private Tab2ArticleDetailActivity target;

	public Tab2ArticleDetailActivity_ViewBinding(Tab2ArticleDetailActivity activity, View view) {
		this.target = activity;
		// This is a required lookup: a missing id, or a view of another type, throws here instead
		// of leaving a null field.
		activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'",
				ProgressWebView.class);
	}

	@Override
	public void unbind() {
		target.topBar = null;
		target.webView = null;
		target = null;
	}
}
