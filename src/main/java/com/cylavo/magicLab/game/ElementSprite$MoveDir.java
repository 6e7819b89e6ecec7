package com.cylavo.magicLab.game;

public enum ElementSprite$MoveDir {
	X_LEFT,
	X_RIGHT,
	Y_UP,
	Y_DOWN,
	/**
	 * No drag axis has been locked yet; the sprites do not move.
	 */
	NONE
}
