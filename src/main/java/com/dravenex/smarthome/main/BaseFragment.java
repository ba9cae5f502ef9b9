package com.dravenex.smarthome.main;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments. Replies of the requests a fragment sends through APIRequestHandler arrive
 * in onRequestSuccess; failures, with the tag of the request, in onRequestFailure.
 */
public class BaseFragment extends Fragment {

    public void onRequestSuccess(Object responseObj) {
    }

    public void onRequestFailure(Object tag, Throwable throwable) {
    }
}
