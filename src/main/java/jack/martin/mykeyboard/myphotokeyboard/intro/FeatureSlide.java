/*
 * Intro slide that shows the slide_feature string as IntroSlide's centred text.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import jack.martin.mykeyboard.myphotokeyboard.londoncity.R;

public class FeatureSlide extends IntroSlide {
    public FeatureSlide() {
        super(R.string.slide_feature);
    }
}
