/*
 * Checks grafico's drawing through the activity's _grafico, reading colours back from a capture of
 * the window. The tests cover where each of the three traces starts and lands, the reset of all
 * traces once one passes the right edge, changes of full scale and step, and the invalidation a
 * draw needs before it shows.
 */
package it.dorrozo.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The chart is 192 x 456 at (16, 14), full scale 100, step 2.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class graficoTest {
    private main activity;
    private grafico chart;
    @Before
    public void start() {
        activity = Robolectric.buildActivity(main.class).setup().get();
        chart = activity._grafico;
    }
    /**
     * The colour at x, y inside the chart.
     */
    private int pixel(int x, int y) {
        // Chart points are shifted by the chart's origin (16, 14), and the window is captured
        // again on each call, so each read sees every draw made before it.
        return start.screen(activity).getPixel(16 + x, 14 + y);
    }
    @Test
    public void eachTraceStartsAtBottomLeftAndLandsWhereTheFormulaSays() throws Exception {
        // The first call of each trace draws up from the bottom-left corner, so x 0 near the
        // bottom row takes that trace's colour, and each later first call paints over the same
        // spot.
        chart._plotta(25);
        assertEquals(Color.YELLOW, pixel(0, 450));
        chart._plotta2(50);
        assertEquals(Color.GREEN, pixel(0, 450));
        chart._plotta3(75);
        assertEquals(Color.RED, pixel(0, 450));
        chart._plotta(25);
        chart._plotta2(50);
        chart._plotta3(75);
        // 456 - 456 * value / 100, from x = 2 to 4
        assertEquals(Color.YELLOW, pixel(3, 342));
        assertEquals(Color.GREEN, pixel(3, 228));
        assertEquals(Color.RED, pixel(3, 114));
        // With a step of 2, the second strokes end at x = 4, so x = 5 holds no yellow.
        assertNotEquals(Color.YELLOW, pixel(5, 342));
    }
    @Test
    public void passingTheRightEdgeClearsAndRestartsAllTraces() throws Exception {
        // 96 steps of 2 take the yellow trace to x = 192, the chart's width, without passing it.
        for (int i = 0; i < 96; i++)
            chart._plotta(50);
        chart._plotta2(50);
        assertEquals(Color.YELLOW, pixel(191, 228));
        assertEquals(Color.GREEN, pixel(1, 300));
        // This step would pass 192, so every trace, green's included, is wiped and the quarter
        // grid is drawn again in grey at x 48 and y 114.
        chart._plotta(25);
        assertNotEquals(Color.YELLOW, pixel(100, 228));
        assertNotEquals(Color.GREEN, pixel(1, 300));
        assertEquals(0xffcccccc, pixel(48, 300));
        assertEquals(0xffcccccc, pixel(100, 114));
        // the stroke after a reset runs down x = 0 from the old y to the new one
        assertEquals(Color.YELLOW, pixel(0, 300));
        // Green was reset to x 0 as well, so its second stroke here runs from x 2 to 4 at 456 -
        // 456 * 75 / 100 = 114.
        chart._plotta2(75);
        chart._plotta2(75);
        assertEquals(Color.GREEN, pixel(3, 114));
    }
    @Test
    public void fullScaleAndStepApplyToLaterPoints() throws Exception {
        // With a full scale of 200, a value of 100 lands halfway, at 456 - 456 * 100 / 200 = 228.
        chart._setampiezzamax(200);
        chart._setrisoluzione(0);
        chart._plotta(100);
        chart._setrisoluzione(10);
        chart._plotta(100);
        // from (1, 228) to (11, 228): the step of 0 became 1 dip
        assertEquals(Color.YELLOW, pixel(10, 228));
        assertNotEquals(Color.YELLOW, pixel(11, 228));
    }
    @Test
    public void plotsAndClearingInvalidateThePlotSoTheyShow() throws Exception {
        // The canvas draws into the view's background bitmap, which shows only after an
        // invalidate. The flag is cleared before each call, so each call is checked on its own.
        org.robolectric.shadows.ShadowView plot = shadowOf(chart._mpgrafico.getObject());
        plot.clearWasInvalidated();
        chart._plotta(50);
        assertTrue(plot.wasInvalidated());
        plot.clearWasInvalidated();
        chart._plotta2(50);
        assertTrue(plot.wasInvalidated());
        plot.clearWasInvalidated();
        chart._plotta3(50);
        assertTrue(plot.wasInvalidated());
        plot.clearWasInvalidated();
        chart._cleargrafico();
        assertTrue(plot.wasInvalidated());
    }
}
