/*
 * ItemTouchHelper base callback for left swipes that paints a red strip with a centred delete icon
 * in the area an item uncovers while it moves. The icon and its size are loaded once in the
 * constructor. Subclasses supply the move and swipe handling.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cast.chromecastapp.pellavik.R;

public abstract class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final Drawable deleteIcon;
    public final int iconWidth;
    public final int iconHeight;
    public final ColorDrawable background;
    public final int backgroundColor;
    public final Paint clearPaint;

    public SwipeDeleteCallback(Context context) {
        // Drag flags of 0 disable drag-and-drop, and swipe flags of 4 equal ItemTouchHelper.LEFT,
        // which is why all drawing starts from the item's right edge.
        super(0, 4);
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ka);
        // A missing drawable leaves both sizes at 0, so the icon layout below still computes, and
        // the icon is simply not drawn.
        iconWidth = deleteIcon != null ? deleteIcon.getIntrinsicWidth() : 0;
        iconHeight = deleteIcon != null ? deleteIcon.getIntrinsicHeight() : 0;
        background = new ColorDrawable();
        backgroundColor = Color.parseColor("#f44336");
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint = paint;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // the item at position 10 cannot be swiped
        if (position == 10) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        final int itemHeight = itemView.getBottom() - itemView.getTop();
        // An item that has settled back, with dX at 0 and no touch active, gets no red strip or
        // icon, only the clear pass and the default drawing.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;
        if (isCanceled) {
            canvas.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), clearPaint);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        background.setColor(backgroundColor);
        // For a left swipe dX is negative, so the strip runs from right plus dX to the right edge,
        // which is exactly the part the item has uncovered.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(canvas);

        // Example: an item height of 120 and an icon height of 48 give a margin of 36, so the icon
        // sits 36 px below the top and 36 px in from the right edge.
        int deleteIconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
        int deleteIconMargin = (itemHeight - iconHeight) / 2;
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - iconWidth;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + iconHeight;

        if (deleteIcon != null) {
            deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        }

        if (deleteIcon != null) {
            deleteIcon.draw(canvas);
        }

        // Called last, so the default drawing of the moved item view happens after the strip and
        // icon are painted.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }
}
