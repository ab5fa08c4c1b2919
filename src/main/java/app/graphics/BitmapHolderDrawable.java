/*
 * Android Drawable that paints one bitmap at its natural size from the canvas origin. It reports
 * the bitmap's dimensions as both intrinsic and minimum size. Alpha and color filter changes go
 * into one shared Paint that every draw uses.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapHolderDrawable extends Drawable
{
    protected Bitmap mBitmap;
    protected int intrinsicWidth;
    protected int intrinsicHeight;
    protected Paint paint;

    /**
     * A null bitmap yields a 0 by 0 drawable; the sizes are fixed here and not re-read later.
     */
    public BitmapHolderDrawable(Bitmap bitmap)
    {
        mBitmap = bitmap;

        if (mBitmap != null)
        {
            intrinsicWidth = mBitmap.getWidth();
            intrinsicHeight = mBitmap.getHeight();
        }
        else
        {
            intrinsicWidth = 0;
            intrinsicHeight = 0;
        }

        paint = new Paint();
        paint.setDither(true);
        // Dithering and bitmap filtering smooth the image when the canvas transform scales it.
        paint.setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas)
    {
        // A recycled bitmap is skipped, since Canvas throws when asked to draw one.
        if (mBitmap != null && !mBitmap.isRecycled())
        {
            // Drawn at (0,0) without scaling, so getBounds() affects neither placement nor size.
            canvas.drawBitmap(mBitmap, 0.0f, 0.0f, paint);
        }
    }

    @Override
    public int getOpacity()
    {
        // Always reported as translucent, whatever the bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha)
    {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf)
    {
        paint.setColorFilter(cf);
    }

    @Override
    public int getIntrinsicWidth()
    {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight()
    {
        return intrinsicHeight;
    }

    @Override
    public int getMinimumWidth()
    {
        return intrinsicWidth;
    }

    @Override
    public int getMinimumHeight()
    {
        return intrinsicHeight;
    }

    /**
     * The held bitmap as a BitmapDrawable (CircularImageView takes its bitmap from it). A new
     * wrapper on each call; the bitmap itself is shared, not copied.
     */
    public BitmapDrawable getBitmapDrawable()
    {
        return new BitmapDrawable(null, mBitmap);
    }
}
