/*
 * Describes a spline as one opening cubic segment followed by any number of three-point
 * extensions.
 */
package app.curve;

public class PathConfig
{
	public CurveSegment start;
	public ControlPoints[] segments;

	public PathConfig(CurveSegment start, ControlPoints... segments)
	{
		this.start = start;
		this.segments = segments;
	}
}
