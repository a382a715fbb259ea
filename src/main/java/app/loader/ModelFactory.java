package app.loader;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

/**
 * Builds pages and regions from a spec, pairing each page with the curve at the same index in
 * channels.
 */
public class ModelFactory extends g.b.a.e.a.n
{
	public ModelFactory(g.b.a.d.b_2 resource, g.b.a.d.b_2 resource2, Array<g.b.a.e.m> channels) {
		loadPages(new g.b.a.e.a.n.c_2(resource, resource2.l(), false), channels);
	}

	public final void loadPages(g.b.a.e.a.n.c_2 spec, Array<g.b.a.e.m> channels) {
		ObjectMap interpolators = new ObjectMap();

		// channels must hold at least as many items as the spec has pages.
		for (int i = 0; i < spec.a().size; ++i) {
			g.b.a.e.a.n.c_2.a_2 channel = (g.b.a.e.a.n.c_2.a_2) spec.a().get(i);

			g.b.a.e.i_2 movement = new g.b.a.e.p(channels.get(i));
			g.b.a.e.p.a_2 mode = g.b.a.e.p.a_2.Linear;

			movement.a(mode, mode);
			movement.a(channel.i, channel.j);

			((ObjectSet) this.n()).add(movement);
			interpolators.put(channel, movement);
		}

		loadRegions(spec, interpolators);
	}

	public final void loadRegions(g.b.a.e.a.n.c_2 spec, ObjectMap<g.b.a.e.a.n.c_2.a_2, g.b.a.e.p> value) {
		g.b.a.e.a.n.c_2.b_2 instruction;
		g.b.a.e.a.n.a_2 link;

		for (Object value1 : spec.b()) {
			instruction = (g.b.a.e.a.n.c_2.b_2) value1;
			int startY = instruction.l;
			int endY = instruction.m;

			if (!instruction.h) {
				link = new g.b.a.e.a.n.a_2(value.get(instruction.a), instruction.j, instruction.k, startY, endY);
			}
			else {
				// Flagged instructions swap the start and end values, e.g. 10 and 40 are passed as
				// 40 and 10.
				link = new g.b.a.e.a.n.a_2(value.get(instruction.a), instruction.j, instruction.k, endY, startY);
			}

			link.h = instruction.b;
			link.i = instruction.c;
			link.j = instruction.d;
			link.k = instruction.e;
			link.o = instruction.g;
			link.n = instruction.f;
			link.p = instruction.h;
			link.r = instruction.o;
			link.s = instruction.p;

			// Regions with flag n are additionally given a(false, true).
			if (instruction.n) {
				link.a(false, true);
			}

			this.m().add(link);
		}
	}
}
