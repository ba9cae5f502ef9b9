/*
 * Holds the APIRequestHandler$10 it was created with; its onPositiveClick body is empty, so the
 * click has no effect.
 */
package com.dravenex.smarthome.services;

import com.dravenex.smarthome.utils.InterfaceBtnCallback;

class APIRequestHandler$10$2 implements InterfaceBtnCallback{

    final APIRequestHandler$10 parent;

    APIRequestHandler$10$2(APIRequestHandler$10 parent) {
        this.parent = parent;
    }

    @Override
    public void onPositiveClick() {


    }
}
