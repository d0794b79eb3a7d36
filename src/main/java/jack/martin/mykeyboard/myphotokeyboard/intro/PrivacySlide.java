package jack.martin.mykeyboard.myphotokeyboard.intro;

import jack.martin.mykeyboard.myphotokeyboard.londoncity.R;

/**
 * The no-arg constructor lets the system recreate this slide after a restart.
 */
public class PrivacySlide extends IntroSlide {
    public PrivacySlide() {
        super(R.string.slide_privacy);
    }
}
