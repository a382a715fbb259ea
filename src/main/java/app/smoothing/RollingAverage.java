/*
 * Keeps the mean of the last capacity values, using a queue prefilled with zeros and a running
 * sum.
 */
package app.smoothing;

import java.util.ArrayDeque;

public class RollingAverage {
    public float average;
    public ArrayDeque<Float> window = new ArrayDeque<Float>();

    public int capacity;
    public int count;
    public float sum;

    public RollingAverage(int capacity) {
        this.capacity = capacity;
        for (int i = 0; i < this.capacity; i++) {
            window.add(0f);
        }
    }

    /**
     * Example with capacity 3: adding 6 gives sum 6, count 1, average 6; adding 3 then gives sum
     * 9, count 2, average 4.5.
     */
    public float add(float value) {
        window.add(value);
        sum -= window.remove();
        sum += value;
        if (count < capacity) {
            count++;
        }

        this.average = sum / count;
        return this.average;
    }

    public float getAverage() {
        return average;
    }
}
