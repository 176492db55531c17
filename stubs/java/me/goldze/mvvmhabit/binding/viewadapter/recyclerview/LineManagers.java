package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): factories of divider
 * decorations for a RecyclerView.
 */
public final class LineManagers {
    private static final int LINE_COLOR = Color.parseColor("#FFE5E5E5");

    private LineManagers() {
    }

    /** Builds the item decoration for one RecyclerView. */
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** Horizontal lines of 1dp under each item (for a vertical list). */
    public static LineManagerFactory horizontal() {
        return recyclerView -> new DividerLine(true, oneDp(recyclerView));
    }

    /** Horizontal lines of {@code sizePx} pixels under each item; 0 draws none. */
    public static LineManagerFactory horizontal(final int sizePx) {
        return recyclerView -> new DividerLine(true, sizePx);
    }

    /** Vertical lines of 1dp right of each item (for a horizontal list). */
    public static LineManagerFactory vertical() {
        return recyclerView -> new DividerLine(false, oneDp(recyclerView));
    }

    private static int oneDp(RecyclerView recyclerView) {
        return Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                recyclerView.getResources().getDisplayMetrics())));
    }

    /** Draws a line after every item but the last one. */
    private static final class DividerLine extends RecyclerView.ItemDecoration {
        private final boolean horizontalLine;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DividerLine(boolean horizontalLine, int size) {
            this.horizontalLine = horizontalLine;
            this.size = Math.max(0, size);
            paint.setColor(LINE_COLOR);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (size == 0 || isLast(view, parent, state)) {
                outRect.set(0, 0, 0, 0);
            } else if (horizontalLine) {
                outRect.set(0, 0, 0, size);
            } else {
                outRect.set(0, 0, size, 0);
            }
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (size == 0) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent, state)) {
                    continue;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (horizontalLine) {
                    int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                    canvas.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
                } else {
                    int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                    canvas.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
                }
            }
        }

        private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
        }
    }
}
