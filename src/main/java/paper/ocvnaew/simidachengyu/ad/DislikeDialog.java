/*
 * Custom dislike dialog for a banner ad. It flattens the ad's filter words into one list and shows
 * them as rows in the list view from its own layout. When a row is tapped, it dismisses itself and
 * passes the chosen word to the registered listener. The SDK base class uses getLayoutId() and
 * getTTDislikeListViewIds() for the layout and list view. AdManager attaches the dialog to the ad
 * through setDislikeDialog.
 */
package paper.ocvnaew.simidachengyu.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import paper.ocvnaew.simidachengyu.R;

public class DislikeDialog extends TTDislikeDialogAbstract {

    private OnFilterWordSelectedListener listener;
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // The list is flattened once, here, so the rows shown are fixed when the dialog is built.
        // dislikeInfo must not be null, or this line throws.
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        dislikeInfo.getPersonalizationPrompt();
    }


    public void setOnFilterWordSelectedListener(OnFilterWordSelectedListener onFilterWordSelectedListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.listener = onFilterWordSelectedListener;
    }

    public void setOnDislikeDismissListener(DislikeDismissListener listener) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list view comes from the layout returned by getLayoutId(), and its id is also the
        // one reported in getTTDislikeListViewIds().
        TTDislikeListView llContainer = findViewById(R.id.lv_dislike_custom);
        FilterWordAdapter adapter = new FilterWordAdapter();
        llContainer.setAdapter(adapter);
        llContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed on any tap, even when no listener has been set.
                DislikeDialog.this.dismiss();
                if (DislikeDialog.this.listener != null) {
                    FilterWord filterWord = null;
                    // If the lookup or cast fails, the listener is still called, with null, so
                    // listeners must accept a null word.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable e) {
                    }
                    DislikeDialog.this.listener.onFilterWordSelected(filterWord);
                }
            }
        });
    }

    /**
     * 过滤词选中
     */
    public interface OnFilterWordSelectedListener {

        /**
         * 过滤词选中
         */
        void onFilterWordSelected(FilterWord filterWord);
    }

    public interface DislikeDismissListener {
    }

    // 将带二级选项的过滤词展开成一层列表
    private List<FilterWord> flattenFilterWords(List<FilterWord> words) {
        List<FilterWord> flatWords = new ArrayList<>();
        if (words != null) {
            for (FilterWord word : words) {
                // Recursive: a word that has second-level options adds its options, flattened in
                // turn, instead of itself. For example, [A, B{B1, B2}] gives [A, B1, B2]. A null
                // list gives an empty result.
                if (word.hasSecondOptions()) {
                    flatWords.addAll(flattenFilterWords(word.getOptions()));
                } else {
                    flatWords.add(word);
                }
            }
        }
        return flatWords;
    }

    /**
     * 自定义TextView的展示样式
     */
    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Count and items come straight from the flattened list, so a row position is a direct
            // index into it, and getItemId returns that same index.
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every row gets a fresh TextView, since convertView is not reused. It shows the
            // word's name as centred black text with 40-pixel padding on each side.
            FilterWord filterWord = (FilterWord) getItem(position);
            TextView textView = new TextView(getContext());

            int padding = 40;
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
