/*
 * Holds the APIRequestHandler$11 it was created with; its onPositiveClick body is empty, so the
 * click has no effect.
 */
package com.dravenex.smarthome.services;

import com.dravenex.smarthome.utils.InterfaceBtnCallback;

class APIRequestHandler$11$3 implements InterfaceBtnCallback{

    final APIRequestHandler$11 parent;

    APIRequestHandler$11$3(APIRequestHandler$11 parent) {
        this.parent = parent;
    }

    @Override
    public void onPositiveClick() {


    }
}
