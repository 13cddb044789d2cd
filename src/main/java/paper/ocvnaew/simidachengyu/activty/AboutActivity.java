/*
 * Shows a static about screen: the top bar gets a title and a back button that finishes the
 * activity, and the version label is filled in. The layout comes from getLayoutId.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void closeAbout(View view) {
        finish();
    }


    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(view -> closeAbout(view));

        // The version text is a fixed string, not read from the installed package.
        tvVersion.setText("V1.1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }
}
