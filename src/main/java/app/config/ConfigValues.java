/*
 * Reads float settings through GameUtil.getFloatValue and either returns them with a fallback or
 * stores them in a ConfigValue holder. defineFloat passes the looked-up value to applyValue, which
 * keeps it and sets remoted only when the checker accepts it. Otherwise it reports the rejection
 * where flagged, and falls back to assignValue for the default.
 */
package app.config;

import app.config.value.ConfigValue;
import app.config.value.FloatConfig;
import tagged.Tagged;
import app.func.check.Checker;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameUtil;

public class ConfigValues
{
    public static void defineFloat(String key, FloatConfig value, float defaultValue, Checker<Float> checker) {
        Tagged<Float> rawValue = GameUtil.getFloatValue(key);
        applyValue(key, rawValue, checker, value, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        Tagged<Float> value = GameUtil.getFloatValue(key);
        return value.hasValue ? value.value : defaultValue;
    }

    public static final <T> void applyValue(String key, Tagged<T> tagged, Checker<T> checker, ConfigValue<T> config, T defaultValue) {
        if (tagged.hasValue) {
            // A null checker accepts any looked-up value.
            if (checker == null || (checker != null && checker.isValid(tagged.value))) {
                config.value = tagged.value;
                config.remoted = true;
            }
            else {
                // Failing isValid alone does not report; the failure is logged only when isInvalid
                // also flags the value.
                if (checker != null && checker.isInvalid(tagged.value)) {
                    reportInputTestFailure(key);
                }

                assignValue(config, defaultValue, checker);
            }
        }
        else {
            assignValue(config, defaultValue, checker);
        }
    }

    // An earlier remoted value is kept unless the checker flags it
    public static final <T> void assignValue(ConfigValue<T> config, T defaultValue, Checker<T> checker) {
        if (!config.remoted || (checker != null && checker.isInvalid(config.value))) {
            config.value = defaultValue;
        }
    }

    private static void reportInputTestFailure(String key) {
        String message = "ConfigValue input test failed: " + key;

        // Debug builds only write a log line, while other builds pass a RuntimeException to
        // GameUtil.logException.
        if (AngleUtils.isDebugBuild()) {
            AngleUtils.log(Clock.logPrefix + "NonFatalCrash: " + message, 2);
        }
        else {
            GameUtil.logException(new RuntimeException(message));
        }
    }
}
