package com.dravenex.smarthome.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen. Replies of the requests a screen sends through APIRequestHandler arrive in
 * onRequestSuccess; failures, with the tag of the request, in onRequestFailure.
 */
public class BaseActivity extends AppCompatActivity {

    public void onRequestSuccess(Object responseObj) {
    }

    public void onRequestFailure(Object tag, Throwable throwable) {
    }
}
