/*
 * Base class for one game screen that maps a fixed design resolution onto the real display, owns
 * the layers, the touch dispatcher and a task queue, and forwards push, pop and replace requests
 * to its activity. On each frame the render thread calls runFrame, which advances the clock, runs
 * onUpdate, ticks the task queue and then updates the layers, and afterwards calls draw.
 * Subclasses hook in through onUpdate, onStart, onPause and onResume. Scale factors and the clip
 * rectangle are derived from the design size, the screen size and the layout.
 */
package talroVel.basic;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;

public abstract class BasicGame implements TouchHandler {
	private BasicGameActivity activity;

	private TouchDispatcher touchDispatcher;
	private Layout layout;
	private Rect clipRect;
	private final Viewport viewport;
	private LayerManager layerManager;
	private TaskQueue taskQueue;
	private int deltaTime;
	private boolean timerStarted;
	/**
	 * Frame length used as the delta time in FIXED mode; GameViewThread also sleeps toward this
	 * value between frames.
	 */
	private int frameIntervalMs = 50;
	private FrameMode frameMode = FrameMode.DYNAMIC;

	/**
	 * The three built-in layers; gestureLayer is a ForegroundLayer even though it is exposed as
	 * the gesture layer.
	 */
	private Layer backgroundLayer,gestureLayer,bottomLayer;

	public static enum Layout {
		CENTERED, TILE
	}

	public static enum FrameMode {
		FIXED, DYNAMIC
	}

	private void step() {
		updateTime();
		onUpdate();

	}

	protected int designWidth = 0, designHeight = 0, screenWidth = 0,
			screenHeight = 0, densityDpi = 0;

	private void readDisplayMetrics() {
		final Display display = activity.getWindowManager()
				.getDefaultDisplay();
		final DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// Width and height come from the default display in pixels and, like the density, are read
		// once when the game is built.
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		densityDpi = dm.densityDpi;
	}

	private void initDisplay(int designedWidth, int designedHeight) {
		readDisplayMetrics();
		setDesignSize(designedWidth, designedHeight);
	}

	public BasicGame(final BasicGameActivity activity, final int designedWidth, final int designedHeight) {
		this.activity = activity;
		// Must run first: the Viewport, the clip rectangle from setLayout and the scale getters
		// all read the screen and design sizes set here.
		initDisplay(designedWidth, designedHeight);
		this.viewport = new Viewport(designWidth, designHeight, screenWidth,
				screenHeight, densityDpi);
		setLayout(Layout.TILE);
		touchDispatcher = new TouchDispatcher(this);
		taskQueue = new TaskQueue(this);
		layerManager = new LayerManager(this);
		backgroundLayer = new BackgroundLayer(this);
		gestureLayer = new ForegroundLayer(this);
		bottomLayer = new BottomLayer(this);
		// The built-in layers are registered in the order bottom, background, gesture; anything
		// added later through addLayer goes through addLayerLater instead.
		layerManager.addLayer(bottomLayer);
		layerManager.addLayer(backgroundLayer);
		layerManager.addLayer(gestureLayer);
	}

	protected void onUpdate() {
	}

	protected void onStart() {
	}

	public final void draw(final Canvas canvas) {
		layerManager.drawLayers(canvas);
	}

	private void setDesignSize(final int designedWidth, final int designedHeight) {
		designWidth = designedWidth;
		designHeight = designedHeight;
	}

	public final float getScaleX() {
		// Ratio of screen to design width, e.g. 800 / 480 = 1.667; the inverse getter maps screen
		// coordinates back to design coordinates.
		return (float) screenWidth / designWidth;
	}

	public final float getInverseScaleX() {
		return (float) designWidth / screenWidth;
	}

	public final float getScaleY() {
		return (float) screenHeight / designHeight;
	}

	public final float getInverseScaleY() {
		return (float) designHeight / screenHeight;
	}

	protected void setLayout(final Layout newLayout) {
		layout = newLayout;
		switch (layout) {
		case TILE: {
			// TILE clips to the whole screen, since the canvas will be scaled to fill it.
			clipRect = new Rect(0, 0, screenWidth, screenHeight);
			break;
		}
		case CENTERED: {
			// CENTERED clips to a design-sized box in the middle: screen 800x480 with design
			// 480x320 gives (160, 80, 640, 400). The shift by one halves each sum or difference.
			clipRect = new Rect((screenWidth - this.designWidth) >> 1,
					(screenHeight - this.designHeight) >> 1,
					(screenWidth + this.designWidth) >> 1,
					(screenHeight + this.designHeight) >> 1);
			break;
		}
		}
	}

