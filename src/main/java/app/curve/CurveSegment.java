/*
 * Holds one cubic Bezier segment: its two end points and the two control points between them.
 */
package app.curve;

import elnedor.Vector2;

public class CurveSegment
{
	public Vector2 start, end;
	public Vector2 control1, control2;

	public CurveSegment(Vector2 from, Vector2 control1, Vector2 control2, Vector2 to)
	{
		this.start = from;
		this.end = to;
		this.control1 = control1;
		this.control2 = control2;
	}
}
