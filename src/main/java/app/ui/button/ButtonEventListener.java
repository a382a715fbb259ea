package app.ui.button;

import g.b.a.h.a.b.b_2;
import g.b.a.h.a.f_2;

public class ButtonEventListener extends b_2 {
    public final Button button;

    public ButtonEventListener(Button button) {
        this.button = button;
    }

    @Override
    public void a(f_2 event, float x, float y, int pointer, g.b.a.h.a.b_2 actor) {
        // Touch down. The pressed state is taken from the listener's b().
        Button.updateState(this.button, pointer, b());
    }

    @Override
    public void b(f_2 event, float x, float y, int pointer, g.b.a.h.a.b_2 actor) {
        Button.release(this.button);
    }

    @Override
    public void b(f_2 event, float x, float y) {
        Button.click(this.button);
    }
}
