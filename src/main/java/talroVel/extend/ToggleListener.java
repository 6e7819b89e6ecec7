package talroVel.extend;

/**
 * Click listener that silences the sounds when they are on and restores their volume otherwise.
 */
class ToggleListener extends ValueListener {
    final ToggleImageView owner;

    ToggleListener(ToggleImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(int value) {
        if (owner.game.getSoundManager().isSilent()) owner.game.getSoundManager().restoreVolume();
        else owner.game.getSoundManager().silence();
    }
}
