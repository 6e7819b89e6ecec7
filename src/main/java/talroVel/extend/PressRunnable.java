/*
 * Passes a button's action value to its listener when the game runs the posted task.
 */
package talroVel.extend;

class PressRunnable implements Runnable {
    final ElfImageView view;

    PressRunnable(ElfImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Listener and value are read at run time, so changes made after the click still apply.
        view.listener.onValue(view.actionValue);
    }
}
