/*
 * Prints values with a framed trace of the current call stack, built between Clock.traceHeader and
 * Clock.traceFooter. buildStackTrace and getCallerLocation each skip one extra frame when
 * AngleUtils.isRelease() is false.
 */
package elnedor;

import app.game.AngleUtils;
import app.game.Clock;

public class DebugLog
{
    public static void print(Object o)
    {
        System.out.println(o + buildStackTrace(3));
    }

    public static String formatElement(StackTraceElement element) {
        return element.getMethodName() + ".(" + element.getFileName() + ":" + element.getLineNumber() + ")";
    }

    /**
     * After that shift, stackIndex must stay below the stack depth, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getCallerLocation(int stackIndex) {
        if (!AngleUtils.isRelease())
            stackIndex++;
        return Clock.formatter.format(formatElement(Thread.currentThread().getStackTrace()[stackIndex]));
    }

    public static String buildStackTrace(int index)
    {
        if (!AngleUtils.isRelease())
            index++;

        StackTraceElement[] elements = Thread.currentThread().getStackTrace();

        String trace = Clock.traceHeader
                .toString();
        for (int i = index; i < elements.length; i++)
            {
            trace = trace + "\n    " + formatElement(elements[i]);
            // The matching frame is appended before the loop breaks, so the trace ends with the
            // first Start, UpdateComponents or clicked frame it meets.
            if (elements[i].getMethodName().equals("Start") ||
                    (elements[i].getMethodName().equals("UpdateComponents")) ||
                    (elements[i].getMethodName().equals("clicked")))
                break;
        }

        return appendSuffix(trace);
    }

    public static String appendSuffix(String stackTrace)
    {
        return stackTrace + Clock.traceFooter;
    }

}
