/*
 * Shows two lists of Tab2Model items through the same Tab2Adapter type: Tab2Model.getHotSale() in
 * a vertical list and Tab2Model.getStory() in a spaced two-column grid. A tap in either list opens
 * Tab2ArticleDetailActivity for the tapped model and then calls showInterstitialAd. The two
 * listeners do the same work and differ only in which list raised them.
 */
package paper.ocvnaew.simidachengyu.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.activty.Tab2ArticleDetailActivity;
import paper.ocvnaew.simidachengyu.adapter.Tab2Adapter;
import paper.ocvnaew.simidachengyu.ad.AdFragment;
import paper.ocvnaew.simidachengyu.decoration.GridSpacingDecoration;
import paper.ocvnaew.simidachengyu.entity.Tab2Model;

public class Tab2Fragment extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list2)
    RecyclerView list2;

    @Override
    protected void initView() {
        topBar.setTitle("成语故事");
        // column feeds both the GridLayoutManager span count and GridSpacingDecoration, and the
        // two stay in step only while both read this one value. margin and padding are in dp.
        int column = 2;
        int margin = 7;
        int padding = 17;
        BaseQuickAdapter<Tab2Model, BaseViewHolder> adapter1 = new Tab2Adapter(Tab2Model.getHotSale());
        BaseQuickAdapter<Tab2Model, BaseViewHolder> adapter2 = new Tab2Adapter(Tab2Model.getStory());
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        list2.setLayoutManager(new GridLayoutManager(getContext(), column));
        // dp2px converts the dp values to pixels for the screen density. At a density of 3.0,
        // margin 7dp becomes 21px and padding 17dp becomes 51px.
        list2.addItemDecoration(new GridSpacingDecoration(column, QMUIDisplayHelper.dp2px(getContext(), margin), QMUIDisplayHelper.dp2px(getContext(), padding)));


        list1.setAdapter(adapter1);
        list2.setAdapter(adapter2);

        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter argument is the one that fired, so getItem reads from that list's
                // own data.
                Tab2Model tab2Model = (Tab2Model) adapter.getItem(position);
                Tab2ArticleDetailActivity.start(getContext(), tab2Model);
                showInterstitialAd();
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Tab2Model tab2Model = (Tab2Model) adapter.getItem(position);
                Tab2ArticleDetailActivity.start(getContext(), tab2Model);
                showInterstitialAd();

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_ui;
    }


}
