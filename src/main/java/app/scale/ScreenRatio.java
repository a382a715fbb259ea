/*
 * Fixed screen aspect ratios, each mapped by ratio() to a float; width() is always 720 and
 * height() scales it by that ratio, giving a portrait-sized box per ratio.
 */
package app.scale;

/**
 * 16/9 - 16/10 - 4/3 - 1.5 aspect ratio
 */
public enum ScreenRatio {

    /**
     * aspect ratio iPad
     *
     */
    _ratio__1_333___screen__1024x768___ipad,
    /**
     * aspect ratio
     *
     */
    _ratio__1_500,
    /**
     * aspect ratio
     *
     */
    _ratio__1_600,
    /**
     * aspect ratio
     *
     */
    _ratio__1_706___screen__1024x600___7_inch,
    /**
     * aspect ratio normal
     *
     */
    _ratio__1_777___screen__1280x720___normal,
    /**
     * aspect ratio live4
     *
     */
    _ratio__1_925___screen__2080x1080__vsmart_live4,
    /**
     * aspect ratio: 1920/960 &gt; 16/8
     *
     */
    _ratio__2_000___screen__1440x720___a_hung,
    /**
     * aspect ratio
     *
     */
    _ratio__2_048___screen__1024x500,
    /**
     * aspect ratio: 2340/1080 &gt; 26/12
     *
     */
    _ratio__2_166___screen__2340x1080,
    /**
     * aspect ratio longest scale
     *
     */
    _ratio__2_200___screen_____________longest;

    /**
     * retrieve constant ratio number
     */
    public final float ratio() {
        // Cases are not in declaration order (1.6 comes before 1.5), but each constant has its own
        // case, so order does not affect the result.
        switch (this) {
            case _ratio__1_333___screen__1024x768___ipad:
                return 1.33333f;
            case _ratio__1_600:
                return 1.6f;
            case _ratio__1_500:
                return 1.5f;
            case _ratio__1_706___screen__1024x600___7_inch:
                return 1.706667f;
            case _ratio__1_777___screen__1280x720___normal:
                return 1.777777f;
            case _ratio__1_925___screen__2080x1080__vsmart_live4:
                return 1.925926f;
            case _ratio__2_000___screen__1440x720___a_hung:
                return 2.0f;
            case _ratio__2_048___screen__1024x500:
                return 2.048f;
            case _ratio__2_166___screen__2340x1080:
                return 2.16666f;
            case _ratio__2_200___screen_____________longest:
                return 2.2f;
            default:
                // Every constant has a case above, so this is reached only if a new constant is
                // added without one.
                return 1.77777f;
        }
    }

    public float width() {
        return 720f;
    }

    public float height() {
        // For the 1280x720 constant, 720 * 1.777777 = 1279.9994, close to 1280; for the iPad
        // constant, 720 * 1.33333 is about 960.
        return 720f * ratio();
    }
}
