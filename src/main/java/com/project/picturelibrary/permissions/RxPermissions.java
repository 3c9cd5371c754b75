/*
 * request wraps the whole check in Observable.defer, so permissions are examined at subscription
 * time, not when request is called. When some permissions are missing, a single
 * PermissionsFragment asks the system, and later requests find that same fragment again by TAG.
 * The fragment's stored subject carries the single Boolean back to the subscriber and then
 * completes.
 */
package com.project.picturelibrary.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Asks for runtime permissions and answers with one Boolean: true once every permission asked
 * for is granted. Permissions already granted answer at once; others are asked through a
 * headless fragment added to the activity (a FragmentActivity), whose result is the answer.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            // With no permissions passed, all stays true and the answer is true without asking.
            for (String p : permissions) all &= isGranted(p);
            if (all) return Observable.just(true);
            if (!(activity instanceof FragmentActivity)) return Observable.just(false);
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionsFragment f = (PermissionsFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new PermissionsFragment();
                // commitNow attaches the fragment at once, so requestPermissions has a host when
                // ask runs.
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            return f.ask(permissions);
        });
    }

    /** Headless fragment that asks and hands the result to the waiting subject. */
    public static class PermissionsFragment extends Fragment {
        private static final int CODE = 42;
        private PublishSubject<Boolean> pending;

        Observable<Boolean> ask(String[] permissions) {
            PublishSubject<Boolean> s = PublishSubject.create();
            // The subject is stored before asking so the result callback finds it. A later ask
            // replaces it, and only the latest ask is answered.
            pending = s;
            requestPermissions(permissions, CODE);
            return s.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != CODE || pending == null) return;
            // An empty result, as when the request is interrupted, counts as denied, as does any
            // result count that differs from the number of permissions asked for.
            boolean all = grantResults.length > 0 && grantResults.length == permissions.length;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            PublishSubject<Boolean> s = pending;
            // pending is cleared before emitting, so an ask that a subscriber makes in reaction
            // gets its own subject.
            pending = null;
            s.onNext(all);
            s.onComplete();
        }
    }
}
