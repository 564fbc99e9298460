/*
 * Replacement for the maker's utility library (not served): a click made through a touch listener.
 */
package mylibsutil.myinterface;

import android.view.MotionEvent;
import android.view.View;

public interface OnCustomClickListener {
    void OnCustomClick(View v, MotionEvent event);
}
