/*
 * Stand-in for com.hjq.permissions.PermissionFragment (XXPermissions, which no registry here
 * serves): a headless fragment that asks the framework for the missing permissions and passes the
 * answer to the interceptor. Outside a FragmentActivity nothing is asked: the answer is what
 * checkSelfPermission says.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> done(true));
    private List<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    public static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            deliver(activity, permissions, interceptor, callback, false);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static List<String> denied(Activity activity, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        return denied;
    }

    private static void deliver(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                                OnPermissionCallback callback, boolean asked) {
        List<String> denied = denied(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) never |= asked && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            interceptor.deniedPermissionRequest(activity, permissions, denied, never, callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            done(false);
        } else {
            launcher.launch(permissions.toArray(new String[0]));
        }
    }

    private void done(boolean answered) {
        if (answered && permissions != null) deliver(requireActivity(), permissions, interceptor, callback, true);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
