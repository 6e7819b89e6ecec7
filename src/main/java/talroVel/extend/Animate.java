/*
 * Declares an empty public class with no fields or methods.
 */
package talroVel.extend;

public class Animate {
	
}
