/*
 * Supplies no entries: loadEntries leaves the given map unchanged.
 */
package app.debug2;

import app.collect.KeyValueMap;
import app.desktop.DesktopConfig;

public class DebugStrings extends DesktopConfig {
	
	@Override
	public void loadEntries(KeyValueMap<String, String> m) {
	}
}
