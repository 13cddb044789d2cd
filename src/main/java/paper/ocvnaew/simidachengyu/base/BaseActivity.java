/*
 * Sets up each screen in a fixed order: the layout from getLayoutId, then ButterKnife binding,
 * then initView, so initView can already use bound views. Also builds QMUI tip dialogs, and
 * remembers only the loading one so that it can be closed later.
 */
package paper.ocvnaew.simidachengyu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the app's screens: sets getLayoutId() as the content, binds its views with ButterKnife,
 * then calls initView().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Activity activity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Must follow setContentView, because binding looks up views in the layout just set.
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void showLoading(String text) {
        // Each call keeps only the newest dialog in loadingDialog, and that is the one
        // dismissLoadingDialog closes.
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Null until showLoading has run, so calling this before then does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Shows text in a tip dialog for a moment and a half. */
    public void showTip(View view, String text) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(tipDialog::dismiss, 1500);
    }
}
