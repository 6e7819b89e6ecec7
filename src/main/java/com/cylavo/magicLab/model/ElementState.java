package com.cylavo.magicLab.model;

/**
 * Stored by name when an Element is serialized, so renamed constants fail to deserialize.
 */
public enum ElementState
{
	NORMAL,
	REMOVING,
	REMOVED,
	MOVING_DOWN,
	MOVING,
	ADJUSTING;
}
