/*
 * Binds DesktopConfigData.tabIndex to an int JSON field that DesktopConfig registers as "tab". A
 * null Integer passed to setValue throws on unboxing.
 */
package app.config2;

import app.json.codec.typed.IntField;

public class TabProperty extends IntField<DesktopConfig.DesktopConfigData>
{
	public final DesktopConfig owner;

	public TabProperty(DesktopConfig desktopConfig, String name)
	{
		super(name);
		this.owner = desktopConfig;
	}

	@Override
	public Integer getValue(DesktopConfig.DesktopConfigData data)
	{
		return data.tabIndex;
	}

	@Override
	public void setValue(DesktopConfig.DesktopConfigData data, Integer tab)
	{
		data.tabIndex = tab;
	}
}
