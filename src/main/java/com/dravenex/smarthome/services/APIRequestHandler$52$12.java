/*
 * Holds the APIRequestHandler$52 it was created with; its onPositiveClick body is empty, so the
 * click has no effect.
 */
package com.dravenex.smarthome.services;

import com.dravenex.smarthome.utils.InterfaceBtnCallback;

class APIRequestHandler$52$12 implements InterfaceBtnCallback{

    final APIRequestHandler$52 parent;

    APIRequestHandler$52$12(APIRequestHandler$52 parent) {
        this.parent = parent;
    }

    @Override
    public void onPositiveClick() {

    }
}
