/*
 * A text view that replaces its typeface with the medium Quicksand font from the app's assets at
 * construction, so layouts get the font without setting it in code.
 */
package in.project.spinforluck.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class QuicksandMedium extends AppCompatTextView {

    public QuicksandMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface=Typeface.createFromAsset(context.getAssets(),"font/qkMedium.ttf");
        setTypeface(typeface);
    }
}
