/*
 * Delayed task that counts one more sound on the board and plays the bottled sound only while the
 * count stays under maxSounds.
 */
package com.cylavo.magicLab.game;

import com.cylavo.magicLab.R;

class PlaySoundTask implements Runnable
{
	final ElementBoard owner;

	PlaySoundTask(ElementBoard owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.soundCount++;
		if(owner.soundCount < owner.maxSounds)
			owner.scene.getSoundManager().playSound(R.raw.bottled);
	}
}
