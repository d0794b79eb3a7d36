/*
 * Moves a DotsProgressBar's lit dot forward by step modulo dotsCount (with 5 dots and step 1,
 * index 4 wraps to 0), redraws, and reposts itself after 300 ms. dotsCount must be non-zero.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

public class DotsAnimationTask implements Runnable {
    private final DotsProgressBar bar;

    public DotsAnimationTask(DotsProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        bar.activeIndex = (bar.activeIndex + bar.step) % bar.dotsCount;
        bar.invalidate();
        bar.handler.postDelayed(this, 300);
    }
}
