package com.cylavo.magicLab.game;

/**
 * Whether the random jitter offset is applied while drawing.
 */
enum ElementSprite$ShakeMode{
	Shake,
	Stay
}
