package com.cylavo.magicLab.game;

/**
 * Fixed faces that setFacial maps to indices 0, 1 and 2.
 */
public enum ElementSprite$FACIAL {
	SMILE, BAD, CONFUSE
}
