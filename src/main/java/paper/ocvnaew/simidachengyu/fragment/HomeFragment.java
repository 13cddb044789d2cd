/*
 * Shows the HomeModel.getData() items in a two-column staggered grid under a titled top bar.
 * Tapping an item opens HomeArticleDetailActivity for that model and then calls
 * showInterstitialAd. The list and topBar fields are filled by HomeFragment_ViewBinding, so
 * initView depends on them being bound before it runs.
 */
package paper.ocvnaew.simidachengyu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.activty.HomeArticleDetailActivity;
import paper.ocvnaew.simidachengyu.adapter.HomeAdapter;
import paper.ocvnaew.simidachengyu.ad.AdFragment;
import paper.ocvnaew.simidachengyu.entity.HomeModel;

public class HomeFragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    private HomeAdapter adapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @Override
    protected void initView() {
        topBar.setTitle("首页");
        //数据源
        adapter = new HomeAdapter(HomeModel.getData());
        // Two spans in vertical orientation: items fill two columns whose cell heights need not
        // line up, and the list scrolls top to bottom.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the adapter was built from HomeModel data, and position
                // indexes that same list.
                HomeModel homeModel = (HomeModel) adapter.getItem(position);
               HomeArticleDetailActivity.start(getContext(),homeModel);
                showInterstitialAd();
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.framgment_home_ui;
    }


}
