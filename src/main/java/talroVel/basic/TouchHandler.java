package talroVel.basic;

import android.view.MotionEvent;

/**
 * Callback that receives a MotionEvent and returns whether it handled it.
 */
public interface TouchHandler {

	public boolean handleTouch(MotionEvent event);

}
