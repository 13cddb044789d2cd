/*
 * A settings-style page with a titled top bar and four tappable rows. About and feedback each open
 * their own activity, while privacy and userrule both open PrivacyActivity and are told apart by
 * the int passed to start: 0 for privacy, 1 for userrule. Clicks reach onClick through
 * MineFragment_ViewBinding.
 */
package paper.ocvnaew.simidachengyu.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.activty.AboutActivity;
import paper.ocvnaew.simidachengyu.activty.FeedBackActivity;
import paper.ocvnaew.simidachengyu.activty.PrivacyActivity;
import paper.ocvnaew.simidachengyu.base.BaseFragment;

public class MineFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected void initView() {
        topBar.setTitle("我的");

    }

    @OnClick({R.id.about, R.id.feedback, R.id.privacy, R.id.userrule})
    public void onClick(View view) {
        // An id outside the four cases falls through the switch and does nothing; the binding
        // attaches this handler only to these four ids.
        switch (view.getId()) {

            case R.id.about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;

            case R.id.privacy:
                PrivacyActivity.start(getActivity(), 0);
                break;
            case R.id.userrule:
                PrivacyActivity.start(getActivity(), 1);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ui;
    }


}
