/*
 * Loads ten typefaces from the app's assets, font1.ttf to font10.ttf, in the constructor and hands
 * them out by position, so position 0 gives font1.ttf.
 */
package zallavel.photo.vehicleframes;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    /**
     * Sized for ten fonts to match the ten rows FontTypeAdapter reports; the constructor fills
     * each slot.
     */
    private Typeface[] typefaces = new Typeface[10];

    public FontLoader(Context ctx) {
        typefaces[0] = Typeface.createFromAsset(ctx.getAssets(),
                "font1.ttf");

        typefaces[1] = Typeface.createFromAsset(ctx.getAssets(),
                "font2.ttf");

        typefaces[2] = Typeface.createFromAsset(ctx.getAssets(),
                "font3.ttf");

        typefaces[3] = Typeface.createFromAsset(ctx.getAssets(),
                "font4.ttf");

        typefaces[4] = Typeface.createFromAsset(ctx.getAssets(),
                "font5.ttf");

        typefaces[5] = Typeface.createFromAsset(ctx.getAssets(),
                "font6.ttf");

        typefaces[6] = Typeface.createFromAsset(ctx.getAssets(),
                "font7.ttf");

        typefaces[7] = Typeface.createFromAsset(ctx.getAssets(),
                "font8.ttf");

        typefaces[8] = Typeface.createFromAsset(ctx.getAssets(),
                "font9.ttf");

        typefaces[9] = Typeface.createFromAsset(ctx.getAssets(),
                "font10.ttf");

    }

    /**
     * Valid positions are 0 to 9, and any other index throws ArrayIndexOutOfBoundsException. A
     * given loader returns the same Typeface instance on every call for a position.
     */
    public Typeface getTypeface(final int position) {
        return typefaces[position];
    }
}
