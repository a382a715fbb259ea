package elnedor;

public class RandomRange {
    public static int randomInt(int min, int max) {
        // Max is reduced by one, treating max as exclusive for this call.
        return g.b.a.f.f_2.a(min, max - 1);
    }

    public static float randomFloat(float min, float max) {
        return g.b.a.f.f_2.b(min, max);
    }

    public static float randomUnit() {
        return randomFloat(0, 1);
    }
}
