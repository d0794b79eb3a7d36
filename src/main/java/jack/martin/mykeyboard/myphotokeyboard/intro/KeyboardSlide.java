/*
 * Intro slide that shows the slide_keyboard string as IntroSlide's centred text.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import jack.martin.mykeyboard.myphotokeyboard.londoncity.R;

public class KeyboardSlide extends IntroSlide {
    public KeyboardSlide() {
        super(R.string.slide_keyboard);
    }
}
