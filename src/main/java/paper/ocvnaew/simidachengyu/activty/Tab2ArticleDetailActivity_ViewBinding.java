package paper.ocvnaew.simidachengyu.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.view.ProgressWebView;

/**
 * Assigns the two annotated fields of the activity from the inflated view by id; each id must
 * exist in the layout with the given type.
 */
public class Tab2ArticleDetailActivity_ViewBinding implements Unbinder {
	public Tab2ArticleDetailActivity_ViewBinding(Tab2ArticleDetailActivity activity, View view) {
		activity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.webView = c.c(view, R.id.webView, "field 'webView'",
				ProgressWebView.class);
	}
}
