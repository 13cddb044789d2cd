/*
 * Binds MineFragment's topBar and gives each of the about, feedback, privacy and userrule views a
 * click listener that forwards to target.onClick. It keeps the root view so unbind can look those
 * four views up again, remove their listeners, and then drop the target.
 */
package paper.ocvnaew.simidachengyu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

public class MineFragment_ViewBinding implements Unbinder {

  private MineFragment target;
  private View source;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    this.source = source;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    // DebouncingOnClickListener filters repeated rapid clicks, so a quick double tap reaches
    // doClick once and opens only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userrule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // This id list must match the four views given listeners in the constructor. An id left out
    // here keeps its listener, and that listener still refers to the fragment.
    for (int id : new int[]{R.id.about, R.id.feedback, R.id.privacy, R.id.userrule}) {
      source.findViewById(id).setOnClickListener(null);
    }
    target.topBar = null;
    target = null;
  }
}
