/*
 * Raises the shared model's level, then replaces the scene with a new GameScene for the same mode
 * and model.
 */
package com.cylavo.magicLab.game;

class LevelUpTask implements Runnable
{
	final GameScene owner;

	LevelUpTask(GameScene owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.magic.levelUp();
		owner.replaceGame(new GameScene(owner.getActivity(), owner.mode, owner.magic));
	}
}
