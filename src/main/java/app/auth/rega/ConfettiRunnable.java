package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;

import java.util.Objects;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Plays a confetti burst on the activity's confetti view using the given colors.
 */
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
        // Throws NullPointerException if the view is not bound.
        Objects.requireNonNull(konfettiView);
        j.a.a.b bVar = new j.a.a.b(konfettiView);
        bVar.d = iArr;
        bVar.c(0.0d, 359.0d);
        bVar.d(2.0f, 5.0f);
        j.a.a.e.a aVar = bVar.g;
        aVar.a_3 = true;
        aVar.b = 3000;
        bVar.a(j.a.a.e.b.b_2.a, j.a.a.e.b.a.b);
        bVar.b(new j.a.a.e.c_2(10, 4.0f));
        // Emit from just above the top edge, across the whole view width.
        float f = startPlayingActivity.vConfetti.getWidth() + 50.0f;
        int i = -50;
        j.a.a.f.a aVar2 = bVar.b_3;
        aVar2.a = (float) i;
        aVar2.b = f;
        aVar2.c = (float) i;
        aVar2.d = -50.0f;
        bVar.e(400, 3500);
    }
}
