package paper.ocvnaew.simidachengyu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;

/**
 * Wires topBar and sends clicks from the four rows to target.onClick, which switches on the view
 * id.
 */
public class MineFragment_ViewBinding implements Unbinder {

  public MineFragment_ViewBinding(final MineFragment target, View source) {

    View view;
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // Each row is looked up by id and gets its own listener; a missing id makes the lookup fail
    // during binding.
    view = c.b(source, R.id.about, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source, R.id.feedback, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source, R.id.privacy, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source, R.id.userrule, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  
}
