package com.dravenex.smarthome.v4.adapter.add;

import android.content.Context;

import com.dravenex.smarthome.output.model.DeviceNotBelongToPlaceResponseModel.DeviceDetails;
import com.dravenex.smarthome.utils.AddDeviceToPlace;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * AddPlaceAdapter fed from the devices that belong to no place: each device's type, name, id,
 * interface type and status fill the parallel lists, and toggles report the row index.
 */
public class AddPlaceDeviceAdapter extends AddPlaceAdapter {

    public AddPlaceDeviceAdapter(Context context, ArrayList<DeviceDetails> devices, AddDeviceToPlace addDeviceToPlace) {
        super(context, false, new ArrayList<>(), each(devices, DeviceDetails::getType), each(devices, DeviceDetails::getName),
                each(devices, DeviceDetails::getDeviceId), each(devices, DeviceDetails::getIfType), each(devices, DeviceDetails::getStatus), addDeviceToPlace);
    }

    private static <T> ArrayList<T> each(ArrayList<DeviceDetails> devices, Function<DeviceDetails, T> field) {
        ArrayList<T> list = new ArrayList<>();
        for (DeviceDetails device : devices) list.add(field.apply(device));
        return list;
    }
}
