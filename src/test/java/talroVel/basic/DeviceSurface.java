package talroVel.basic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's display for a SurfaceView: a 480x799 surface that keeps its pixels between frames,
 * handed out by lockCanvas at the display's pace of 60 frames a second.
 */
@Implements(SurfaceView.class)
public class DeviceSurface extends ShadowSurfaceView {
	private final Holder holder = new Holder();

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public static class Holder implements SurfaceHolder {
		final Bitmap surface = Bitmap.createBitmap(480, 799, Bitmap.Config.ARGB_8888);
		final List<Callback> callbacks = new ArrayList<>();
		volatile int posted;
		private long nextFrame;

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			long wait = nextFrame - System.currentTimeMillis();
			if (wait > 0) {
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
					return null;
				}
			}
			nextFrame = System.currentTimeMillis() + 16;
			Canvas canvas = new Canvas(surface);
			if (dirty != null) {
				canvas.clipRect(dirty);
			}
			return canvas;
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			posted++;
		}

		/**
		 * A copy of the last frame posted.
		 */
		public Bitmap shot() {
			synchronized (this) {
				return surface.copy(Bitmap.Config.ARGB_8888, true);
			}
		}

		@Override
		public void addCallback(Callback callback) {
			callbacks.add(callback);
		}

		@Override
		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void setType(int type) {
		}

		@Override
		public void setFixedSize(int width, int height) {
		}

		@Override
		public void setSizeFromLayout() {
		}

		@Override
		public void setFormat(int format) {
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, surface.getWidth(), surface.getHeight());
		}

		@Override
		public Surface getSurface() {
			return null;
		}
	}
}
