/*
 * Edits one note. initView reads an optional position (default -1) and NodeModel from the intent,
 * filling the title and content fields when a model is passed and creating an empty one otherwise.
 * The save button rejects an empty title or content with a tip and stamps the model with the
 * current date and time. It then inserts the model when position is -1 or updates the row with its
 * id otherwise, and returns RESULT_OK with the position to the caller.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.base.BaseActivity;
import paper.ocvnaew.simidachengyu.entity.NodeModel;

public class NodeActivity extends BaseActivity {

    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private NodeModel nodeModel;
    /**
     * -1 marks a new note. Any other value is handed back unchanged in the result so the caller
     * can locate the edited entry.
     */
    private int position;

    private void initTopBarActions() {
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.addRightImageButton(R.mipmap.save_icon1, R.id.topbar_right_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String t = title.getText().toString();
                String c = content.getText().toString();
                if (TextUtils.isEmpty(t)) {
                    showTip(topBar, "标题不能为空哦！");
                    return;
                }
                if (TextUtils.isEmpty(c)) {
                    showTip(topBar, "内容不能为空哦！");
                    return;
                }

                nodeModel.setTitle(t);
                nodeModel.setContent(c);

                long now = System.currentTimeMillis();

                SimpleDateFormat ydFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
                // HH is the 24-hour clock, so a save at 9:05 in the evening stores the time string
                // 21:05; the date goes into a separate string.
                SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

                String ymd = ydFormat.format(now);
                String hms = hmFormat.format(now);
                nodeModel.setDate(ymd);
                nodeModel.setTime(hms);


                // save inserts a new record, while update with the model's id rewrites the
                // existing one.
                if (position==-1){
                    nodeModel.save();
                }else {
                    nodeModel.update(nodeModel.getId());
                }
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent();
                intent.putExtra("position", position);

                setResult(RESULT_OK, intent);

                intent.putExtra("model", nodeModel);
                finish();
            }
        });
    }


    @Override
    protected void initView() {
        topBar.setTitle("编辑内容");
        initTopBarActions();

        position = getIntent().getIntExtra("position", -1);
        Serializable nodeModel_ = getIntent().getSerializableExtra("nodeModel");
        // An intent without a model still gets a fresh NodeModel, so the save path always has a
        // model to fill.
        if (nodeModel_ == null) {
            nodeModel = new NodeModel();
        } else {
            nodeModel = (NodeModel) nodeModel_;

            title.setText(nodeModel.getTitle());
            content.setText(nodeModel.getContent());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nodes;
    }
}
