/*
 * Holds three points that extend a spline by one cubic segment, continuing from the previous
 * segment's end.
 */
package app.curve;

import elnedor.Vector2;

public class ControlPoints
{
	public Vector2 first, second, third;
}
