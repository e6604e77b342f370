/*
 * Starts the activity and checks its first screen: the chart's grey border and quarter lines, a
 * point that lies on none of them, and both gauge indicators drawn to full height.
 */
package it.dorrozo.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class mainTest {
    @Test
    public void startedAppShowsGridAndBothGauges() {
        Bitmap screen = start.screen(Robolectric.buildActivity(main.class).setup().get());
        // grafico's panels are 192 x 456 at (16, 14): border and a line at each quarter
        int[][] grid = {{16, 200}, {100, 14}, {16 + 48, 300}, {16 + 96, 300}, {16 + 144, 300}, {100, 14 + 114}, {100, 14 + 228}, {100, 14 + 342}};
        for (int[] p : grid)
            assertEquals(0xffcccccc, screen.getPixel(p[0], p[1]));
        // (40, 60) is 24 and 46 pixels from the chart's edges, which puts it off every grid line.
        assertNotEquals(0xffcccccc, screen.getPixel(40, 60));
        // the bar's indicator covers (220, 37)-(263, 194), the panel gauge (217, 244)-(305, 454)
        int[][] barra = {{220, 37}, {263, 37}, {220, 194}, {263, 194}};
        for (int[] p : barra)
            assertEquals(0xffff8000, screen.getPixel(p[0], p[1]));
        // Row 195 is just below the indicator's last row, 37 + 158 - 1, while still on the bar's
        // base, so it must not be orange.
        assertNotEquals(0xffff8000, screen.getPixel(220, 195));
        int[][] pannello = {{217, 244}, {305, 244}, {217, 454}, {305, 454}};
        for (int[] p : pannello)
            assertEquals(0xff00a0ff, screen.getPixel(p[0], p[1]));
    }
}
