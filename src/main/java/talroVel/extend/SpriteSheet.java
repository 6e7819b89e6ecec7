/*
 * Cuts a sheet image into equal cells and caches the cell bitmaps per resource id and grid, so
 * later requests reuse them. Cells are stored row by row, which getSheetFrame relies on.
 */
package talroVel.extend;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import talroVel.basic.BasicGame;
import talroVel.basic.BitmapCache;

import java.util.HashMap;

public class SpriteSheet {

    private static HashMap<BitmapKey, Bitmap[]> sheetCache = new HashMap<BitmapKey, Bitmap[]>();

    public static Bitmap getSheetFrame(BasicGame game, int resId, int columns, int rows, int frame, int whichCell) {
        // Index is row times columns plus column: with 4 columns, frame 2 and cell 1 give index 9.
        return loadSheet(game, resId, columns, rows)[frame * columns + whichCell];
    }

    public static Bitmap[] loadSheet(BasicGame game, int resId, int columns, int rows) {
        BitmapKey key = new BitmapKey(resId, columns, rows);
        Bitmap[] bitmaps;

        bitmaps = sheetCache.get(key);
        if (bitmaps == null) {
            bitmaps = new Bitmap[columns * rows];
            Bitmap sheet = BitmapCache.getBitmap(game, resId);
            // Integer division drops leftover pixels: width 100 with 3 columns gives cells 33
            // wide, and the last pixel column is unused.
            int w = sheet.getWidth() / columns;
            int h = sheet.getHeight() / rows;
            for (int j = 0; j < rows; j++) {
                for (int i = 0; i < columns; i++) {
                    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Canvas can = new Canvas(bitmap);
                    // The negative offset shifts the sheet so that cell (i, j) lands at the new
                    // bitmap's origin.
                    can.drawBitmap(sheet, -i * w, -j * h, new Paint());
                    can.save();
                    bitmaps[j * columns + i] = bitmap;
                }
            }
            sheetCache.put(key, bitmaps);
            return bitmaps;
        }
        else return bitmaps;
    }
}
