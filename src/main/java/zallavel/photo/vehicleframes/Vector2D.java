/*
 * A mutable 2D float vector. The static helpers return new vectors, while set, setFrom and add
 * change this vector and return it for chaining.
 */
package zallavel.photo.vehicleframes;

public class Vector2D {
    private float x;
    private float y;

    public Vector2D() {
    }

    public Vector2D(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2D(final Vector2D v) {
        this.x = v.x;
        this.y = v.y;
    }

    /**
     * Gives a minus b; for example, (5,3) minus (2,1) is (3,2).
     */
    public static Vector2D subtract(final Vector2D a, final Vector2D b) {
        return new Vector2D(a.x - b.x, a.y - b.y);
    }

    /**
     * Returns b's angle minus a's in radians, from atan2 of each unit vector, so the result lies
     * between minus two pi and two pi; a zero vector counts as angle 0.
     */
    public static float angleBetween(final Vector2D a, final Vector2D b) {
        final Vector2D na = normalize(a);
        final Vector2D nb = normalize(b);

        return (float) (Math.atan2(nb.y, nb.x) - Math.atan2(na.y, na.x));
    }

    /**
     * A zero-length vector returns zero rather than dividing by zero.
     */
    public static Vector2D normalize(final Vector2D v) {
        final float length = v.length();
        if (length == 0.0f) {
            return new Vector2D();
        }

        return new Vector2D(v.x / length, v.y / length);
    }

    public float getX() {
        return x;
    }

    public Vector2D set(final float x, final float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2D setFrom(final Vector2D source) {
        this.x = source.getX();
        this.y = source.getY();
        return this;
    }

    public float getY() {
        return y;
    }

    public Vector2D add(final Vector2D b) {
        this.x += b.getX();
        this.y += b.getY();
        return this;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Prints four decimals. String.format uses the default locale, so the decimal separator may be
     * a comma.
     */
    public String toString() {
        return String.format("(%.4f, %.4f)", x, y);
    }
}
