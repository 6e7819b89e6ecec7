/*
 * Loads fonts from the app's assets by path and keeps each one in a static map, so repeated
 * requests for the same path return the same Typeface instance.
 */
package talroVel.extend;

import android.graphics.Typeface;

import talroVel.basic.BasicGame;

import java.util.HashMap;

public class TypefaceCache {
    private static HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public static Typeface loadTypeface(BasicGame game, String typefaceAsset) {
        Typeface typeface;

        if (typefaceCache.containsKey(typefaceAsset)) typeface = typefaceCache.get(typefaceAsset);
        else {
            typeface = Typeface.createFromAsset(game.getActivity().getAssets(), typefaceAsset);
            typefaceCache.put(typefaceAsset, typeface);
        }
        return typeface;
    }
}
