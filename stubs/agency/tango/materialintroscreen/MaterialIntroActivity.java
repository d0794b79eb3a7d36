// Stand-in for the intro-screen library's activity, which no registry serves: one slide shows at a
// time above a Next button, and passing the last slide calls onLastSlidePassed().
package agency.tango.materialintroscreen;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class MaterialIntroActivity extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout slide = new FrameLayout(this);
        slide.setId(android.R.id.custom);
        layout.addView(slide, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button next = new Button(this);
        next.setId(android.R.id.button1);
        next.setText("Next");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (++shown < slides.size()) {
                    show();
                } else {
                    onLastSlidePassed();
                }
            }
        });
        layout.addView(next);
        setContentView(layout);
    }

    /** Adds a slide; the first one added shows at once. */
    public void addSlide(Fragment slide) {
        slides.add(slide);
        if (slides.size() == 1) {
            show();
        }
    }

    private void show() {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.custom, slides.get(shown)).commit();
    }

    /** Called when the last slide has been passed. */
    public abstract void onLastSlidePassed();
}
