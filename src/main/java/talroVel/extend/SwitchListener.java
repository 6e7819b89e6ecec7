package talroVel.extend;

/**
 * Click listener that moves the engine to whichever of its two states it is not in.
 */
class SwitchListener extends ValueListener {
    final SwitchImageView owner;

    SwitchListener(SwitchImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(int key) {
        if (owner.game.getEngine().isMuted()) owner.game.getEngine().unmute();
        else owner.game.getEngine().mute();
    }
}
