// Stand-in for the B4A runtime: the members that this app's classes call, written from their callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/**
 * A panel places each child at a left and top with a width and height. Sizes are read from the
 * layout params, so they are known as soon as AddView or the activity sets them.
 */
@SuppressWarnings("deprecation")
public class PanelWrapper {
    private android.widget.AbsoluteLayout panel;
    public void Initialize(BA ba, String eventName) {
        panel = new android.widget.AbsoluteLayout(ba.context);
    }
    public void AddView(android.view.View view, int left, int top, int width, int height) {
        panel.addView(view, new android.widget.AbsoluteLayout.LayoutParams(width, height, left, top));
    }
    public int getWidth() {
        return panel.getLayoutParams().width;
    }
    public int getHeight() {
        return panel.getLayoutParams().height;
    }
    public void setColor(int color) {
        panel.setBackgroundColor(color);
    }
    public void Invalidate() {
        panel.invalidate();
    }
    public android.view.ViewGroup getObject() {
        return panel;
    }
}
