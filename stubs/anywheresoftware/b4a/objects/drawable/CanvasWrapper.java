// Stand-in for the B4A runtime: the members that this app's classes call, written from their callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import anywheresoftware.b4a.BA;

/**
 * Draws into a bitmap of the view's size that is the view's background, without anti-aliasing. A
 * draw shows on screen once the view is invalidated. A draw in a transparent colour replaces what
 * is there, which clears it.
 */
public class CanvasWrapper {
    private android.view.View view;
    private android.graphics.Canvas canvas;
    public void Initialize(android.view.View target) {
        view = target;
        Bitmap bitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        canvas = new android.graphics.Canvas(bitmap);
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }
    private Paint paint(int color, float strokeWidth) {
        Paint paint = new Paint(0);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        if (color == android.graphics.Color.TRANSPARENT)
            paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC));
        return paint;
    }
    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        Paint paint = paint(color, strokeWidth);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
    }
    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, strokeWidth));
    }
    /**
     * A null source rect takes the whole bitmap; the source is scaled into the destination.
     */
    public void DrawBitmap(Bitmap bitmap, Rect srcRect, Rect destRect) {
        canvas.drawBitmap(bitmap, srcRect, destRect, null);
    }
    /**
     * The text's baseline is at y; the size is in dip.
     */
    public void DrawText(BA ba, String text, float x, float y, android.graphics.Typeface typeface, float textSize, int color, Paint.Align align) {
        Paint paint = paint(color, 0);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize * view.getResources().getDisplayMetrics().density);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }
    public static class BitmapWrapper {
        private Bitmap bitmap;
        /**
         * The file comes from the app's assets: every caller passes File.getDirAssets() as dir.
         */
        public void Initialize(String dir, String fileName) throws java.io.IOException {
            try (java.io.InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                bitmap = android.graphics.BitmapFactory.decodeStream(in);
            }
        }
        public int getWidth() {
            return bitmap.getWidth();
        }
        public int getHeight() {
            return bitmap.getHeight();
        }
        public Bitmap getObject() {
            return bitmap;
        }
    }
    public static class RectWrapper {
        private final Rect rect = new Rect();
        public void Initialize(int left, int top, int right, int bottom) {
            rect.set(left, top, right, bottom);
        }
        public int getTop() {
            return rect.top;
        }
        public void setTop(int top) {
            rect.top = top;
        }
        public Rect getObject() {
            return rect;
        }
    }
    /**
     * Created by grafico and never drawn.
     */
    public static class PathWrapper {
    }
}
