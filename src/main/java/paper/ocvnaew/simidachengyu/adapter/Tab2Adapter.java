/*
 * Fills the same item_article row as the Home list with a Tab2Model's title1 only; the model's url
 * is not shown, and BaseQuickAdapter calls convert for each bound position.
 */
package paper.ocvnaew.simidachengyu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.entity.Tab2Model;

public class Tab2Adapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {

    public Tab2Adapter(List<Tab2Model> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab2Model item) {
        holder.setText(R.id.title, item.title1);
    }
}
