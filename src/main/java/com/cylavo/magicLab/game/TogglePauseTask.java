/*
 * Toggles pause: with no overlay it pauses the layers and adds a new PauseMenu; otherwise it
 * disables the menu, clears it and resumes the layers.
 */
package com.cylavo.magicLab.game;

class TogglePauseTask implements Runnable
{
	final GameScene owner;

	TogglePauseTask(GameScene owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		if(owner.overlay == null)
		{
			owner.pauseLayers();
			owner.overlay = new PauseMenu(owner);
			owner.addLayer(owner.overlay);
		}
		else
		{
			owner.overlay.setEnabled(false);
			owner.overlay = null;
			owner.resumeLayers();
		}
	}
}
