package paper.ocvnaew.simidachengyu.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid of spanCount columns: edge at the outer left, right and top, spacing between
 * columns and between rows, each column given the same share so that all stay equally wide.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int edge;

    public GridSpacingDecoration(int spanCount, int spacing, int edge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int total = 2 * edge + (spanCount - 1) * spacing;
        outRect.left = edge + column * spacing - column * total / spanCount;
        outRect.right = (column + 1) * total / spanCount - edge - column * spacing;
        outRect.top = position < spanCount ? edge : spacing;
    }
}
