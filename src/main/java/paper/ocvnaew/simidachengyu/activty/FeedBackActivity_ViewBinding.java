/*
 * Generated binder for FeedBackActivity: it finds the top bar and puts a debouncing click listener
 * on the submit view that forwards to target.onClick. The root view is kept in source so unbind
 * can find the bound views again.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;
  private View source;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;
    this.source = source;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Looks up each bound id again under the source root and clears its listener, so the submit
    // view stops calling into the released activity.
    for (int id : new int[]{R.id.submit}) {
      source.findViewById(id).setOnClickListener(null);
    }
    target.topBar = null;
    target = null;
  }
}
