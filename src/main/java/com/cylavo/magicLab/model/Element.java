package com.cylavo.magicLab.model;

import java.io.Serializable;

/**
 * One board cell: its type, state, energy, removal mode and grid position, plus the position it
 * moves from.
 */
public class Element implements Serializable{

	private static final long serialVersionUID = -4238297533790721650L;
	/**
	 * Cached once, because values() returns a new array on each call.
	 */
	public static final ElementType[] types =ElementType.values();
	private ElementEnergy energy;
	private int fromX			;
	private int fromY			;
	/**
	 * Grows through increaseProcessRate with no upper bound until it is reset or set.
	 */
	private float processRate   ;
	private ElementRemoveMode removeMode;
	private ElementState state;
	
	private ElementType type	;
	private int x				;
	private int y				;
	
	
	/**
	 * The type is drawn at random from the first ElementType.randomTypeNum types. fromX and fromY
	 * start at 0 until set.
	 */
	public Element(int x,int y){
		this(ElementType.getRandomType(),
				ElementState.NORMAL,
				ElementEnergy.NORMAL,
				ElementRemoveMode.NORMAL,
				x,y);
	}
	public Element(ElementType type, ElementState state,
			ElementEnergy energy,ElementRemoveMode removeMode,
			int x, int y) {
		super();
		this.type = type;
		this.state = state;
		this.energy = energy;
		this.removeMode = removeMode;
		this.x = x;
		this.y = y;
	}
	
	public ElementEnergy getEnergy() {
		return energy;
	}
	public int getFromX() {
		return fromX;
	}
	public int getFromY() {
		return fromY;
	}
	public float getProcessRate() {
		return processRate;
	}
	public ElementRemoveMode getRemoveMode() {
		return removeMode;
	}
	public ElementState getState() {
		return state;
	}
	public ElementType getType() {
		return type;
	}
	
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}

	public void increaseProcessRate(float value){
		this.processRate+= value;
	}
	
	/**
	 * Only the type is redrawn. State, energy, removal mode and positions stay as they were.
	 */
	public void refreshElement(){
		this.type = ElementType.getRandomType();
		
	}

	public void resetProcessRate(){
		this.processRate = 0;
	}
	
	public void setEnergy(ElementEnergy energy) {
		this.energy = energy;
	}
	
	
	public void setFromX(int fromX) {
		this.fromX = fromX;
	}
	
	public void setFromXY(int x, int y) {
		this.fromX = x;
		this.fromY = y;
	}

	/**
	 * Makes the start position equal to the current one.
	 */
	public void setFromXYWithXY(){
		this.fromX=x;
		this.fromY=y;
	}
	
	public void setFromY(int fromY) {
		this.fromY = fromY;
	}

	
	public void setProcessRate(float processRate){
		this.processRate = processRate;
	}
	
	public void setRemoveMode(ElementRemoveMode removeMode) {
		this.removeMode = removeMode;
	}
	
	public void setState(ElementState state) {
		this.state = state;
	}
	
	public void setType(ElementType type) {
		this.type = type;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	@Override
	public String toString() {
		return "Element(type: " + type + ", state: "
				+ state + ", x: " + x + ", y: " + y + ")";
	}
	
}
