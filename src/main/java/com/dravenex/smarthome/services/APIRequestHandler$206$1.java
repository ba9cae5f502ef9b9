/*
 * Holds the APIRequestHandler$206 it was created with; its onPositiveClick body is empty, so the
 * click has no effect.
 */
package com.dravenex.smarthome.services;

import com.dravenex.smarthome.utils.InterfaceBtnCallback;

class APIRequestHandler$206$1 implements InterfaceBtnCallback{

    final APIRequestHandler$206 parent;

    APIRequestHandler$206$1(APIRequestHandler$206 parent) {
        this.parent = parent;
    }

    @Override
    public void onPositiveClick() {

    }
}
