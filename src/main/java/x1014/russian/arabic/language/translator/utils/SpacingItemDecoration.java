/*
 * Gives every list row the same bottom gap whatever its position, so the last row gets one too.
 */
package x1014.russian.arabic.language.translator.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Puts a small fixed space of 4dp below each item of a list
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(Context context) {
        // Converts dp to pixels: at density 2.75 this is 4 × 2.75 = 11 px, and at 1.5 it is 6 px.
        spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
    }
}
