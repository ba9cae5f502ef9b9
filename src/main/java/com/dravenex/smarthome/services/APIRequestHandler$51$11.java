/*
 * Holds the APIRequestHandler$51 it was created with; its onPositiveClick body is empty, so the
 * click has no effect.
 */
package com.dravenex.smarthome.services;

import com.dravenex.smarthome.utils.InterfaceBtnCallback;

class APIRequestHandler$51$11 implements InterfaceBtnCallback{

    final APIRequestHandler$51 parent;

    APIRequestHandler$51$11(APIRequestHandler$51 parent) {
        this.parent = parent;
    }

    @Override
    public void onPositiveClick() {


    }
}
