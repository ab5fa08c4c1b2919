/*
 * Draws a horizontal row of filled dots showing VoiceRecorder.volumeLevel, one dot per level. The
 * row starts at the left edge, or at the right edge when rightToLeft is set. The first three dots
 * are green and the rest yellow. Dot sizes are converted from dp at construction, and
 * onSizeChanged stores the width and vertical centre that onDraw uses.
 */
package mobi.normerio.lib.im;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

final class DotIndicatorView extends View {

    Paint paint;

    int width, height, dotRadius, dotSpacing, centerY;

    boolean rightToLeft;

    public DotIndicatorView(Context context, boolean rightToLeft) {
        super(context);
        paint = new Paint();
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.rightToLeft = rightToLeft;

        // Radius 8 dp and centre spacing 20 dp leave a 4 dp gap between neighbouring dots.
        dotRadius = dpToPx(8);
        dotSpacing = dpToPx(20);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        centerY = height / 2;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // At level 0 only the default View drawing happens, so no dots appear.
        if (VoiceRecorder.volumeLevel == 0) {
            super.onDraw(canvas);
        } else {
            // Example at density 1 (radius 8, spacing 20): left-to-right centres are at x = 8, 28,
            // 48. Right-to-left centres are at width-8, width-28 and so on.
            for (int i = 0; i < VoiceRecorder.volumeLevel; i++) {
                if (i < 3) {
                    paint.setColor(Color.GREEN);
                } else {
                    paint.setColor(Color.YELLOW);
                }
                if (rightToLeft) {
                    canvas.drawCircle(width - ((dotSpacing * i) + dotRadius), centerY, dotRadius, paint);
                } else {
                    canvas.drawCircle((dotSpacing * i) + dotRadius, centerY, dotRadius, paint);
                }
            }
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 8 dp at density 1.33
     * gives 10.64, which rounds to 11.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
