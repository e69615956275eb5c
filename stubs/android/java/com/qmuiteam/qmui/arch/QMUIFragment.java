// Stand-in for QMUI's com.qmuiteam:arch module (QMUIFragment; qmui 2.0.1 served here has no
// com.qmuiteam.qmui.arch): an androidx Fragment whose view comes from the subclass's
// onCreateView() with no arguments.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class QMUIFragment extends Fragment {

    /** The fragment's content view; the subclass inflates it. */
    protected abstract View onCreateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView();
    }

    /** Shown to the user: its own visible hint is set and so is every parent fragment's. */
    public boolean isVisibleToUser() {
        if (!getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof QMUIFragment) {
            return ((QMUIFragment) parent).isVisibleToUser();
        }
        return parent.getUserVisibleHint();
    }

    /** Back: leaves this fragment, by its back stack, or closes the activity when it is the last. */
    protected void onBackPressed() {
        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
