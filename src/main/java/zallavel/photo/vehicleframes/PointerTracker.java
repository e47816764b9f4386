/*
 * Tracks up to maxPointers touch points by pointer id. update takes each MotionEvent and keeps,
 * for each id, the current position and the one before it. The getters derive moves, and the
 * vector between two pointers, from those slots, and a slot is null while its pointer is up.
 */
package zallavel.photo.vehicleframes;

import android.view.MotionEvent;

public class PointerTracker {
    private final int maxPointers;
    /**
     * Indexed by pointer id, not by index in the event; an id at or past maxPointers throws
     * ArrayIndexOutOfBoundsException.
     */
    private final Vector2D[] currentPoints;
    private final Vector2D[] previousPoints;

    public PointerTracker(int maxPointers) {
        this.maxPointers = maxPointers;
        currentPoints = new Vector2D[maxPointers];
        previousPoints = new Vector2D[maxPointers];
    }

    /**
     * The order is reversed: the result is b minus a, so the vector points from the first pointer
     * to the second. For a at (10,0) and b at (30,0), it gives (20,0).
     */
    private static Vector2D subtract(
            final Vector2D a,
            final Vector2D b) {
        if (a == null || b == null) {
            throw new RuntimeException("can't do this on nulls");
        }
        return Vector2D.subtract(b, a);
    }

    /**
     * Counts the slots that hold a point, which is the number of tracked pointers that are down.
     */
    public int countPointers() {
        int i = 0;
        for (final Vector2D v : currentPoints) {
            if (v != null) {
                i++;
            }
        }
        return i;
    }

    public Vector2D getDelta(final int pointerA, final int pointerB) {
        return subtract(currentPoints[pointerA], currentPoints[pointerB]);
    }

    public void update(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int i;
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
            // The bits above the shift hold the index of the lifting pointer, and its id is the
            // slot to clear.
            i = event.getPointerId(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            currentPoints[i] = null;
            previousPoints[i] = null;
        } else {
            // Scans every slot; a slot at or past getPointerCount is cleared when no pointer in the
            // event has its id, so stale points do not remain.
            for (i = 0; i < maxPointers; i++) {
                if (i < event.getPointerCount()) {
                    int id = event.getPointerId(i);
                    Vector2D pos = new Vector2D(
                            event.getX(i),
                            event.getY(i));
                    if (currentPoints[id] == null) {
                        // A new pointer starts with no previous point, so getMovement reports zero
                        // for it.
                        currentPoints[id] = pos;
                    } else {
                        if (previousPoints[id] != null) {
                            previousPoints[id].setFrom(currentPoints[id]);
                        } else {
                            // On the first move, the previous point copies the new position rather
                            // than the old one, and the current point is set to it as well. A
                            // press at (0,0), then (10,0), then (15,0) gives movements of zero,
                            // zero, then (5,0).
                            previousPoints[id] = new Vector2D(pos);
                        }
                        // A jump of 64 pixels or more counts as no movement: a pointer that leaps,
                        // for example from (0,0) to (100,0), has both positions moved there.
                        if (Vector2D.subtract(currentPoints[id], pos).length() < 64) {
                            currentPoints[id].setFrom(pos);
                        } else {
                            previousPoints[id].setFrom(pos);
                            currentPoints[id].setFrom(pos);
                        }
                    }
                } else if (event.findPointerIndex(i) < 0) {
                    previousPoints[i] = currentPoints[i] = null;
                }
            }
        }
    }

    public boolean isPointerDown(final int pointerId) {
        return (currentPoints[pointerId] != null);
    }

    /**
     * Returns current minus previous as a fresh vector, or zero when the pointer is up or has no
     * previous point yet.
     */
    public Vector2D getMovement(final int pointerId) {
        if (isPointerDown(pointerId)) {
            Vector2D from = previousPoints[pointerId] != null ? previousPoints[pointerId] : currentPoints[pointerId];
            return Vector2D.subtract(currentPoints[pointerId], from);
        } else {
            return new Vector2D();
        }
    }

    /**
     * Prefers both previous points, which gives the vector between the pointers one step back. If
     * either is missing, it falls back to the current points, so both deltas match and
     * ZoomImageView's scale and rotation do not change.
     */
    public Vector2D getRelativeDelta(final int pointerA, final int pointerB) {
        if (previousPoints[pointerA] != null && previousPoints[pointerB] != null) {
            return subtract(previousPoints[pointerA], previousPoints[pointerB]);
        } else {
            return subtract(currentPoints[pointerA], currentPoints[pointerB]);
        }
    }

    /**
     * Returns the stored instance itself, which later updates change in place through setFrom; a
     * fresh zero vector stands in for a lifted pointer.
     */
    public Vector2D getCurrent(final int pointerId) {
        return currentPoints[pointerId] != null ? currentPoints[pointerId] : new Vector2D();
    }

    public Vector2D getPrevious(final int pointerId) {
        return previousPoints[pointerId] != null ? previousPoints[pointerId] : new Vector2D();
    }
}
