package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;

public final class ConfettiTask implements Runnable {
    public final JalveDorAdapter.BetSpinnerVH holder;

    public ConfettiTask(JalveDorAdapter.BetSpinnerVH holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        j.a.a.b builder = new j.a.a.b(holder.vConfetti);
        builder.d = holder.congratsColors;
        builder.c(0.0, 359.0D);
        builder.d(2.0F, 6.0F);
        j.a.a.e.a config = builder.g;
        config.a_3 = true;
        config.b = 2000L;
        builder.a(j.a.a.e.b.b_2.a, j.a.a.e.b.a.b);
        builder.b(new j.a.a.e.c_2(10, 4.0F));
        // The view's width plus 50, e.g. 1030 for a 980 px view. A view not yet laid out has width
        // 0, which gives 50.
        Float maxX = holder.vConfetti.getWidth() + 50.0F;
        Float maxY = -50.0F;
        j.a.a.f.a area = builder.b_3;
        area.a = -50.0F;
        area.b = maxX;
        area.c = -50.0F;
        area.d = maxY;
        builder.e(400, 3700L);
    }
}
