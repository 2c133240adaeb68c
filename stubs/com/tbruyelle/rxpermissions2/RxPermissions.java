// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (on the served RxJava 2): asks for the
// permissions that are not granted yet through a headless fragment and emits true only when all are granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions)
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) return Observable.just(true);
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.subjects.add(subject);
        // Asked here at call time, not on subscribe as in RxPermissions; the subject gives the
        // answer only to those already subscribed.
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        return subject;
    }

    /** Receives the answer of the permission dialog. */
    public static class RequestFragment extends Fragment {
        final List<PublishSubject<Boolean>> subjects = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            List<PublishSubject<Boolean>> waiting = new ArrayList<>(subjects);
            subjects.clear();
            // All waiting requests get one combined answer; RxPermissions answers each permission
            // by name.
            for (PublishSubject<Boolean> s : waiting) {
                s.onNext(granted);
                s.onComplete();
            }
        }
    }
}
