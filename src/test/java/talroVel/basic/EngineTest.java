package talroVel.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.cylavo.magicLab.GameRecords;
import com.cylavo.magicLab.GameTest;

import org.junit.Test;

import talroVel.extend.ElfCounter;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's rules, on a game of its own that the test steps frame by frame.
 */
public class EngineTest extends GameTest {
	private final List<String> log = new ArrayList<>();

	private BasicGame game() {
		return new BasicGame(device.activity, 480, 800) {
		};
	}

	/** A sprite that logs its name when drawn and when its layer lets it go. */
	private class Named extends Sprite {
		final String name;

		Named(BasicGame game, Layer layer, LayerType type, String name) {
			super(game, layer, type);
			this.name = name;
		}

		@Override
		public void onDraw(Canvas canvas) {
			log.add(name);
		}

		@Override
		public void onUpdate() {
			log.add("gone " + name);
		}
	}

	@Test
	public void postedTasksRunOnTheNextFrameAndDelayedOnesOnceTheirTimeIsUsed() {
		BasicGame game = game();
		game.post(() -> {
			log.add("posted");
			game.post(() -> log.add("posted by a task"));
		});
		game.postDelayed(() -> log.add("delayed"), 80);
		assertEquals(List.of(), log);
		long start = System.currentTimeMillis();
		game.runFrame();
		assertEquals(List.of("posted"), log);
		game.runFrame();
		assertEquals(List.of("posted", "posted by a task"), log);
		while (!log.contains("delayed")) {
			SystemClock.sleep(5);
			game.runFrame();
		}
		assertTrue(System.currentTimeMillis() - start >= 80);
	}

	@Test
	public void spritesAndLayersDrawInLayerOrderThenInTheOrderAdded() {
		BasicGame game = game();
		Layer top = new Layer(game, ElfType.TOP_LAYER, 0, 0, 480, 800);
		Layer low = new Layer(game, ElfType.MEDIUM_SHOT, 0, 0, 480, 800);
		top.addElement(new Named(game, top, ElfType.BACKGROUND, "top"));
		low.addElement(new Named(game, low, ElfType.FOREGROUND, "fore 1"));
		low.addElement(new Named(game, low, ElfType.BACKGROUND, "back"));
		low.addElement(new Named(game, low, ElfType.FOREGROUND, "fore 2"));
		game.addLayer(top);
		game.addLayer(low);
		game.runFrame();
		game.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		assertEquals(List.of("back", "fore 1", "fore 2", "top"), log);
	}

	@Test
	public void aLayerNoLongerEnabledIsDroppedAndTold() {
		BasicGame game = game();
		Layer layer = new Layer(game, ElfType.MEDIUM_SHOT, 0, 0, 480, 800) {
			@Override
			public void onRemoved() {
				log.add("removed");
			}
		};
		layer.addElement(new Named(game, layer, ElfType.FOREGROUND, "a"));
		game.addLayer(layer);
		game.runFrame();
		game.runFrame();
		assertEquals(List.of(), log);
		layer.setEnabled(false);
		game.runFrame();
		game.runFrame();
		game.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		assertEquals(List.of("gone a", "removed"), log);
	}

	@Test
	public void touchesGoToHandlersInLayerOrderUntilOneTakesThem() {
		BasicGame game = game();
		TouchHandler takes = e -> log.add("button");
		game.addTouchHandler(e -> log.add("area") && false, ElfType.AREA);
		game.addTouchHandler(takes, ElfType.BUTTON);
		game.addTouchHandler(e -> log.add("shield") && false, ElfType.SHIELDED);
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		assertTrue(game.handleTouch(down));
		assertEquals(List.of("shield", "button"), log);
		assertTrue(game.removeTouchHandler(takes));
		log.clear();
		assertFalse(game.handleTouch(down));
		assertEquals(List.of("shield", "area"), log);
	}

	@Test
	public void countersPlayOnceLoopOrGoBackAndForth() {
		ElfCounter loop = new ElfCounter(0, 4, 100, ElfCounter.Mode.Loop);
		ElfCounter reLoop = new ElfCounter(0, 4, 100, ElfCounter.Mode.ReLoop);
		ElfCounter once = new ElfCounter(0, 4, 100, ElfCounter.Mode.Once);
		for (ElfCounter c : new ElfCounter[] {loop, reLoop, once}) {
			c.update(60);
		}
		assertEquals(2, loop.getFrame());
		assertEquals(2, reLoop.getFrame());
		assertEquals(2, once.getFrame());
		assertFalse(once.reached(1));
		for (ElfCounter c : new ElfCounter[] {loop, reLoop, once}) {
			c.update(60);
		}
		// 1.2 passes: Loop starts again, ReLoop is on its way back, Once holds its last frame
		assertEquals(0, loop.getFrame());
		assertEquals(3, reLoop.getFrame());
		assertEquals(3, once.getFrame());
		assertTrue(once.reached(1));
		reLoop.reset();
		assertEquals(0, reLoop.getFrame());
	}

	@Test
	public void objectStoreWritesAndReadsBack() {
		GameRecords records = new GameRecords();
		records.insert(com.cylavo.magicLab.GameMode.CLASSIC, 42);
		ObjectStore.saveTo(device.activity, "/records.data", records);
		GameRecords read = (GameRecords) ObjectStore.load(device.activity, "records.data");
		assertEquals(42, read.getBestRecords(com.cylavo.magicLab.GameMode.CLASSIC));
		ObjectStore.save(device.activity, records);
		read = (GameRecords) ObjectStore.loadOrCreate(device.activity, GameRecords.class);
		assertEquals(42, read.getBestRecords(com.cylavo.magicLab.GameMode.CLASSIC));
		SoundData fresh = (SoundData) ObjectStore.loadOrCreate(device.activity, SoundData.class);
		assertEquals(1f, fresh.StreamVolume, 0f);
	}

	@Test
	public void theGameThreadRunsAgainAfterPauseAndResume() {
		device.controller.pause();
		device.play(200);
		int frames = device.surface.posted;
		device.play(200);
		assertEquals(frames, device.surface.posted);
		device.controller.resume();
		device.waitFor(() -> device.surface.posted > frames + 3, 3000);
	}
}
