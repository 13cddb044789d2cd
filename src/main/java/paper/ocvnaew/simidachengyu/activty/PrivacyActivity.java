/*
 * Shows one of three bundled HTML documents in a WebView, chosen by the int passed to start: 0
 * gives the privacy policy, 2 the purchase notes, and any other value the user agreement. A
 * missing extra defaults to 0. After each page finishes loading, two page functions are called
 * with the app name and company name from string resources, so the bundled HTML can show them.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void closePrivacy(View view) {
        finish();
    }

    public static void start(Context context, int type){
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        int type = getIntent().getIntExtra("type", 0);

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run the
        // page's functions.
        WebSettings webSettings = webView.getSettings();
        //设置Javascript解析
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each string resource is placed as-is between single quotes, so it must contain
                // no single quote. The returned values are ignored.
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });



        if (type==0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }else if (type==2) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        }else{
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }


        topBar.addLeftBackImageButton().setOnClickListener(view -> closePrivacy(view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }
}
