// Stand-in for the B4A runtime: the members that this app's classes call, written from their callers.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

/**
 * The keywords. The classes reach them through a null field too, so every member is static.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final android.graphics.Typeface Typeface = null;
    public static final File File = null;
    public static final Colors Colors = null;
    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }
    public static class Colors {
        public static final int Transparent = android.graphics.Color.TRANSPARENT;
        public static final int White = android.graphics.Color.WHITE;
        public static final int Yellow = android.graphics.Color.YELLOW;
        public static final int Green = android.graphics.Color.GREEN;
        public static final int Red = android.graphics.Color.RED;
        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }
    }
    private static android.util.DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }
    /**
     * That percent of the activity's width, in pixels.
     */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (metrics().widthPixels * percent / 100);
    }
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (metrics().heightPixels * percent / 100);
    }
    public static int DipToCurrent(int dip) {
        return (int) (dip * metrics().density);
    }
    public static double Floor(double value) {
        return Math.floor(value);
    }
}
