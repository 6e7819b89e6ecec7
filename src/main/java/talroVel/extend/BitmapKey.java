/*
 * Cache key for sliced sprite sheets; equals compares resource id, columns and rows, so
 * SpriteSheet reuses cells for the same triple.
 */
package talroVel.extend;

class BitmapKey {
    int resId, columns, rows;

    public BitmapKey(int resId, int columns, int rows) {
        this.resId = resId;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public boolean equals(Object bitmapKey) {
        if (bitmapKey instanceof BitmapKey) {
            BitmapKey key = (BitmapKey) bitmapKey;
            if (key == this) return true;
            else {
                if (key.resId == this.resId && key.columns == this.columns && key.rows ==
                        this.rows) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The three numbers are joined as decimal text, so different triples can share a hash,
        // e.g. (1,23,4) and (12,3,4) both give "1234"; equals still tells them apart.
        return ("" + this.resId + this.columns + this.rows).hashCode();
    }
}
