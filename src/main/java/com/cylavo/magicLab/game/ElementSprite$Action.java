package com.cylavo.magicLab.game;

/**
 * Idle eye animation: glancing out, returning, or resting.
 */
enum ElementSprite$Action {
	Moving,
	Back,
	Stay
}
