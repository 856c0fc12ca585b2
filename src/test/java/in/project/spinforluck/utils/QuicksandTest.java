/*
 * Robolectric test checking that QuicksandBold and QuicksandMedium, each built from an empty
 * attribute set, load their own font asset. The assertions compare the asset path against the
 * family name on each typeface's shadow.
 */
package in.project.spinforluck.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuicksandTest {

    @Test
    public void loadsOwnFonts() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("font/qkBold.ttf", family(new QuicksandBold(context, Robolectric.buildAttributeSet().build()).getTypeface()));
        assertEquals("font/qkMedium.ttf", family(new QuicksandMedium(context, Robolectric.buildAttributeSet().build()).getTypeface()));
    }

    private static String family(Typeface typeface) {
        // Robolectric's shadow keeps the font description given when the typeface was created, and
        // its family name is the asset path the assertions expect.
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }
}
