/*
 * Mutable pair of integer x and y values with public fields and no behaviour.
 */
package model;

public class Coordinates {

	public int x;
	public int y;

}
