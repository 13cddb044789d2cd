/*
 * Fills each item_article row with a HomeModel's title1 only; BaseQuickAdapter inflates the rows
 * for the given list and calls convert for each position it binds.
 */
package paper.ocvnaew.simidachengyu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.entity.HomeModel;

public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {

    public HomeAdapter(List<HomeModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel item) {
        holder.setText(R.id.title, item.title1);
    }
}
