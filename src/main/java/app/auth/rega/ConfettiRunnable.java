/*
 * Starts a confetti burst on StartPlayingActivity's vConfetti view in the given colours. Particles
 * fly in random directions from 0 to 359 degrees at speeds of 2 to 5 and fade out over a 3000 ms
 * lifetime. The emitter streams 400 particles per second for 3500 ms.
 */
package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;

import java.util.Objects;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public final class ConfettiRunnable implements Runnable {

    public final StartPlayingActivity activity;

    public final int[] colors;

    public ConfettiRunnable(StartPlayingActivity startPlayingActivity, int[] iArr) {
        this.activity = startPlayingActivity;
        this.colors = iArr;
    }

    @Override
    public final void run() {
        StartPlayingActivity startPlayingActivity = this.activity;
        int[] iArr = this.colors;
        KonfettiView konfettiView = startPlayingActivity.vConfetti;
        // Throws NullPointerException if the view is not yet bound, before any particle system is
        // built.
        Objects.requireNonNull(konfettiView);
        ParticleSystem bVar = new ParticleSystem(konfettiView);
        bVar.addColors(iArr);
        bVar.setDirection(0.0d, 359.0d);
        bVar.setSpeed(2.0f, 5.0f);
        bVar.setFadeOutEnabled(true);
        bVar.setTimeToLive(3000);
        bVar.addShapes(Shape.RECT, Shape.CIRCLE);
        bVar.addSizes(new Size(10, 4.0f));
        // Emit from just above the top edge, across the whole view width.
        float f = startPlayingActivity.vConfetti.getWidth() + 50.0f;
        // With a width of 1080 the emitter spans x from -50 to 1130 at a fixed y of -50. A width
        // of 0, as before layout, narrows x to -50..50.
        int i = -50;
        bVar.setPosition((float) i, f, (float) i, -50.0f);
        bVar.streamFor(400, 3500);
    }
}
