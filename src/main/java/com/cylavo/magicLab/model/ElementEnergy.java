package com.cylavo.magicLab.model;

/**
 * Element is Serializable and Java writes enum constants by name, so renaming one breaks reading
 * stored elements.
 */
public enum ElementEnergy
{
	NORMAL,
	EXPLOSION,
	LIGHTNING;
}
