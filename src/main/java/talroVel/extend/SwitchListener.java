package talroVel.extend;

/**
 * Click listener that unmutes the music when it is muted and mutes it otherwise.
 */
class SwitchListener extends ValueListener {
    final SwitchImageView owner;

    SwitchListener(SwitchImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(int key) {
        if (owner.game.getSoundManager().isMuted()) owner.game.getSoundManager().unmute();
        else owner.game.getSoundManager().mute();
    }
}
