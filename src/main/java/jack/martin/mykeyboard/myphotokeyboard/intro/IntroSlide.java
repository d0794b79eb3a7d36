/*
 * Fragment whose view is a single centred TextView, at text size 22, showing the string resource
 * given to the constructor; subclasses only pass their resource id.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A slide of the intro: one short text from strings.xml. */
public class IntroSlide extends Fragment {
    /**
     * String resource id, resolved by setText each time the view is created.
     */
    private final int textId;

    public IntroSlide(int textId) {
        this.textId = textId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setText(textId);
        text.setTextSize(22);
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
