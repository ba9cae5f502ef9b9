package com.dravenex.smarthome.main;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravenex.smarthome.utils.DialogManager;

/**
 * Base of the fragments. Replies of the requests a fragment sends through APIRequestHandler arrive
 * in onRequestSuccess; failures, with the tag of the request, in onRequestFailure, where the
 * fragment's screen does what every screen does on a failure.
 */
public class BaseFragment extends Fragment {

    /** A touch on any view of the tree but a text field hides the keyboard. */
    public void setupUI(View view) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setupUI(view);
        }
    }

    public void onRequestSuccess(Object responseObj) {
    }

    public void onRequestFailure(Object tag, Throwable throwable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showRequestFailure(throwable);
        } else {
            DialogManager.getInstance().hideProgress();
        }
    }
}
