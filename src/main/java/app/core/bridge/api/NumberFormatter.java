/*
 * Turns whole and fractional numbers into display text.
 */
package app.core.bridge.api;

public interface NumberFormatter {
    String format(long input);

    String format(double input);
}
