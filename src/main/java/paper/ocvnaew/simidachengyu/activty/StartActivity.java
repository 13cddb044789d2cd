/*
 * Gates entry on privacy consent. When PrivacyDialog.show returns false, LauncherActivity opens
 * immediately. Otherwise the callback decides: agreeing opens LauncherActivity, and refusing only
 * finishes this activity.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.content.Intent;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.base.BaseActivity;
import paper.ocvnaew.simidachengyu.view.PrivacyDialog;

public class StartActivity extends BaseActivity {


    @Override
    protected void initView() {
        boolean show = PrivacyDialog.show(this, new PrivacyDialog.Callback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });
        // Each path finishes this screen, so Back from the launcher does not return here.
        if (!show) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }
}
