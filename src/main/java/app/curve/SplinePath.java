/*
 * Builds a chain of cubic Bezier segments from a PathConfig and samples it by a fraction of its
 * total length. Points are stored in one flat list where neighbouring segments share an end point,
 * so segment i uses points 3i to 3i+3. The constructor adds the points and then calls rebuild,
 * which fills segmentStarts with each segment's starting fraction. pointAt uses those fractions to
 * pick a segment and its local fraction. Points added later through addCurve or addSegments are
 * not sampled until rebuild runs again.
 */
package app.curve;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.game2.GameContext;
import elnedor.RandomRange;
import elnedor.Vector2;

public class SplinePath extends GameContext
{
	public PrintList<Vector2> points;
	public PrintList<Float> segmentStarts;

	public float length;

	public SplinePath(PathConfig config)
	{
		points = new PrintList<>();
		segmentStarts = new PrintList<>();

		addCurve(config.start);
		addSegments(config.segments);

		rebuild();
	}

	public final void addCurve(CurveSegment curve)
	{
		points.addItem(curve.start);
		points.addItem(curve.control1);
		points.addItem(curve.control2);
		points.addItem(curve.end);
	}

	/**
	 * Scans from the last segment back and returns the first one whose start fraction is at most
	 * t. The first start is 0, so any t below 0 gives -1.
	 */
	public final int segmentIndexAt(float t)
	{
		for(int i = segmentStarts.size() - 1; i >= 0; i--)
		{
			if(t >= segmentStarts.get(i))
				return i;
		}

		return -1;
	}

	public final float segmentProgressAt(float t)
	{
		for(int i = segmentStarts.size() - 1; i >= 0; i--)
		{
			if(t >= segmentStarts.get(i))
			{
				int nextIndex = i + 1;
				float next = nextIndex == segmentStarts.size() ? 1 : segmentStarts.get(nextIndex);

				float segmentLength = next - segmentStarts.get(i);
				// Example: with starts 0 and 0.25, a t of 0.5 falls in segment 1 and gives (0.5 -
				// 0.25) / 0.75 = 1/3. The last segment is taken to end at fraction 1.
				float dt = (t - segmentStarts.get(i)) / segmentLength;

				return dt;
			}
		}

		return -1;
	}

	public Vector2 pointAt(float t)
	{
		// t is expected to be at least 0, because a segment index of -1 would map to point index
		// -3.
		int index = toPointIndex(segmentIndexAt(t));
		float lt = segmentProgressAt(t);

		return Vector2.cubicBezier(points.get(index), points.get(index + 1), points.get(index + 2), points.get(index + 3), lt);
	}

	public final int toPointIndex(int segmentIndex)
	{
		return segmentIndex * 3;
	}

	public final void rebuild()
	{
		computeLengths();
	}

	public final void computeLengths()
	{
		length = 0;

		float current = 0.0f;
		int segmentIndex = 0;
		PrintList<Float> lengths = new PrintList<>();

		// Each pass needs four points starting at pointIndex. With 7 points the bound is 4, so
		// passes run at indices 0 and 3, which makes two segments.
		while(toPointIndex(segmentIndex) < points.size() - 3)
		{
			int pointIndex = toPointIndex(segmentIndex);
			float length = Vector2.perimeter(points.get(pointIndex), points.get(pointIndex + 1), points.get(pointIndex + 2), points.get(pointIndex + 3));

			lengths.addItem(length);
			this.length += length;

			segmentIndex++;
		}

		// each segment starts at the share of the whole length before it
		segmentStarts.clear();
		segmentIndex = 0;

		while(toPointIndex(segmentIndex) < points.size() - 3)
		{
			segmentStarts.addItem(current);
			// Here length is the total stored in the field, because the loop-local length is out
			// of scope. Example: segment lengths 1 and 3 give starts 0 and 0.25.
			current += lengths.get(segmentIndex) / length;

			segmentIndex++;
		}
	}

	public final void addSegments(ControlPoints[] segments)
	{
		if(segments == null)
			return;

		for(int i = 0; i < segments.length; i++)
		{
			points.addItem(segments[i].first);
			points.addItem(segments[i].second);
			points.addItem(segments[i].third);
		}
	}

	public static SplinePath create(Vector2 from, Vector2 to, float distanceFactor)
	{
		float distance = Vector2.distance(from, to) * distanceFactor;
		// Places the first control point distanceFactor times the from-to distance away from from.
		// Its direction is the angleBetween result plus a random offset from -180 to 180.
		Vector2 control1 = Vector2.fromAngle(AngleUtils.angleBetween(to, from) + RandomRange.randomInt(-180, 180)).scaled(distance).add(from);
		// The second control point lies halfway between the first control point and to.
		Vector2 control2 = Vector2.lerp(control1, to, 0.5f);

		return new SplinePath(new PathConfig(new CurveSegment(from, control1, control2, to)));
	}
}
