/*
 * Extends ButtonBase with a protected constructor that passes null to the base.
 */
package app.curve;

import app.ui.button.ButtonBase;

public class DefaultPathConfig extends ButtonBase<DefaultPathConfig>
{
	protected DefaultPathConfig()
	{
		super(null);
	}
}
