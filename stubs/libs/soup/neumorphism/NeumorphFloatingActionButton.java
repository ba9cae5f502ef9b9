// Stand-in for the Neumorphism library's NeumorphFloatingActionButton (no registry serves it): a plain AppCompat image button.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class NeumorphFloatingActionButton extends AppCompatImageButton {
    public NeumorphFloatingActionButton(Context context) {
        super(context);
    }

    public NeumorphFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
