/*
 * Intro slide that shows the slide_finish string as IntroSlide's centred text.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import jack.martin.mykeyboard.myphotokeyboard.londoncity.R;

public class FinishSlide extends IntroSlide {
    public FinishSlide() {
        super(R.string.slide_finish);
    }
}
