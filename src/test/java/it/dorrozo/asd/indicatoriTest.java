/*
 * Checks the bar gauge and the panel gauge that the activity builds, by pixel colour in a capture
 * of the window. A refresh must draw the indicator up from the bottom to a height scaled by the
 * full scale, clear an earlier, taller level, move the bar's value label with the top, keep only
 * the integer part of a new full scale, and invalidate both of a gauge's panels.
 */
package it.dorrozo.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Full scale 100. The bar's base is 89 x 211 at (217, 14), its indicator 44 x 158 at (220, 37).
 * The panel gauge and its indicator are 89 x 211 at (217, 244).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class indicatoriTest {
    /**
     * These are the colours the tests expect on the bar's indicator and on the panel gauge's
     * indicator.
     */
    private static final int BARRA = 0xffff8000;
    private static final int PANNELLO = 0xff00a0ff;
    private main activity;
    @Before
    public void start() {
        activity = Robolectric.buildActivity(main.class).setup().get();
    }
    private int pixel(int x, int y) {
        // Takes window coordinates, unlike graficoTest's helper, so each check adds the gauge's
        // origin itself.
        return start.screen(activity).getPixel(x, y);
    }
    /**
     * White pixels on the bar's base in rows from..to.
     */
    private int white(int from, int to) {
        // Columns 217 to 305 span the bar's 89-pixel base, and any white pixel in those rows
        // counts as label text.
        android.graphics.Bitmap screen = start.screen(activity);
        int count = 0;
        for (int y = from; y <= to; y++)
            for (int x = 217; x < 306; x++)
                if (screen.getPixel(x, y) == 0xffffffff)
                    count++;
        return count;
    }
    @Test
    public void refreshDrawsTheBarFromTheBottomAndClearsATallerOne() throws Exception {
        // top = (int)(158 - 158 * 40 / 100) = 94, then 142
        activity._indicatorebarra._refresh(40);
        // Row 37 + 94 is the bar's top, and the row just above it must not be orange.
        assertEquals(BARRA, pixel(240, 37 + 94));
        assertNotEquals(BARRA, pixel(240, 37 + 93));
        activity._indicatorebarra._refresh(10);
        assertEquals(BARRA, pixel(240, 37 + 142));
        // Rows 94 to 141 from the earlier refresh(40) must have been cleared, so row 141 is no
        // longer orange.
        assertNotEquals(BARRA, pixel(240, 37 + 141));
        // top = (int)(211 - 211 * 50 / 100) = 105, then 168, over the dark base
        activity._indicatoredapannello._refresh(50);
        assertEquals(PANNELLO, pixel(260, 244 + 105));
        // Above the panel gauge's level, the base shows through in its dark grey.
        assertEquals(0xff444444, pixel(260, 244 + 104));
        activity._indicatoredapannello._refresh(20);
        assertEquals(PANNELLO, pixel(260, 244 + 168));
        assertEquals(0xff444444, pixel(260, 244 + 167));
    }
    @Test
    public void labelsFollowTheBarTopAndTheDescriptionStaysAtTheBottom() throws Exception {
        // the value's baseline is 4%y (18) below the bar top, the description's 2%y (9) above the bottom
        activity._indicatorebarra._refresh(40);
        // Bar top 94 plus 18 puts the value's baseline at 112, so its text lies in rows 100 to 112
        // of the base. In the same way, 211 - 9 = 202 places the description's text in rows 190 to
        // 202.
        assertTrue(white(14 + 100, 14 + 112) > 0);
        assertTrue(white(14 + 190, 14 + 202) > 0);
        activity._indicatorebarra._refresh(10);
        // At refresh(10) the value's baseline moves to 142 + 18 = 160, and the old text must be
        // gone.
        assertEquals(0, white(14 + 100, 14 + 112));
        assertTrue(white(14 + 148, 14 + 160) > 0);
    }
    @Test
    public void setFondoScalaDropsTheFraction() throws Exception {
        // with 99.9 kept, a value of 99 would leave the top row empty
        activity._indicatorebarra._setfondoscala(99.9f);
        activity._indicatorebarra._refresh(99);
        // With 99 as the full scale, top = 158 - 158 * 99 / 99 = 0, so the bar reaches row 37.
        assertEquals(BARRA, pixel(240, 37));
        activity._indicatoredapannello._setfondoscala(99.9f);
        activity._indicatoredapannello._refresh(99);
        // In the same way, 211 - 211 * 99 / 99 = 0 fills the panel gauge up to row 244.
        assertEquals(PANNELLO, pixel(260, 244));
    }
    @Test
    public void refreshInvalidatesBothPanelsSoTheNewLevelShows() throws Exception {
        // Each gauge has a base panel and an indicator panel, and each must be invalidated,
        // because a canvas draw shows only after that.
        android.view.View[] panels = {activity._indicatorebarra._mpbase.getObject(), activity._indicatorebarra._mpindicatore.getObject(), activity._indicatoredapannello._mpbase.getObject(), activity._indicatoredapannello._mpindicatore.getObject()};
        for (android.view.View panel : panels)
            shadowOf(panel).clearWasInvalidated();
        activity._indicatorebarra._refresh(40);
        activity._indicatoredapannello._refresh(40);
        for (android.view.View panel : panels)
            assertTrue(shadowOf(panel).wasInvalidated());
    }
}
