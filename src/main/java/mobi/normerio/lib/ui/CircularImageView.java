/*
 * ImageView that paints its drawable's bitmap clipped to a circle, optionally framed by a ring.
 * onMeasure records the measured size in viewWidth and viewHeight. onDraw reloads the bitmap from
 * the current drawable, scales a copy to the canvas or measured size and wraps it in a clamped
 * shader. It then draws a border circle, followed by the image circle with the border width
 * subtracted from its radius.
 */
package mobi.normerio.lib.ui;

import app.graphics.BitmapHolderDrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import telephony.DeviceInfo;

public class CircularImageView extends ImageView {

    private Paint borderPaint;
    // bitmap image
    private BitmapShader bitmapShader;
    private Paint bitmapPaint;
    private Bitmap sourceBitmap;
    /**
     * Ring thickness in pixels; 0 draws no border circle.
     */
    private int borderWidth = 0;
    /**
     * Set in onMeasure and used by onDraw for the circle center and, on the path where
     * DeviceInfo.isAtLeastHoneycombMr1() is false, for the scaled bitmap size.
     */
    private int viewWidth;
    private int viewHeight;

    public CircularImageView(Context context) {
        super(context);
        setup();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        borderPaint = new Paint();
        // borderPaint has just been created, so this sets its color and also requests a redraw.
        setBorderColor(0xFFFFFFFF);// set default white color
        borderPaint.setAntiAlias(true);

        // When DeviceInfo.isAtLeastHoneycombMr1() is true, the view draws in a software layer
        // using borderPaint.
        if (DeviceInfo.isAtLeastHoneycombMr1()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        }
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        // The null check lets this be called before setup has created the paint; the redraw is
        // still requested.
        if (borderPaint != null)
            borderPaint.setColor(borderColor);
        invalidate();
    }

    private void loadBitmapFromDrawable() {

        // Get drawable from the imageView source
        Drawable d = getDrawable();
        // With no drawable, the previous sourceBitmap is kept and onDraw keeps painting it. An
        // unsupported drawable type clears it, and nothing is drawn.
        if (d == null) {
            return;
        }

        // We only are handling BitmapHolderDrawable and BitmapDrawable
        if (d instanceof BitmapDrawable) {
            sourceBitmap = ((BitmapDrawable) d).getBitmap();
        } else if (d instanceof BitmapHolderDrawable) {
            sourceBitmap = ((BitmapHolderDrawable) d).getBitmapDrawable().getBitmap();
        } else {
            sourceBitmap = null;
        }
    }

    /**
     * The shader and scaled copy are rebuilt on every draw, so a changed drawable shows up without
     * extra bookkeeping.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        loadBitmapFromDrawable();
        new StringBuilder("canvas w: ").append(canvas.getWidth()).append(" h: ").append(canvas.getHeight());

        if (sourceBitmap == null) {
            return;
        }
        if (DeviceInfo.isAtLeastHoneycombMr1()) {
            bitmapShader = new BitmapShader(Bitmap.createScaledBitmap(sourceBitmap, canvas.getWidth(),
                    canvas.getHeight(), false), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        } else {
            bitmapShader = new BitmapShader(Bitmap.createScaledBitmap(sourceBitmap, viewWidth,
                    viewHeight, false), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
        bitmapPaint.setShader(bitmapShader);

        // The center uses viewWidth for both axes, so the circle fits a square view. Example:
        // width 100 and borderWidth 4 give center 50, a border circle of radius 50 and an image
        // circle of radius 46, leaving a 4 px ring.
        int circleCenter = viewWidth / 2;

        // draw border
        if (borderWidth > 0) {
            canvas.drawCircle(circleCenter, circleCenter, circleCenter, borderPaint);

        }

        // draw circle bitmap
        canvas.drawCircle(circleCenter, circleCenter, circleCenter - borderWidth, bitmapPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ImageView measures the drawable first; a side without an exact size takes that.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A side given an exact size takes that size; otherwise it keeps what the ImageView
        // measurement above produced.
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec, widthMeasureSpec);

        // Stored for onDraw, which reads the size from these fields.
        viewWidth = width;
        viewHeight = height;
        setMeasuredDimension(width, height);

    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            result = getMeasuredWidth();
        }

        return result;
    }

    private int measureHeight(int measureSpecHeight, int measureSpecWidth) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpecHeight);
        int specSize = MeasureSpec.getSize(measureSpecHeight);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            result = getMeasuredHeight();
        }

        return result;
    }
}
