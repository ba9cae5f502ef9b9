/*
 * Holds the APIRequestHandler$13 it was created with; its onPositiveClick body is empty, so the
 * click has no effect.
 */
package com.dravenex.smarthome.services;

import com.dravenex.smarthome.utils.InterfaceBtnCallback;

class APIRequestHandler$13$3 implements InterfaceBtnCallback{

    final APIRequestHandler$13 parent;

    APIRequestHandler$13$3(APIRequestHandler$13 parent) {
        this.parent = parent;
    }

    @Override
    public void onPositiveClick() {


    }
}
