/*
 * Runnable that starts a confetti stream over the spinner holder's confetti view. The particles
 * use the holder's congratulation colours, square and circle shapes of one size, a full circle of
 * directions, and a two-second lifetime with fade-out.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;

public final class ConfettiTask implements Runnable {
    public final JalveDorAdapter.BetSpinnerVH holder;

    public ConfettiTask(JalveDorAdapter.BetSpinnerVH holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        nl.dionsegijn.konfetti.ParticleSystem builder = new nl.dionsegijn.konfetti.ParticleSystem(holder.vConfetti);
        builder.addColors(holder.congratsColors);
        builder.setDirection(0.0, 359.0D);
        builder.setSpeed(2.0F, 6.0F);
        builder.setFadeOutEnabled(true);
        builder.setTimeToLive(2000L);
        builder.addShapes(nl.dionsegijn.konfetti.models.Shape.Square.INSTANCE, nl.dionsegijn.konfetti.models.Shape.CIRCLE);
        builder.addSizes(new nl.dionsegijn.konfetti.models.Size(10, 4.0F));
        // The emitter line runs from 50 left of the view to 50 past its right edge, all at y =
        // -50, just above the top; for a view 400 wide, x spans -50 to 450.
        Float maxX = holder.vConfetti.getWidth() + 50.0F;
        Float maxY = -50.0F;
        builder.setPosition(-50.0F, maxX, -50.0F, maxY);
        builder.streamFor(400, 3700L);
    }
}
