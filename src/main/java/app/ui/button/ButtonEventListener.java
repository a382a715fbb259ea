/*
 * Forwards libGDX click listener events to its Button: enter updates the press state for the
 * pointer, exit releases the button, and clicked attempts a click. It takes effect only once
 * attached to a graphic, which Button.addLabel does.
 */
package app.ui.button;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ButtonEventListener extends ClickListener {
    public final Button button;

    public ButtonEventListener(Button button) {
        this.button = button;
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor actor) {
        // The pointer enters. The pressed state is taken from the listener's isPressed().
        Button.updateState(this.button, pointer, isPressed());
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor actor) {
        Button.release(this.button);
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Button.click(this.button);
    }
}
