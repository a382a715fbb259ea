/*
 * Desktop-only settings holding one int, the tab index, serialized under "tab" and stored under
 * the name DesktopConfig. Logging is off, so logChange prints nothing for this class.
 */
package app.config2;

import app.collect.PrintList;
import app.json.codec.object.NamedField;

/*
 * Stores the tab index.
 */
public class DesktopConfig extends Preferences<DesktopConfig.DesktopConfigData>
{
	@Override
	public Class<DesktopConfig.DesktopConfigData> getDataClass()
	{
		return DesktopConfig.DesktopConfigData.class;
	}

	@Override
	public boolean isLogging()
	{
		return false;
	}

	@Override
	public String getName()
	{
		return "DesktopConfig";
	}

	@Override
	public void registerProperties(PrintList<NamedField<DesktopConfig.DesktopConfigData>> properties)
	{
		properties.addItem(new TabProperty(this, "tab"));
	}

	public static class DesktopConfigData
	{
		/**
		 * Starts at 0, the int default, when nothing is loaded.
		 */
		public int tabIndex;
	}
}
