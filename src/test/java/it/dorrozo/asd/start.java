package it.dorrozo.asd;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: does the host's part, starting main as Android does, and saves what its window
 * shows as target/screen.png. Run it with mvn -q test -Dtest=start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class start {
    /**
     * What the activity's window shows now.
     */
    public static Bitmap screen(main activity) {
        android.view.View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
    @Test
    public void run() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        java.io.File file = new java.io.File("target/screen.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            screen(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
