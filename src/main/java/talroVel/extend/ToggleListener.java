package talroVel.extend;

/**
 * Click listener that flips the engine's on state to its opposite.
 */
class ToggleListener extends ValueListener {
    final ToggleImageView owner;

    ToggleListener(ToggleImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(int value) {
        if (owner.game.getEngine().isSilent()) owner.game.getEngine().restoreVolume();
        else owner.game.getEngine().silence();
    }
}
