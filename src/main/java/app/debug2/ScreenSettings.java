/*
 * Fixes the scale setup: the 1280x720 ratio entry, fullscreen on, and landscape since isPortrait
 * returns false.
 */
package app.debug2;

import app.scale.ScaleConfig;
import app.scale.ScreenRatio;

public class ScreenSettings implements ScaleConfig {
	
	@Override
	public ScreenRatio screenRatio() {
		return ScreenRatio._ratio__1_777___screen__1280x720___normal;
	}
	
	@Override
	public boolean isFullscreen() {
		return true;
	}
	
	@Override
	public boolean isPortrait() {
		return false;
	}
}
