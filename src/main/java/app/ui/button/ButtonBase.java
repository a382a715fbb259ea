/*
 * Base for button components; it stores the GameBootstrap as delegate before any subclass
 * constructor code runs.
 */
package app.ui.button;

import ui.Widget;
import app.game2.GameBootstrap;

public abstract class ButtonBase<TComponent extends ButtonBase> extends Widget<TComponent> {
    public ButtonBase(GameBootstrap gameBootstrap) {
        this.delegate = gameBootstrap;
    }
}
