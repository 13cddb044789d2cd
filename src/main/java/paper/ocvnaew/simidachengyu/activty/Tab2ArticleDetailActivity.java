/*
 * Shows one article inside the app. start() packs a Tab2Model into the launch intent, and
 * initView() reads it back to set the title. loadArticle() then downloads the page on a worker
 * thread, rewrites its HTML and hands the result to the web view on the main thread. The back
 * button in the top bar just closes the activity.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.base.BaseActivity;
import paper.ocvnaew.simidachengyu.entity.Tab2Model;
import paper.ocvnaew.simidachengyu.view.ProgressWebView;

public class Tab2ArticleDetailActivity extends BaseActivity {

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	@BindView(R.id.webView)
	ProgressWebView webView;

	@Override
	protected int getLayoutId() {
		return R.layout.web_ui;
	}

	@Override
	protected void initView() {
		topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn1).setOnClickListener(v -> finish());

		// Expects a Tab2Model under "tab2Model", as put there by start(); any other launch leaves
		// model null and fails on the next line.
		Tab2Model model = (Tab2Model) getIntent().getSerializableExtra("tab2Model");
		topBar.setTitle(model.title1);

		loadArticle(model.url);
	}

	/**
	 * Jsoup's connect().get() blocks on the network, so it runs on a plain thread. Every view
	 * update is posted back through topBar, because Android views may only be touched on the main
	 * thread.
	 */
	private void loadArticle(String url) {
		showLoading("加载中...");
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					Document document = Jsoup.connect(url).get();
					Elements articleElement = document.getElementsByClass("single-content");

					Elements images = document.getElementsByTag("img");
					for (Element element : images) {
						// These edits run over the whole document, but only what falls inside the
						// single-content part below is kept. Images are stretched to the web
						// view's width with their aspect ratio kept.
						element.attr("width", "100%").attr("height", "auto");
					}
					Elements links = document.getElementsByTag("a");
					for (Element element : links) {
						// Removing href leaves the link text in place but makes it no longer
						// clickable.
						element.removeAttr("href");
					}
					Elements iframes = document.getElementsByTag("iframe");
					if (iframes != null) {
						iframes.remove();
					}

					// Takes the inner HTML of every element with that class, joined together. If
					// none match, this is an empty string and a blank page is loaded.
					String html = articleElement.html();
					topBar.post(new Runnable() {
						@Override
						public void run() {
							dismissLoadingDialog();
							webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
						}
					});
				} catch (IOException e) {
					// Only IOException is handled here: the loading dialog is closed and a retry
					// tip is shown instead of content.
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

	/**
	 * The intended way to open this screen, since initView() needs the model under the "tab2Model"
	 * key.
	 */
	public static void start(Context context, Tab2Model tab2Model) {
		Intent intent = new Intent(context, Tab2ArticleDetailActivity.class);
		intent.putExtra("tab2Model", tab2Model);
		context.startActivity(intent);
	}

}
