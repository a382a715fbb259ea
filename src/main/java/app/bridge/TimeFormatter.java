/*
 * Adapts TimeFormat to NumberFormatter; the double overload casts to long, dropping any fraction,
 * before formatting.
 */
package app.bridge;

import app.core.TimeFormat;
import app.core.bridge.api.Bridge;
import app.core.bridge.api.NumberFormatter;

public class TimeFormatter implements Bridge, NumberFormatter {
    @Override
    public String format(long input) {
        return TimeFormat.format(input);
    }

    @Override
    public String format(double input) {
        return format((long)input);
    }
}
