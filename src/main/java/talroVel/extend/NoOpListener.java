/*
 * Default listener of ElfImageView that ignores every value it receives.
 */
package talroVel.extend;

class NoOpListener extends ValueListener {
    final ElfImageView view;

    NoOpListener(ElfImageView view) {
        this.view = view;
    }

    @Override
    public void onValue(int key) {
    }
}