	public final void pushGame(final BasicGame game) {
		activity.pushGame(game);
	}

	public SoundManager getSoundManager(){
		return activity.getSoundManager();
	}
	public void addTouchHandler(TouchHandler touchHandler, LayerType layer) {
		touchDispatcher.addListener(touchHandler, layer);
	}

	public void addLayer(Layer layer) {
		// Layers added here go through addLayerLater rather than straight into the list like the
		// built-in ones.
		layerManager.addLayerLater(layer);
	}

	public void addToBottom(final Sprite sprite) {
		bottomLayer.addElement(sprite);
	}

	public void post(final Runnable r) {
		taskQueue.post(r);
	}

	public void postDelayed(final Runnable r, final int delayed_interval) {
		taskQueue.postDelayed(r, delayed_interval);
	}

	@Override
	public boolean handleTouch(MotionEvent e) {
		return touchDispatcher.dispatchTouch(e);
	}

	public boolean removeTouchHandler(final TouchHandler touchHandler) {
		return touchDispatcher.removeListener(touchHandler);
	}

	public void popGame() {
		activity.popGame();
	}

	public final void replaceGame(final BasicGame game) {
		activity.replaceGame(game);
	}

	public void exit() {
		// Same effect as popGame: the activity returns to the previous game or finishes when none
		// is left.
		activity.popGame();
	}

	protected final void restart() {
		// Clearing the flag makes the next DYNAMIC updateTime reset lastTime, so the first frame
		// after a restart has a delta of 0.
		timerStarted = false;
		onStart();
	}

	public void addToBackground(Sprite sprite) {
		backgroundLayer.addElement(sprite);

	}

	protected Layout getLayout() {
		return layout;
	}

	public void addToGesture(Sprite sprite) {
		gestureLayer.addElement(sprite);
	}

	protected FrameMode getFrameMode() {
		return frameMode;
	}

	public Viewport getViewport() {
		return viewport;
	}

	public Layer getBottomLayer() {
		return bottomLayer;
	}

	public Layer getBackgroundLayer() {
		return backgroundLayer;
	}

	public Layer getGestureLayer() {
		return gestureLayer;
	}

	public Resources getResources() {
		return this.activity.getResources();
	}
	public BasicGameActivity getActivity(){
		return activity;
	}

	protected void onResume() {

	}

	protected void onPause() {

	}

	private int elapsedTime=0;
	/**
	 * Milliseconds of the previous DYNAMIC frame; overwritten on the first updateTime call after a
	 * start or restart.
	 */
	private long lastTime = 1;

	public final void runFrame() {
		// Order matters: time and onUpdate come first so queued tasks and layer updates all see
		// this frame's deltaTime; late updates run before the regular layer update.
		step();
		taskQueue.tick();
		layerManager.lateUpdateLayers();
		layerManager.updateLayers();
	}

	public int getDeltaTime() {
		return deltaTime;
	}

	public final void updateTime() {
		switch (frameMode) {
		case DYNAMIC:
			final long ct = System.currentTimeMillis();
			if (!timerStarted) {
				// The first frame takes the current time as the previous one, so its delta is 0.
				timerStarted = true;
				lastTime = ct;
			}

			// Example: ct = 1050 and lastTime = 1000 gives deltaTime 50. A negative delta or one
			// over 1000 becomes 1.
			deltaTime = (int) (ct - lastTime);
			// Discard implausible gaps (clock jumps, long pauses)
			if (deltaTime < 0 || deltaTime > 1000)
				deltaTime = 1;
			lastTime = ct;
			elapsedTime += deltaTime;
			break;
		case FIXED:
			// FIXED mode ignores the wall clock and always reports frameIntervalMs, 50 unless
			// changed, however long the frame really took.
			deltaTime = frameIntervalMs;
			elapsedTime += deltaTime;
			break;
		default:
			;
		}
	}

	public void pauseLayers() {
		layerManager.pause();

	}

	public void resumeLayers() {
		layerManager.resume();
	}

	public Rect getClipRect() {
		return clipRect;
	}
}
