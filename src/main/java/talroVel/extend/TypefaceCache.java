package talroVel.extend;

import android.graphics.Typeface;

import talroVel.basic.BasicGame;

import java.util.HashMap;

public class TypefaceCache {
    private static HashMap typefaceCache = new HashMap();

    /**
     * Loads each asset font once; later calls with the same path return the cached Typeface.
     * Entries are never removed.
     */
    public static Typeface loadTypeface(BasicGame game, String typefaceAsset) {
        Typeface typeface;

        if (typefaceCache.containsKey(typefaceAsset)) typeface = (Typeface) typefaceCache.get(
                typefaceAsset);
        else {
            typeface = Typeface.createFromAsset(game.getActivity().getAssets(), typefaceAsset);
            typefaceCache.put(typefaceAsset, typeface);
        }
        return typeface;
    }
}
