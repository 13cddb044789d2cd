/*
 * Shows study-record NodeModel rows read from the LitePal database, highest id first, and lets the
 * user add, edit and delete them. Adding and editing both start NodeActivity with request code 100
 * and a "position" extra, where -1 means a new entry. onActivityResult reads back the saved model
 * and that position, then inserts the model at the top or replaces the row in place. The nodes
 * list is shared by the adapter, the delete dialog and onActivityResult, and each change to it is
 * followed by notifyDataSetChanged.
 */
package paper.ocvnaew.simidachengyu.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.activty.NodeActivity;
import paper.ocvnaew.simidachengyu.adapter.NodeAdapter;
import paper.ocvnaew.simidachengyu.ad.AdFragment;
import paper.ocvnaew.simidachengyu.entity.NodeModel;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private List<NodeModel> nodes;
    private NodeAdapter nodeAdapter;

    @SuppressLint("ResourceType")
    @Override
    protected void initView() {
        topBar.setTitle("学习记录");
        //增加成语
        topBar.addRightImageButton(R.mipmap.tab3_icon1, R.id.topbar_right_btn1).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), NodeActivity.class);
            // No model is sent and position is -1, so onActivityResult later treats the result as
            // a new entry.
            intent.putExtra("position",-1);
            startActivityForResult(intent, 100);
            showInterstitialAd();

        });


        // Ordering by id descending puts the latest saved rows first, which matches
        // onActivityResult placing new entries at index 0.
        nodes = LitePal.order("id desc").find(NodeModel.class);
        nodeAdapter = new NodeAdapter(nodes);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(nodeAdapter);
        // The empty_ui layout shows in place of rows while nodes has no items.
        nodeAdapter.setEmptyView(R.layout.empty_ui);

        nodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NodeActivity.class);
                intent.putExtra("nodeModel", (NodeModel) adapter.getItem(position));
                // The position goes along so the edited model returned by NodeActivity can replace
                // the same slot in nodes.
                intent.putExtra("position",position);
                startActivityForResult(intent, 100);
                showInterstitialAd();
            }
        });


        nodeAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {


            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                builder.setTitle("是否删除？");
                builder.setCanceledOnTouchOutside(true);
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The database row is removed first, then the same index from nodes, which
                        // is the adapter's data, so both lose the entry before the list redraws.
                        LitePal.delete(NodeModel.class, nodes.get(position).getId());
                        nodes.remove(position);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                builder.show();
                // Returning true marks the long press as handled.
                return true;

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回刷新更新数据
        if (resultCode == Activity.RESULT_OK&&requestCode==100) {

               NodeModel nodeModel = (NodeModel) data.getSerializableExtra("model");
                // A missing extra also reads as -1 and is treated as an insert. For example,
                // position -1 puts the model at index 0, and position 3 replaces the fourth row.
                int position=data.getIntExtra("position",-1);
                if (nodes==null){
                    nodes=new ArrayList<>();
                }
                if (position==-1){
                    nodes.add(0,nodeModel);
                }else {
                    nodes.set(position,nodeModel);
                }

                nodeAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3_ui;
    }

}
