/*
 * Draws a rounded-rectangle drop shadow as the view's own background and pads its children so they
 * sit inside the shadow. The constructor reads the corner radius, shadow size, offsets and color
 * from XML attributes, falling back to resource defaults or zero, then sets the padding. Each
 * onDraw call builds a new alpha bitmap the size of the canvas, paints the shadow into it and
 * installs it as the background. Setters for the offsets and size recompute the padding, while the
 * radius and color setters only request a redraw.
 */
package atv.base.star.finestwebview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import e.o.b.f;
import e.o.b.g;
import e.o.b.l;

public class ShadowLayout extends FrameLayout {

    public float cornerRadius;
    public float shadowSize;
    public float dx;
    public float dy;
    public int shadowColor;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so without this call the shadow would never be drawn.
        setWillNotDraw(false);
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, l.ShadowLayout, 0, 0);
        if (styledAttrs != null) {
            try {
                cornerRadius = styledAttrs.getDimension(l.ShadowLayout_slCornerRadius, getResources().getDimension(g.defaultMenuDropShadowCornerRadius));
                shadowSize = styledAttrs.getDimension(l.ShadowLayout_slShadowSize, getResources().getDimension(g.defaultMenuDropShadowSize));
                dx = styledAttrs.getDimension(l.ShadowLayout_slDx, 0);
                dy = styledAttrs.getDimension(l.ShadowLayout_slDy, 0);
                shadowColor = styledAttrs.getColor(l.ShadowLayout_slShadowColor, ContextCompat.getColor(getContext(), f.finestBlack10));
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                styledAttrs.recycle();
            }
        }
        updatePadding();
    }

    // Renders the rounded shadow into an alpha bitmap and uses it as the background.
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap output = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ALPHA_8);
        Canvas bitmapCanvas = new Canvas(output);
        // The rectangle is inset by shadowSize on every side so the blur fits inside the bitmap.
        // For example, a 200x100 canvas with shadowSize 10 gives a rectangle of 10,10,190,90.
        RectF rect = new RectF(shadowSize, shadowSize, canvas.getWidth() - shadowSize, canvas.getHeight() - shadowSize);
        // A positive or negative dy shrinks the top and bottom by the same |dy|, so the rectangle
        // stays centred. The visible offset comes only from setShadowLayer. With dy = 4 on the
        // example above, top becomes 14 and bottom 86.
        if (dy > 0) {
            rect.top += dy;
            rect.bottom -= dy;
        } else if (dy < 0) {
            rect.top += Math.abs(dy);
            rect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            rect.left += dx;
            rect.right -= dx;
        } else if (dx < 0) {
            rect.left += Math.abs(dx);
            rect.right -= Math.abs(dx);
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The fill is transparent, so only the shadow layer leaves marks in the alpha-only bitmap.
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(shadowSize, dx, dy, shadowColor);
        bitmapCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        Drawable drawable = new BitmapDrawable(getResources(), output);
        // At or below JELLY_BEAN this calls setBackgroundDrawable. Newer levels call
        // setBackground.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
    }

    /**
     * Returning zero stops the canvas-sized background bitmap from forcing a minimum height or
     * width on the view.
     */
    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }

    /**
     * The padding on each side is the offset plus the blur size, truncated to an int. For example,
     * dx = 3 and shadowSize = 10.7 give 13 on the left and right.
     */
    public final void updatePadding() {
        int halfStroke = (int) (Math.abs(dx) + shadowSize);
        int halfStrokeY = (int) (Math.abs(dy) + shadowSize);
        setPadding(halfStroke, halfStrokeY, halfStroke, halfStrokeY);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setDx(float dx) {
        this.dx = dx;
        updatePadding();
    }

    public void setDy(float dy) {
        this.dy = dy;
        updatePadding();
    }

    public void setShadowColor(@ColorInt int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShadowSize(float shadowSize) {
        this.shadowSize = shadowSize;
        updatePadding();
    }
}
