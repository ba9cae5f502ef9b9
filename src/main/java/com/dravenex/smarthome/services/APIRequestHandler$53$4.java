/*
 * Holds the APIRequestHandler$53 it was created with; its onPositiveClick body is empty, so the
 * click has no effect.
 */
package com.dravenex.smarthome.services;

import com.dravenex.smarthome.utils.InterfaceBtnCallback;

class APIRequestHandler$53$4 implements InterfaceBtnCallback{

    final APIRequestHandler$53 parent;

    APIRequestHandler$53$4(APIRequestHandler$53 parent) {
        this.parent = parent;
    }

    @Override
    public void onPositiveClick() {


    }
}
