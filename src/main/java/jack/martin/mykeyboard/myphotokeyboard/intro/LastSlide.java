/*
 * Intro slide that shows the slide_last string as IntroSlide's text.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import jack.martin.mykeyboard.myphotokeyboard.londoncity.R;

public class LastSlide extends IntroSlide {
    public LastSlide() {
        super(R.string.slide_last);
    }
}
