/*
 * Fills each item_node row from a note's title, content, date and time getters in one chained
 * call; BaseQuickAdapter inflates the rows for the given list and calls convert for each position
 * it binds.
 */
package paper.ocvnaew.simidachengyu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.entity.NodeModel;

public class NodeAdapter extends BaseQuickAdapter<NodeModel, BaseViewHolder> {

    public NodeAdapter(List<NodeModel> data) {
        super(R.layout.item_node, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NodeModel item) {
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.content, item.getContent())
                .setText(R.id.date, item.getDate())
                .setText(R.id.time, item.getTime());
    }
}
