package com.belnofen.view.redrawview.pattern;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the redraw-view library's PatternView: it fills its bounds with a bitmap tiled
 * through a BitmapShader. Only layer 1 is used by the app, so only layer 1 exists.
 */
public class PatternView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap pattern1;
    private Shader.TileMode tileModeX1 = Shader.TileMode.REPEAT;
    private Shader.TileMode tileModeY1 = Shader.TileMode.REPEAT;

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPattern1(Bitmap pattern) {
        pattern1 = pattern;
        updateShader();
    }

    public void setTileMode1(Shader.TileMode x, Shader.TileMode y) {
        tileModeX1 = x;
        tileModeY1 = y;
        updateShader();
    }

    private void updateShader() {
        paint.setShader(pattern1 == null ? null : new BitmapShader(pattern1, tileModeX1, tileModeY1));
        invalidate();
    }

    /**
     * Draws the tiled pattern into rect, or over the whole canvas when rect is null.
     */
    public void drawLayersInRect(Canvas canvas, Rect rect) {
        if (pattern1 == null || pattern1.isRecycled()) {
            return;
        }
        if (rect == null) {
            canvas.drawPaint(paint);
        } else {
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLayersInRect(canvas, null);
    }
}
