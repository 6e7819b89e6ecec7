/*
 * Caches decoded resource bitmaps by resource id in static, class-synchronized state, bounded by
 * an estimated byte budget. On a miss it reads only the image bounds, evicts ids from the tail of
 * lruKeys, then decodes the image and copies it into a new ARGB_8888 bitmap. Every lookup moves
 * its id to the head of lruKeys, so the tail holds the least recently used.
 */
package talroVel.basic;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 位图缓存。
 * 带有 LRU 淘汰机制，限制缓存总占用内存。
 */
public class BitmapCache {
	
	private static HashMap<Integer, Bitmap> cache = new HashMap<Integer, Bitmap>();
	private static int  cacheSize = 0;
	private static LinkedList <Integer> lruKeys = new LinkedList <Integer>();
	private static int maxCacheBytes = 8 * 1024 * 1024;
	
	private static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	private synchronized static Bitmap loadBitmap(Resources res, int id) {
		Bitmap bitmap;
		bitmap = cache.get(id);
		if (bitmap == null) {
			TypedValue value = new TypedValue();
			res.getValue(id, value, true);
			
			// The options object is static and shared, so each miss resets whatever the previous
			// decode left in it.
			decodeOptions.inDither = false;
			decodeOptions.inJustDecodeBounds = false;
			decodeOptions.inSampleSize = 1;
			decodeOptions.mCancel = false;
			
			decodeOptions.inJustDecodeBounds = true;
			decodeOptions.inTargetDensity = value.density;
			
			BitmapFactory.decodeResource(res, id, decodeOptions);
			// Estimate at 4 bytes per pixel: a 100x50 image counts as 20000 bytes.
			int memBytes = (decodeOptions.outHeight * decodeOptions.outWidth) << 2;
			
			// Evicts until twice the new size fits below the limit, leaving room for the decoded
			// original and its copy, or until nothing is left to evict.
			while (!lruKeys.isEmpty() && cacheSize + (memBytes << 1) >= maxCacheBytes) {
				int key = lruKeys.getLast();
				lruKeys.removeLast();
				Bitmap evicted = cache.get(key);
				// Subtracts the same width times height times 4 estimate that was added when this
				// entry was cached.
				cacheSize -= ((evicted.getWidth() * evicted.getHeight()) << 2);
				evicted.recycle();
				cache.remove(key);
			}
			
			cacheSize += memBytes;
			decodeOptions.inJustDecodeBounds = false;
			
			bitmap = Bitmap.createBitmap(decodeOptions.outWidth, decodeOptions.outHeight,
					Bitmap.Config.ARGB_8888);
			Bitmap origBmp = BitmapFactory.decodeResource(res, id, decodeOptions);
			
			Canvas canvas = new Canvas(bitmap);
			canvas.drawBitmap(origBmp, 0, 0, null);
			origBmp.recycle();
			canvas.save();
			cache.put(id, bitmap);
		} else {
			// On a hit the id leaves its old place, so the addFirst below moves it to the head.
			lruKeys.remove(Integer.valueOf(id));
		}
		
		lruKeys.addFirst(id);
		
		return bitmap;
	}

	public static Bitmap getBitmap(BasicGame game, int id) {
		return loadBitmap(game.getResources(), id);
	}

}
