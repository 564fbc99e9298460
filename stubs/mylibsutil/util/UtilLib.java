/*
 * Replacement for the maker's utility library (not served): permissions, a touch that scales the
 * view, sharing and the store's pages, each through the framework.
 */
package mylibsutil.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import mylibsutil.myinterface.OnCustomClickListener;

public class UtilLib {
    private static final float SCALE_PRESSED = 0.9f;
    private static UtilLib instance;

    public static UtilLib getInstance() {
        if (instance == null) {
            instance = new UtilLib();
        }
        return instance;
    }

    /**
     * True when the permission is granted; otherwise asks for it under requestCode and answers false.
     */
    public boolean isPermissionAllow(Activity activity, int requestCode, String permission) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{permission}, requestCode);
        return false;
    }

    /**
     * The view shrinks while pressed; on release the listener is called.
     */
    public void setOnCustomTouchViewScale(View view, final OnCustomClickListener listener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(SCALE_PRESSED);
                        v.setScaleY(SCALE_PRESSED);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        listener.OnCustomClick(v, event);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        break;
                }
                return true;
            }
        });
    }

    public void showDialogShare(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public void showDetailApp(Activity activity, String packageName) {
        ExtraUtils.openMarket(activity, packageName);
    }

    public void nextMyListAppOnGooglePlay(Activity activity, String developer) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=" + developer)));
    }
}
