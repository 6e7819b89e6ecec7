package com.cylavo.magicLab.model;

/**
 * Element serializes this by constant name, so renaming a constant breaks reading stored data.
 */
public enum ElementRemoveMode
{
	NORMAL,LIGHTNING;
}
