/*
 * Displays one article. start packs a HomeModel into the intent, and initView reads it back to set
 * the title and pass its url to loadArticle. loadArticle fetches and parses the page with Jsoup on
 * a plain background thread. It rewrites images, links and iframes across the whole document, then
 * takes the HTML of the elements with class single-content. The result, or a failure tip, goes
 * back to the UI thread through topBar.post, and both paths dismiss the loading dialog opened at
 * the start.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.base.BaseActivity;
import paper.ocvnaew.simidachengyu.entity.HomeModel;
import paper.ocvnaew.simidachengyu.view.ProgressWebView;

public class HomeArticleDetailActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    private void loadArticle(final String url) {
        showLoading("加载中...");
        //解析网页
       new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();

                    // This is selected before the rewrites below, but Elements holds live nodes,
                    // so those edits still appear in singleDoc.html(). If no element has this
                    // class, the html is an empty string.
                    Elements singleDoc = document.getElementsByClass("single-content");
                    Elements elements = document.getElementsByTag("img");
                    // Full width with auto height scales each image to the WebView width while
                    // keeping its aspect ratio.
                    for (Element element : elements) {
                        element.attr("width", "100%").attr("height", "auto");
                    }
                    Elements hrefs = document.getElementsByTag("a");
                    // Without href, anchors still render, but tapping them navigates nowhere.
                    for (Element href : hrefs) {
                       href.removeAttr("href");
                    }
                    Elements media = document.getElementsByTag("iframe"); //移除视频
                    if(media!=null){
                        media.remove();
                    }

                    final String html = singleDoc.html();
                        topBar.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                // With a null base URL, relative resource paths in the fragment
                                // have no page origin to resolve against.
                                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                            }
                        });

                }catch (IOException e){
                    // Jsoup reports network failures and non-success HTTP statuses as IOException,
                    // which lands here.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showTip(topBar, "加载失败，请重试！");
                        }
                    });
                }

            }
        }.start();

    }


    public static void start(Context context, HomeModel homeModel){
        Intent intent = new Intent(context, HomeArticleDetailActivity.class);
        intent.putExtra("homeModel", homeModel);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn1)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Assumes the activity was started through start(); without the extra this is null and the
        // next line throws.
        HomeModel homeModel = (HomeModel) getIntent().getSerializableExtra("homeModel");
        topBar.setTitle(homeModel.title1);

        loadArticle(homeModel.url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }
}
